/*
 * Checks each person's reply to talk and give on a fresh game per test, through Play. Play runs
 * the commands on the engine and lets a test skip ahead: it hands an NPC's item to the player or
 * brings an NPC into the player's room. Besides the reply text, the tests check health, purse
 * value, inventories and the player's room. The last test plays a whole winning route from the
 * hall to Pamela.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import model.GameEngine;
import model.Item;
import model.Room;

/**
 * Talking to the persons and giving them items, through GameEngine.interpretCommand.
 */
public class NpcsTest {
    Play p;

    @Before
    public void start() throws Exception {
        p = new Play(false);
    }

    @After
    public void close() {
        Play.closeWindows();
    }

    @Test
    public void barmanAndControllerChargeThePurse() {
        // Without a purse George refuses to serve. With 4 in the purse, the milkshake raises
        // health from 20 to 25.
        p.run("go bar");
        assertTrue(p.run("talk George 1").contains("you need money"));
        Item purse = p.hand("George", "purse");
        purse.setValue(4);
        assertTrue(p.run("talk George 1").contains("You: I want a milkshake<br>George: <font color=green>Here's your milkshake!"));
        assertEquals(25, p.player.getHealth());
        p.run("go hall northstation");
        assertTrue(p.run("talk Rebecca 2").contains("places.<br>For more information"));
        // Each purchase takes two talks with choice 1, and only the reply of the second is
        // checked.
        p.run("talk Rebecca 1");
        assertTrue(p.run("talk Rebecca 1").contains("You don't have enough money"));
        // Dropping the purse turns the money reply into the no-purse reply.
        p.run("drop purse");
        p.run("talk Rebecca 1");
        assertTrue(p.run("talk Rebecca 1").contains("You need a purse"));
        p.run("take purse");
        purse.setValue(4);
        // The ticket costs 2: bought from a purse reset to 4, it leaves 2, and a second purchase
        // is refused.
        p.run("talk Rebecca 1");
        assertTrue(p.run("talk Rebecca 1").contains("Here is your ticket."));
        p.run("talk Rebecca 1");
        assertTrue(p.run("talk Rebecca 1").contains("I already sold you your all-day pass"));
        assertEquals(2, purse.getValue());
        assertEquals("[purse, ticket]", p.player.getInventory().toString());
    }

    @Test
    public void pawnbrokerSellsAndBuys() {
        p.hand("Rebecca", "ticket");
        p.run("go northstation centralstation pawnbroker");
        String out = p.run("talk Vinnie");
        // The menu numbers only the items he holds that have a price, in the order he got them;
        // the card he buys later becomes item 3.
        assertTrue(out.contains("<br>1) watch (200$)<br>2) sunglasses (20$)"));
        // 3 is beyond the two items on sale, so the choice is refused.
        assertTrue(p.run("talk Vinnie 3").contains("I beg your pardon sir?"));
        assertTrue(p.run("talk Vinnie 2").contains("You need a purse"));
        Item card = p.hand("Ali", "baseball_card");
        // Without a purse there is nowhere to pay, so the card stays with the player.
        assertTrue(p.run("give baseball_card Vinnie").contains("you have no purse"));
        assertTrue(p.player.getInventory().contains(card));
        Item purse = p.hand("George", "purse");
        assertTrue(p.run("talk Vinnie 1").contains("You don't have enough money to buy the watch"));
        // The purse starts empty here. The card's value of 200 fills it, and the watch at 200$
        // empties it again.
        assertTrue(p.run("give baseball_card Vinnie").contains("Here are 200$"));
        assertEquals(200, purse.getValue());
        // He resells the card at its exchange price of 300, not the 200 he paid for it.
        assertTrue(p.run("talk Vinnie").contains("3) baseball_card (300$)"));
        assertTrue(p.run("talk Vinnie 1").contains("Here is your watch."));
        assertEquals(0, purse.getValue());
        assertTrue(p.run("give ticket Vinnie").contains("not interested"));
    }

    @Test
    public void crocodileBitesAndThrowsUp() {
        p.hand("Rebecca", "ticket");
        p.run("go northstation centralstation southstation corridor");
        p.run("take vomitomax");
        p.run("go southstation centralstation stairs ghostplatform airtunnel");
        // Each bite costs 10 health, taking it from 20 to 10.
        assertTrue(p.run("talk Ali").contains("The crocodile bit you!"));
        assertEquals(10, p.player.getHealth());
        assertTrue(p.run("give ticket Ali").contains("does not want"));
        // The vomitomax is used up, and everything Ali had swallowed lands on the airtunnel floor.
        assertTrue(p.run("give vomitomax Ali").contains("threw up"));
        assertNull(p.player.getItem("vomitomax"));
        assertTrue(p.run("look").contains("[bones, hand, keys, baseball_card, ring, gourmette]"));
    }

    @Test
    public void poisonKillsTheCrocodile() {
        p.hand("Rebecca", "ticket");
        // The keys are taken from Ali beforehand. What he still holds, such as the baseball card,
        // ends up on the floor when the poison kills him and he leaves the engine's NPC list.
        p.hand("Ali", "keys");
        p.run("go northstation centralstation tattoostudio");
        p.run("take poison");
        p.run("go centralstation stairs ghostplatform airtunnel");
        assertTrue(p.run("give poison Ali").contains("The crocodile is dead!"));
        assertNull(Play.npc("Ali"));
        String out = p.run("look");
        assertTrue(out.contains("<b>Persons:</b> []") && out.contains("baseball_card"));
    }

