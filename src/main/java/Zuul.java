import model.Game;

public class Zuul
{

    //---------------
    // MAIN PROGRAM
    //---------------

    /**
     * Main program entry point.  Creates a new Game object.
     * @param args The command line arguments passed in (ignored).
     */
    public static void main(String[] args)
    {
        new Game();
    }
}
