/*
 * Describes whatever matches the given name in three places: an item on the current room's floor,
 * an item in the player's inventory, and a character in the room. It prints a labelled line for
 * each match found. The error is shown only when none of the three match.
 */
package controller;

import model.Item;
import model.Npc;
import model.Player;

/**
 * A Command to look at item/person near you or in your inventory
*
 * @see Command
 */
public class InspectCmd extends Command
{

	// InspectCmd : execute
	public boolean execute(Player player) {
		clearOutputString();
		if (hasWord(2)) {
			String searchName = getWord(2);
			Item roomItem = player.getCurrentRoom().getItem(searchName);
			Item inventoryItem = player.getItem(searchName);
			Npc npc = player.getCurrentRoom().getNpc(searchName);
            // All three lookups are done before this test, so a name found both on the floor and
            // in the inventory produces two lines, one per source.
            if (roomItem == null & inventoryItem == null & npc == null) {
				appendToOutputString("<font color=red>Cannot find anything with that name!</font>");
			}
			else {
				if (roomItem != null)
				//describe room item
				appendToOutputString("<b>[Room]</b> " + roomItem.getFullDescription() + "<br>");
				if (inventoryItem != null)
				//describe inventory item
				appendToOutputString("<b>[Inventory]</b> " + inventoryItem.getFullDescription() + "<br>");
				if (npc != null) {
                  // The character's inventory is printed in its toString form, after the
                  // character's description.
                  appendToOutputString("<b>[Player]</b> " + searchName + " " + npc.getDescription() + "<br>");
                  appendToOutputString("Inventory: " + npc.getInventory().toString());
                }
			}
		}
		else {
			appendToOutputString("<font color=red>You are staring into emptiness...</font><br> Try the <b>look</b> command.");
		}
		return false;
	}

	// InspectCmd : getHelp
	public String getHelp() {
		return "<b>usage: inspect <i>&lt;item or person name&gt;</i></b><br><font color=blue>Describes the specified item/person,"+
			" and it's attributes.</font>";
	}

}
