/*
 * Drives typed commands through Play, which builds the real game without its window listener, and
 * checks the returned text, the player's room, the weight he carries and the purse value. Each
 * test gets a fresh game, so it starts in the hall with an empty inventory. Play.hand skips ahead
 * by moving an item from an NPC straight to the player. After each test every frame is disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import model.Item;

/**
 * The typed commands, through GameEngine.interpretCommand on the world that Game builds.
 */
public class CommandsTest {
    Play p;

    @Before
    public void start() throws Exception {
        // False drops the window's listener, so a quit command ends the game without ending the
        // JVM.
        p = new Play(false);
    }

    @After
    public void close() {
        // Disposes every frame the game opened; without this each test would leave one more window
        // behind.
        Play.closeWindows();
    }

    @Test
    public void goThroughOneOrSeveralExits() {
        String out = p.run("go bar");
        assertEquals("bar", p.room());
        assertTrue(out.contains("You are in the bar of station 1"));
        assertTrue(out.contains("<b>Persons:</b> [George]"));
        assertTrue(out.endsWith("<b>Exits:</b>[hall]"));
        // Several exits after go are walked in order: first the hall, then the toilets.
        p.run("go hall toilets");
        assertEquals("toilets", p.room());
    }

    @Test
    public void goRefusesLockedAndMissingDoors() {
        // The locked door stops the walk, so the player stays in northstation until he holds the
        // ticket.
        assertTrue(p.run("go northstation centralstation").contains("You can only go there if you have the ticket"));
        assertEquals("northstation", p.room());
        assertTrue(p.run("go moon").contains("There is no door!"));
        String out = p.run("go");
        // With no argument the reply lists the exits of the current room.
        assertTrue(out.contains("Go where?") && out.contains("centralstation"));
        p.hand("Rebecca", "ticket");
        p.run("go centralstation");
        assertEquals("centralstation", p.room());
    }

    @Test
    public void backRetracesThePathToTheStart() {
        // The previous rooms are hall, bar and hall. Each back returns to the latest of them:
        // toilets to hall, hall to bar, bar to hall. At the start there is nothing left to return
        // to.
        p.run("go bar hall toilets");
        assertTrue(p.run("back").contains("You are in the hall"));
        p.run("back");
        assertEquals("bar", p.room());
        p.run("back");
        assertEquals("hall", p.room());
        assertTrue(p.run("back").contains("You are at the starting point!"));
    }

    @Test
    public void lookShowsItemsAndPersons() {
        assertTrue(p.run("look").contains("You are in the hall of station 1<br><b>Items:</b> [plant, bank]"));
        p.run("go bar");
        assertTrue(p.run("look").contains("<b>Persons:</b> [George]"));
    }

    @Test
    public void npcsWalkWhenThePlayerMoves() {
        p.run("go bar");
        p.run("go hall");
        // George has left the bar, because each move of the player lets each NPC take one step on
        // its path.
        assertTrue(p.run("look").contains("<b>Persons:</b> [George]"));
    }

    @Test
    public void takeWeighsItemsAgainstForce() {
        // The plant, toiletbrush and note together weigh exactly the Force of 50. After the note
        // is dropped and the purse taken, the note no longer fits.
        assertTrue(p.run("take bank").contains("The item is too heavy for you!"));
        assertTrue(p.run("take plant").contains("You have now <b>plant</b>"));
        p.run("go toilets");
        assertTrue(p.run("take toiletbrush").contains("You have now <b>toiletbrush</b>"));
        assertTrue(p.run("take note").contains("You have now <b>note</b>"));
        assertEquals(50, p.weight());
        p.run("drop note");
        p.hand("George", "purse");
        assertTrue(p.run("take note").contains("You already have too many heavy items on you!"));
        assertTrue(p.run("take").contains("You cannot take nothing!"));
        assertTrue(p.run("take moon").contains("Cannot find the item!"));
    }

    @Test
    public void coinGoesIntoThePurseOrStaysInTheRoom() {
        p.run("go telephone");
        // Without a purse the coin has nowhere to go and stays on the floor. With a purse, its
        // value of 2 goes into the purse and the coin leaves the room.
        assertTrue(p.run("take coin").contains("You could not take the item."));
        assertEquals(0, p.weight());
        Item purse = p.hand("George", "purse");
        assertTrue(p.run("take coin").contains("You used the item."));
        assertEquals(2, purse.getValue());
        assertNull(p.player.getCurrentRoom().getItem("coin"));
        assertEquals(4, p.weight());
    }

    @Test
    public void dropPutsTheItemOnTheFloor() {
        p.run("take plant");
        assertTrue(p.run("drop plant").contains("You have removed <b>plant</b>"));
        assertEquals(0, p.weight());
        // The plant lies on the floor again, so a second drop finds nothing in the inventory.
        assertTrue(p.player.getCurrentRoom().getItem("plant") != null);
        assertTrue(p.run("drop plant").contains("Cannot find the item!"));
        assertTrue(p.run("drop").contains("You cannot drop nothing!"));
    }

    @Test
    public void inspectDescribesItemsAndPersons() {
        // Inspect tags where the name was found, [Room] for the floor and [Inventory] for what the
        // player carries; for persons it shows their inventory.
        assertTrue(p.run("inspect plant").contains("<b>[Room]</b> <b>plant:</b>"));
        p.run("go bar");
        assertTrue(p.run("inspect George").contains("Inventory: [purse]"));
        p.hand("George", "purse");
        assertTrue(p.run("inspect purse").contains("<b>[Inventory]</b> <b>purse:</b>"));
        assertTrue(p.run("inspect moon").contains("Cannot find anything with that name!"));
        assertTrue(p.run("inspect").contains("You are staring into emptiness"));
    }

    @Test
    public void discoverTellsVisitedExits() {
        p.run("go bar hall");
        String out = p.run("discover");
        // Each exit of the hall is marked by whether the player has been in that room.
        assertTrue(out.contains("bar: <font color=green>visited"));
        assertTrue(out.contains("toilets: <font color=red>unknown"));
    }

    @Test
    public void findNeedsTheWatch() {
        // Find works only with the watch in the inventory. Known places lists the visited rooms in
        // the order of the first visit, and from the bar the way to the toilets is hall, then
        // toilets.
        assertTrue(p.run("find").contains("You need the GPS watch to use this command!"));
        p.hand("Vinnie", "watch");
        p.run("go bar");
        assertTrue(p.run("find").contains("<b>Known places:</b> hall bar"));
        assertTrue(p.run("find toilets").endsWith("way:  hall toilets"));
        assertTrue(p.run("find bar").contains("You already are in bar"));
        assertTrue(p.run("find moon").contains("Not Found"));
    }

    @Test
    public void helpListsAndExplainsCommands() {
        String out = p.run("help");
        assertTrue(out.contains("Your command words are") && out.contains("discover"));
        assertTrue(p.run("help go").contains("usage: go"));
        assertTrue(p.run("help find").contains("known places<br><b>find"));
        assertTrue(p.run("help fly").contains("This command word does not exist!"));
        assertTrue(p.run("dance").contains("I don't know what you mean..."));
    }

    @Test
    public void quitEndsTheGameOnlyWithoutArgument() {
        // Quit followed by a word is refused and leaves the game running.
        assertTrue(p.run("quit now").contains("I cannot quit that..."));
        assertFalse(p.engine.isFinished());
        assertTrue(p.run("quit").contains("Thank you for playing."));
        assertTrue(p.engine.isFinished());
    }
}
