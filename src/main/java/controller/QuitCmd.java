package controller;

import model.Player;

/**
 * A Command to terminate the game.
 *
 * @see Command
 */
public class QuitCmd extends Command
{

    // QuitCmd : execute
    public boolean execute(Player player)
    {
        clearOutputString();
        // Any argument cancels quitting, so "quit now" keeps the game running.
        if (getWord(2) == null) {

            appendToOutputString("<font color=blue>Thank you for playing.  Good bye.</font>");
            return true;  // signal that we want to quit
        }
        appendToOutputString("<font color=red>I cannot quit that...</font>");
        return false;
    }

    // QuitCmd : getHelp
    public String getHelp()
    {
        return "<b>usage: quit</b><br><font color=blue>To exit the game</font>";
    }
}
