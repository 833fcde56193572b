package controller;

import java.util.Iterator;

import model.Player;

/**
 * A Command to list the exits from current room and whether you visited them before.
 *
 * @see Command
 */
public class DiscoverCmd extends Command
{

    // DiscoverCmd : execute
    public boolean execute(Player player)
    {
        clearOutputString();

        String direction;

        appendToOutputString("<b>Exits:</b><br>");
        //get all exits of current room
        Iterator it = player.getCurrentRoom().getExits().keySet().iterator();
        // Each exit is reported by whether its target room was visited, not by the direction.
        while (it.hasNext()) {
        	direction = (String)it.next();
        	appendToOutputString(direction +": ");
        	// Two exits leading to the same room therefore always show the same state.
        	if (player.getVisited(player.getCurrentRoom().getExit(direction)))
        		appendToOutputString("<font color=green>visited</font><br>");
        	else
        		appendToOutputString("<font color=red>unknown</font><br>");
        }

    	// This only lists exits and changes no state.
    	return false;
    }

    // DiscoverCmd : getHelp
    public String getHelp()
    {
        return "<b>usage: discover</b><br><font color=blue>Lists all the exits in the current room"
                + " indicating if you visited the room each one leads to.</font>";
    }

}
