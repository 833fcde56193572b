package controller;

import java.util.HashMap;
import java.util.Set;

/**
 * CommandWords maps command strings to Command objects.
 *
 * @see HelpCmd
 * @see GoCmd
 * @see QuitCmd
 * @see BackCmd
 * @see LookCmd
 * @see TakeCmd
 * @see DropCmd
 * @see InspectCmd
 */
public class CommandWords
{
    /**
     * Maps each command word to one shared Command instance that is reused for every parsed line.
     */
    private HashMap commands;

    // CommandWords : Constructor
    public CommandWords()
    {
        commands = new HashMap();

    	commands.put("go", new GoCmd());
        commands.put("quit", new QuitCmd());
        commands.put("back", new BackCmd());
        commands.put("look", new LookCmd());
        commands.put("take", new TakeCmd());
        commands.put("drop", new DropCmd());
        commands.put("inspect", new InspectCmd());
        commands.put("discover", new DiscoverCmd());
        commands.put("find", new FindCmd());
        commands.put("talk", new TalkCmd());
        commands.put("give", new GiveCmd());

        // HelpCmd gets the live key set view, so it lists every word in the map, help included.
        // The HashMap gives no fixed order.
        HelpCmd helpCmd = new HelpCmd();
        commands.put("help", helpCmd);
        helpCmd.setCommandWords(commands.keySet());
    }

    // CommandWords : getCommandWords
    public Set getCommandWords()
    //returns the commandwords (keys)
    {
        return commands.keySet();
    }

    // CommandWords : get
    public Command get(String commandWord)
    //return the commands (values)
    {
        // Returns null for an unknown word; matching is exact and case-sensitive.
        return (Command) commands.get(commandWord);
    }
}
