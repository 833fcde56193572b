/*
 * Lets the player talk to a character in the current room. An optional question number is passed
 * to the character's talk method, and the reply is shown, or a no-response message when talk
 * returns null.
 */
package controller;

import model.Npc;
import model.Player;

/**
 * A Command to talk to an Npc.
 *
 * @see Command
 * @see Npc
 */
public class TalkCmd extends Command
{
    
    // TalkCmd : execute
    public boolean execute(Player player) {
        clearOutputString();
        // At least the character's name must follow "talk".
        if (getNumberWords() > 1) {
			String npcName = getWord(2);
			Npc npc = player.getCurrentRoom().getNpc(npcName);
			if (npc == null) {
				appendToOutputString("<font color=red>" + npcName + " is not here.</font>");
			}
			else {
				int question=0;
				if (getWord(3) == null)
					question = 0;//default question
				else {
					// A third word that is not a number leaves question at 0. The error is then
					// shown together with the answer to the default question, as with "talk guard
					// x".
					try {
						question = Integer.parseInt(getWord(3));
					} 
					catch (java.lang.NumberFormatException e) {
						appendToOutputString("<font color=red>The third parameter has to be a number!</font>");
					}
				}
				String answer = npc.talk(question, player);
				if (answer == null)
					answer = "<font color=red>" + npcName + " does not respond.</font>";
				appendToOutputString(answer);
			}
		}
		else
			appendToOutputString("<font color=red>You talk to the world!</font>");
		return false;
    }

    // TalkCmd : getHelp
    public String getHelp() {
        return "<b>usage: talk <i>&lt;character name&gt;</i></b><br>"+
        "<b>talk <i>&lt;character name&gt; &lt;answer number&gt;</i></b><br>"+
        "<font color=blue>With this command you can interact with charachters in the same room as you.</font><br>(see also <b>give</b> command)";
    }
}
