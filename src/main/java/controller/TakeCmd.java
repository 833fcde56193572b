/*
 * Moves a named item from the current room into the player's inventory, but only if the player's
 * Force and Inventory attributes leave room for its weight. After the move it checks where the
 * item ended up. From that it tells the player whether the item was taken, used up or refused.
 */
package controller;

import model.Item;
import model.Player;

/**
 * A Command to take an Item.
 *
 * @see Command
 */
public class TakeCmd extends Command
{

    // TakeCmd : Constructor
    public TakeCmd()
    {  }

    // TakeCmd : execute
    public boolean execute(Player player) {
        clearOutputString();
        if (hasWord(2)) {
            String itemName = getWord(2);
            Item item = player.getCurrentRoom().getItem(itemName);
            if (item == null) {
                appendToOutputString("<font color=red>Cannot find the item!</font>");
            }
            else {
                // Check weight and inventory state
                Integer force = (Integer)player.getAttribute("Force");
                Integer inventory = (Integer)player.getAttribute("Inventory");
                // Force caps the weight of any single item, and Force minus Inventory is the room
                // left. With Force 10 and Inventory 7, a weight-4 item passes the first test (4 ≤
                // 10) but fails the second (4 > 3).
                if (item.getWeight() > force.intValue()) {
                    //cannot be approched
                    appendToOutputString("<font color=red>The item is too heavy for you!</font>");
                }
                else if (item.getWeight() > force.intValue() - inventory.intValue()) {
                    //inventory full
                    appendToOutputString("<font color=red>You already have too many heavy items on you!</font>");
                }
                else {
                    player.getCurrentRoom().removeItem(item);
                    player.addItem(item);
                    // The outcome is judged from the state after removeItem and addItem. If the
                    // item is still in the room, it could not be taken; if it is gone from both
                    // places, it was used.
                    if (player.getItem(itemName) == null & player.getCurrentRoom().getItem(itemName) == item)
                        appendToOutputString("<font color=red>You could not take the item.</font>");
                    else if (player.getItem(itemName) == null & player.getCurrentRoom().getItem(itemName) == null)
                        appendToOutputString("<font color=green>You used the item.</font>");
                    else //confirm that the item was taken
                        appendToOutputString("<font color=blue>You have now <b>" + itemName + "</b> in your inventory.</font>");
                }
            }
        }
        else
            appendToOutputString("<font color=red>You cannot take nothing!</font>");
        return false;
    }

    // TakeCmd : getHelp
    public String getHelp()
    {
            return "<b>usage: take <i>&lt;item name&gt;</i></b><br><font color=blue>Item must be in the current room and you must have enough Force/Inventory left.</font>";
    }
}
