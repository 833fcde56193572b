package controller;

import java.util.Iterator;

import model.Player;
import model.Room;

/**
 * A Command to go back where the player previously was.
 *
 * @see Command
 */
public class BackCmd extends Command
{

    // BackCmd : execute
    public boolean execute(Player player)
    {
        clearOutputString();

        // History works as a stack: the last room pushed is removed first, so repeated back
        // retraces the path in reverse until the list is empty.
        if (!player.getPreviousRooms().isEmpty()) {
            //go back in the history of previous rooms
            Room room = (Room)player.getPreviousRooms().remove(player.getPreviousRooms().size()-1);
            // The room being left is not pushed onto history, so one back cannot be undone by
            // another.
            player.setCurrentRoom(room);
            appendToOutputString(room.getDescription());
            appendToOutputString(", <b>Exits:</b>");
            Iterator it = room.getExits().keySet().iterator();
            while (it.hasNext())
               appendToOutputString(" " + it.next());
        }
        else {
            //at the starting point
            appendToOutputString("<font color=red>You are at the starting point!</font>");
        }

        // False means the game continues; QuitCmd returns true to end it.
        return false;
    }

    // BackCmd : getHelp
    public String getHelp()
    {
        return "<b>usage: back</b><br><font color=blue>Go back into the room you are comming from."
                + " Can be used as many times as you want until you are back at your starting point.</font>";
    }
}
