package controller;

import model.Player;

/**
 * A Command to look at your current surroundings.
 *
 * @see Command
 */
public class LookCmd extends Command
{

	// LookCmd : execute
	public boolean execute(Player player) {
		clearOutputString();
		// Only the room description is printed; unlike go and back, no exit list is appended.
		appendToOutputString(player.getCurrentRoom().getDescription());
		return false;
    }

	// LookCmd : getHelp
	public String getHelp() {
		return "<b>usage: look</b><br><font color=blue>Describes the room and lists the items and npc in it</font>";
	}

}