    @Test
    public void deathEndsTheGame() {
        p.hand("Rebecca", "ticket");
        p.run("go northstation centralstation stairs ghostplatform airtunnel");
        // Two bites of 10 take health from 20 to 0. The first leaves the game running and the
        // second ends it.
        p.run("talk Ali");
        assertFalse(p.engine.isFinished());
        assertTrue(p.run("talk Ali").contains("YOU ARE DEAD!!!!"));
        assertEquals(0, p.player.getHealth());
        assertTrue(p.engine.isFinished());
    }

    @Test
    public void gangsterThreatensPunchesAndTrades() {
        p.hand("Rebecca", "ticket");
        p.run("go northstation centralstation southstation corridor exitcorridor");
        // The first talk only threatens. Every later talk is a punch for 5, which takes health
        // from 20 to 15.
        assertTrue(p.run("talk IceD").contains("I'll punch ya!"));
        assertTrue(p.run("talk IceD").contains("IceD punched you!"));
        assertEquals(15, p.player.getHealth());
        assertTrue(p.run("give ticket IceD").contains("What am I supposed to do"));
        p.hand("Vinnie", "sunglasses");
        // He keeps the sunglasses and hands over both the jacket and note2.
        assertTrue(p.run("give sunglasses IceD").contains("these are cool!"));
        assertTrue(p.player.getItem("jacket") != null && p.player.getItem("note2") != null);
        assertTrue(p.run("inspect IceD").contains("Inventory: [sunglasses]"));
    }

    @Test
    public void shoemakerTradesBootsForTheBrush() {
        p.run("go toilets");
        p.run("take toiletbrush");
        // Gianni is brought to the toilets so that he can be talked to there.
        p.meet("Gianni");
        assertTrue(p.run("talk Gianni").contains("If only I had a brush"));
        p.run("take note");
        assertTrue(p.run("give note Gianni").contains("I don't need a note"));
        assertTrue(p.run("give toiletbrush Gianni").contains("Take these boots"));
        assertTrue(p.player.getItem("boots") != null);
    }

    @Test
    public void robertMakesThePlayerFlee() {
        // The test expects the flight from the hall to end in the toilets or the telephone room.
        p.meet("Robert");
        p.run("take plant");
        assertTrue(p.run("give plant Robert").contains("Keep your plant"));
        assertTrue(p.run("talk Robert").contains("You panic and run away"));
        assertTrue(p.room().equals("toilets") || p.room().equals("telephone"));
        Room room = p.player.getCurrentRoom();
        Room hall = room.getExit("hall");
        // With both rooms removed from the pool, the test expects no flight, so the player stays
        // where he is.
        GameEngine.removeRandomRoom(hall.getExit("toilets"));
        GameEngine.removeRandomRoom(hall.getExit("telephone"));
        p.meet("Robert");
        assertFalse(p.run("talk Robert").contains("run away"));
        assertEquals(room, p.player.getCurrentRoom());
    }

    @Test
    public void pamelaWaitsForHerList() {
        p.meet("Pamela");
        // Her list comes in the order it was filled, and each item she accepts is struck off it.
        assertTrue(p.run("talk Pamela").contains("[jacket, keys, note, watch, note2, purse]"));
        p.hand("Rebecca", "ticket");
        assertTrue(p.run("give ticket Pamela").contains("What should I do with a ticket?"));
        p.hand("George", "purse");
        assertTrue(p.run("give purse Pamela").contains("Thank you for the purse"));
        assertTrue(p.run("talk Pamela").contains("[jacket, keys, note, watch, note2]"));
    }

    @Test
    public void winningGameFromTheHallToPamela() {
        // The accordion is sold to Vinnie and stays with him. The purse is still needed for paying
        // along the way, so it is given last, and that gift ends the game.
        String[] moves = {
            "go bar", "talk George 2", "talk George 2", "go hall toilets", "take note",
            "go hall telephone", "take coin", "go hall northstation", "talk Rebecca 1", "talk Rebecca 1",
            "go centralstation stairs", "take coin5", "go centralstation southstation corridor",
            "take vomitomax", "take accordion", "go southstation centralstation pawnbroker",
            "give accordion Vinnie", "go centralstation stairs ghostplatform airtunnel",
            "give vomitomax Ali", "take keys", "take baseball_card", "take ring", "take gourmette",
            "go ghostplatform stairs centralstation pawnbroker", "give baseball_card Vinnie",
            "give ring Vinnie", "give gourmette Vinnie", "talk Vinnie 1", "talk Vinnie 1",
            "go centralstation southstation corridor exitcorridor", "give sunglasses IceD",
            "go streetexit stlaurent 1911stlaurent", "give jacket Pamela", "give keys Pamela",
            "give note Pamela", "give watch Pamela", "give note2 Pamela"};
        for (int i = 0; i < moves.length; i++) {
            p.run(moves[i]);
            // The move serves as the assertion message, so a failure names the step that ended the
            // game too early.
            assertFalse(moves[i], p.engine.isFinished());
        }
        assertTrue(Play.npc("Vinnie").getItem("accordion") != null);
        assertTrue(p.run("give purse Pamela").contains("YOU WIN!"));
        assertTrue(p.engine.isFinished());
    }
}
