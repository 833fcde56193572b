package controller;

import java.util.StringTokenizer;

/**
 * This class is part of the "Zuul" game.
 *
 * This parser takes a line of user input and tries to interpret it as an
 * "Adventure" command.  The line is split into words; the first word selects
 * the command and all words are passed on to it.  It returns the command
 * as an object of class Command.
 *
 * The parser has a set of known command words.  It checks user input against
 * the known commands, and if the input is not one of the known commands, it
 * returns null.
 *
 * @see CommandWords
 */
public class Parser
{
    private CommandWords commands;

    // Parser : Constructor
    public Parser()
    {
        commands = new CommandWords();
    }

    // Parser : getCommand
    public Command getCommand(String inputLine)
    {
        String[] words;
        // StringTokenizer splits on whitespace, so runs of spaces or tabs count as one separator
        // and blank input yields no words.
        StringTokenizer tokenizer = new StringTokenizer(inputLine);

        int numberTokens = tokenizer.countTokens();
        words = new String[numberTokens];
        for (int i = 0; i < numberTokens; i++)
            words[i]=tokenizer.nextToken();
        Command command = null;

        if (words.length > 0) {
            // The first word selects the command. The whole array, including that word, is passed
            // on, which is why arguments start at word 2.
            command = commands.get(words[0]);//command
        }

        if (command != null) {
            // The command instance is shared, so its words are replaced on every parse.
            command.setWords(words);//parameters
        }

        return command;  // will be null for an unknown command
    }
}
