/*
 * Moves the player through one or more exits named after "go", checking each door and its lock
 * first. Each room left is recorded in the player's history for the back command, and the new
 * room's description and exits are reported. With no direction it lists the current exits instead.
 */
package controller;

import model.Player;
import model.Room;

/**
 * A Command to go into a Room.
 *
 * @see Command
 */
public class GoCmd extends Command
{

    // GoCmd : execute
    public boolean execute(Player player)
    {
        Room nextRoom;

        if (getNumberWords() > 1) {
            // Each direction is taken from wherever the previous step left the player, and a
            // failed step does not stop the loop. Output is cleared on every pass, so only the
            // last step's message is shown. For example, "go north east" with no north door still
            // tries east from the starting room.
            for (int word=2;word<=getNumberWords();word++) {
                clearOutputString();
                //makes sure requested room exists
                String direction = getWord(word);
                nextRoom = player.getCurrentRoom().getExit(direction);
                if (nextRoom == null) {
                    appendToOutputString("<font color = red>There is no door!</font>");
                }
                else {
                    //check for room locks...
                    if (player.getCurrentRoom().getHasLock(direction) && !player.getInventory().contains(player.getCurrentRoom().getLockKey(direction))) {
                        //...and give feedback regarding key needed to go to the room
                        appendToOutputString("<font color = red>You can only go there if you have the " + player.getCurrentRoom().getLockKey(direction).getName() + "</font>");
                    }
                    else {
                        // The room is recorded before the move so that back can remove it and
                        // return here.
                        player.addPreviousRoom(player.getCurrentRoom());//add to history
                        player.setCurrentRoom(nextRoom);
                        appendToOutputString(nextRoom.getDescription());
                        appendToOutputString(", <b>Exits:</b>" + nextRoom.getExits().keySet());
                    }
                }

            }

        }
        else {
            clearOutputString();
            appendToOutputString("<font color=red>Go where?</font><br>");
            appendToOutputString("<b>Exits:</b>" + player.getCurrentRoom().getExits().keySet());
        }

        return false;
    }

    // GoCmd : getHelp
    public String getHelp()
    {
        return "<b>usage: go</b><br><font color=blue>displays the exits of the current room</font>"+
                "<br><b>go <i>&lt;direction&gt; &lt;direction&gt; &lt;direction&gt;</i>...</b><br>"+
                "<font color=blue>goes through the door in that direction (door must exist and not be locked)</font>";
    }
}
