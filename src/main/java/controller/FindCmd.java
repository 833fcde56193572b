package controller;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import model.Item;
import model.Player;
import model.Room;

/**
 * A Command to list or find places the character already went before.
 *
 * @see Command
 */
public class FindCmd extends Command
{

    // FindCmd : execute
    public boolean execute(Player player)
    {
        clearOutputString();

        // The command works only while an item named "watch" is in the inventory.
        Item item = player.getItem("watch");//watch magic

        if (item != null) {// with GPS watch power
          if (!hasWord(2)) {//list possible locations
            appendToOutputString("<b>Known places:</b>");//possible locations
            // With no room name, this lists every room the player has been in.
            Iterator it = player.getVisitedRooms().iterator();
            while (it.hasNext())
               appendToOutputString(" " + it.next());
            return false;
          }

          //search best way to find a room name
          appendToOutputString("way: ");
          // The search starts at the current room.
          String path = getDirection(getWord(2),player.getCurrentRoom());
          // An empty path means zero moves, because the current room itself has the requested
          // name.
          if (path.equals("")) {
              appendToOutputString("<font color=red>You already are in " + getWord(2) + "</font>");
          }
          else {
              appendToOutputString(path);
          }
        }
        else {// without GPS watch power
            appendToOutputString("<font color=red>You need the GPS watch to use this command!</font>");
        }
        return false;
    }

    //get the direction path to the desired room (based on all known locations)
    private String getDirection(String roomName, Room sourceRoom) {
        // This set is shared by the whole search, so each room is entered at most once and cycles
        // in the map cannot recurse forever.
        HashSet visited = new HashSet();
        ArrayList path = new ArrayList();

        // Depth-first search returns the first path found, not necessarily the shortest. It
        // follows every exit, whether or not the player visited that room.
        if (recursiveFind(sourceRoom, roomName, visited, path)) {
            //prepare the string path
            String stringPath = "";
            Iterator it = path.iterator();
            while (it.hasNext()) {
                // Every step gets a leading space. For example, exits north then east give " north
                // east", which can be pasted after go.
                stringPath = stringPath + " " + it.next();
            }
            return stringPath;//found a path
        }
        else {
            return "<font color=red>Not Found</font>";//not found
        }
    }

    // recursive method to find a location in the known maps based on a Room
    private boolean recursiveFind(Room currentRoom, String roomName, HashSet visited, ArrayList path) {
        // Room names are compared exactly and case-sensitively.
        if (currentRoom.getName().equals(roomName))//just checking if it's here
            return true;

        //loop to test all areas and return the first found
        Iterator it = currentRoom.getExits().keySet().iterator();
        boolean found=false;
        // The room is marked before its exits are tried, so no path leads back through it.
        visited.add(currentRoom);//don't visit the same place twice
        while (!found && it.hasNext()) {
            String exit = (String)it.next();
            Room nextRoom = currentRoom.getExit(exit);
            if (!visited.contains(nextRoom)) {//visit each room only once
                found = recursiveFind(nextRoom, roomName, visited, path);
                // Exits are inserted at index 0 while the recursion unwinds, so the list runs from
                // the start room to the target.
                if (found)
                    path.add(0, exit);//prepare the path in an ArrayList for access to all elements
            }
        }

    return found;
    }

    // FindCmd : getHelp
    public String getHelp() {
        return "<b>usage: find</b><br>Lists all known places<br>" +
         "<b>find <i>&lt;room name&gt;</i></b><br><font color=blue>Returns exits to take to get to the desired room (if found)." +
         "<br>You can copy/paste the result to the go command for fast travel.</font>";
    }
}
