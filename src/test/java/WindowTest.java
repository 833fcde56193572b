/*
 * Tests the game window that Play opens with a true argument, reading its Swing components by
 * field name through Play.field and driving its lists with synthetic mouse clicks. The
 * window-close test runs the CloseWindow class in a child JVM and checks its output and exit code.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JEditorPane;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.After;
import org.junit.Test;

/**
 * The window that Zuul opens, and its list clicks; needs a display (xvfb-run).
 */
public class WindowTest {

    @After
    public void close() {
        // Each test opens its own window, so closing them afterwards keeps frames from piling up
        // across tests.
        Play.closeWindows();
    }

    @Test
    public void startOpensTheWindowWithTheHall() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured so the test can check that opening the window prints nothing
        // to the console; the finally block restores it even if the constructor throws.
        System.setOut(new PrintStream(printed));
        Play p;
        try {
            p = new Play(true);
        } finally {
            System.setOut(out);
        }
        assertEquals("", printed.toString());
        // Takes the last frame in the array as the one just opened.
        Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
        assertEquals("UNDERGROUND HANGOVER", frame.getTitle());
        assertTrue(frame.isShowing());
        assertTrue(((JEditorPane) Play.field(p.window, "log")).getText().contains("Welcome to UNDERGROUND HANGOVER!"));
        assertEquals("[plant, bank]", names(list(p, "roomItems")));
        assertEquals("[bar, northstation, telephone, toilets]", names(list(p, "exitList")));
        assertEquals("[Force: 50, Health: 20, Inventory: 0]", names(list(p, "playerStats")));
        assertTrue(names(list(p, "commandList")).contains("talk"));
    }

    @Test
    public void listClicksPlayTheGame() throws Exception {
        Play p = new Play(true);
        click(list(p, "exitList"), "bar", 2, MouseEvent.BUTTON1);
        assertEquals("bar", p.room());
        click(list(p, "roomNPC"), "George", 2, MouseEvent.BUTTON1);
        // A double-click on a person only fills the input box with a talk command and a trailing
        // space; it does not run it.
        assertEquals("talk George ", ((JTextField) Play.field(p.window, "inputBox")).getText());
        click(list(p, "exitList"), "hall", 2, MouseEvent.BUTTON1);
        click(list(p, "roomItems"), "plant", 2, MouseEvent.BUTTON1);
        assertEquals("[plant]", names(list(p, "playerItems")));
        click(list(p, "playerItems"), "plant", 2, MouseEvent.BUTTON1);
        // Dropping the plant puts it after bank in the room list.
        assertEquals("[bank, plant]", names(list(p, "roomItems")));
        click(list(p, "roomItems"), "plant", 2, MouseEvent.BUTTON1);
        // George walked into the hall too: a right double-click gives to the selected person.
        click(list(p, "playerItems"), "plant", 2, MouseEvent.BUTTON3);
        assertEquals("[]", names(list(p, "playerItems")));
        assertTrue(Play.npc("George").getItem("plant") != null);
        // A single right-click on a command writes its usage to the log.
        click(list(p, "commandList"), "go", 1, MouseEvent.BUTTON3);
        assertTrue(((JEditorPane) Play.field(p.window, "log")).getText().contains("usage: go"));
    }

    @Test
    public void closingTheWindowSaysFarewellThenExits() throws Exception {
        // The child uses the same runtime and classpath as the test JVM.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process child = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "CloseWindow")
            .redirectErrorStream(true).start();
        // The test fails if the child is still running after 60 seconds.
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        // Standard error is merged into this stream, so error output is included in what is read
        // here.
        String printed = new String(child.getInputStream().readAllBytes());
        assertEquals(printed, 0, child.exitValue());
        assertTrue(printed, printed.contains("Quit: Thanks for having played!"));
        assertFalse(printed, printed.contains("still open"));
    }

    static JList list(Play p, String name) throws Exception {
        return (JList) Play.field(p.window, name);
    }

    /**
     * Formats the list's elements by their toString values, for example "[plant, bank]".
     */
    static String names(JList list) {
        ListModel model = list.getModel();
        Object[] names = new Object[model.getSize()];
        for (int i = 0; i < names.length; i++) names[i] = model.getElementAt(i).toString();
        return Arrays.toString(names);
    }

    static void click(JList list, String name, int count, int button) {
        int index = 0;
        while (!list.getModel().getElementAt(index).toString().equals(name)) index++;
        Rectangle cell = list.getCellBounds(index, index);
        // The modifier mask matches the button.
        int mask = button == MouseEvent.BUTTON3 ? MouseEvent.BUTTON3_DOWN_MASK : MouseEvent.BUTTON1_DOWN_MASK;
        // The point lies two pixels inside the top-left corner of the cell, so the click maps to
        // that row.
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), mask,
            cell.x + 2, cell.y + 2, count, false, button));
    }
}
