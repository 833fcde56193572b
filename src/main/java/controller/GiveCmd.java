/*
 * Handles "give <item> <character>". It looks up the item in the player's inventory and the
 * character in the current room, then lets the character's getItemAction decide the result. It
 * shows that answer, or a refusal when the answer is null. Like the other commands it returns
 * false, so the game keeps running.
 */
package controller;

import model.Item;
import model.Npc;
import model.Player;

/**
 * A Command to give an Item to an Npc.
 *
 * @see Command
 * @see Npc
 */
public class GiveCmd extends Command
{

    // GiveCmd : execute
    public boolean execute(Player player) {
        clearOutputString();
        // At least three words are needed, as in "give key guard". Word 2 names the item and word
        // 3 the character.
        if (getNumberWords() > 2) {
            Item item = player.getItem(getWord(2));

            String npcName = getWord(3);
            Npc npc = player.getCurrentRoom().getNpc(npcName);
            if (item == null) {
                appendToOutputString("<font color=red>You do not have <b>" + getWord(2) + "</b> in your inventory.</font>");
            }
            else if (npc == null) {
                appendToOutputString("<font color=red>" + npcName + " is not here.</font>");
            }
            else {
                String answer = npc.getItemAction(item, player);
                if (answer == null)
                    answer = "<font color=red>" + npcName + " does not want this.</font>";
                appendToOutputString(answer);
            }
        }
        else {
            appendToOutputString("<font color=red>Give what to whom?</font>");
        }
	return false;
    }

    // GiveCmd : getHelp
    public String getHelp() {
        return "<b>usage: give <i>&lt;item&gt; &lt;character&gt;</i></b><br>"+
        "<font color=blue>Gives the item to the character and hopefully something happens.</font>";
    }
}
