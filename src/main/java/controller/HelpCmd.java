/*
 * Prints help. With no argument it lists every word in the set handed in through setCommandWords.
 * With a command word it shows that command's own getHelp text. setCommandWords must be called
 * before execute, because the list is read from that field.
 */
package controller;

import java.util.Iterator;
import java.util.Set;

import model.Player;

/**
 * A Command to print out the instructions & list valid command words.
 *
 * @see Command
 */
public class HelpCmd extends Command
{
    private Set commandWords;


    // HelpCmd : Constructor
    public HelpCmd()
    { }

    /**
     * CommandWords passes the key set of its own command map here, so the words are listed in that
     * map's iteration order.
     */
    public void setCommandWords(Set commandWords)
    {
        this.commandWords = commandWords;
    }

    // HelpCmd : execute
    public boolean execute(Player player)
    {
		clearOutputString();
    	if (!hasWord(2)) {
            appendToOutputString("<font color=blue>Your command words are:</font><br><b>");
            Iterator it = commandWords.iterator();
            while (it.hasNext())
               appendToOutputString(it.next() + "  ");
            appendToOutputString("</b><br>");
            appendToOutputString("Use <b>help</b> <i>&lt;command word&gt;</i> for more information");
        }
        else {
    		// A fresh CommandWords is built on each lookup to reach the Command for the named
    		// word. An unknown word gives null and the error message.
    		CommandWords commands = new CommandWords();
        	Command command = commands.get(getWord(2));
        	if (command == null)
                appendToOutputString("<font color=red>This command word does not exist!</font>");
        	else
                appendToOutputString(command.getHelp());
        }

    	return false;
    }

    // HelpCmd : getHelp
    public String getHelp()
    {
        return "<b>usage: help</b><br><font color=blue>to display a list of possible commands</font>"+
                "<br><b>help <i>&lt;command&gt;</i></b><br><font color=blue>to display detailed usage information for this command</font>";
    }
}
