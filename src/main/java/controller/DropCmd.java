package controller;

import model.Item;
import model.Player;

/**
 * A Command to drop an item from your inventory into the current Room.
 *
 * @see Command
 */
public class DropCmd extends Command
{

    // DropCmd : execute
    public boolean execute(Player player) {
        clearOutputString();
        if (hasWord(2)) {
            // Only word 2 is used; any further words are ignored.
            String itemName = getWord(2);
            // The lookup searches only the inventory, not the room.
            Item item = player.getItem(itemName);
            if (item == null) {
                appendToOutputString("<font color=red>Cannot find the item!</font>");
            }
            else {
                // The item moves from the inventory to the room floor, where take can pick it up
                // again.
                player.removeItem(item);
                player.getCurrentRoom().addItem(item);
                //confirm that the item was dropped
                appendToOutputString("<font color=blue>You have removed <b>" +
                        itemName + "</b> from your inventory.</font>");
            }
        }
        else
            appendToOutputString("<font color=red>You cannot drop nothing!</font>");
        return false;
    }

    // DropCmd : getHelp
    public String getHelp() {
        return "<b>usage: drop <i>&lt;item_name&gt;</i></b><br><font color=blue>Drops the specified item"
                + " from inventory to the current room's floor</font>";
    }

}
