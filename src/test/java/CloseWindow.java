import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Run by WindowTest in a JVM of its own: starts Zuul, closes its window as a player would and
 * answers the farewell dialog. The game itself must then end this JVM.
 */
public class CloseWindow {

    public static void main(String[] args) throws Exception {
        Zuul.main(args);
        final Frame frame = Frame.getFrames()[0];
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            }
        });
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100);
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++) {
                if (windows[w] instanceof JDialog && windows[w].isShowing()) {
                    JDialog dialog = (JDialog) windows[w];
                    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
                    System.out.println(dialog.getTitle() + ": " + pane.getMessage());
                    dialog.dispose();
                }
            }
        }
        System.out.println("still open");
        System.exit(1);
    }
}
