/*
 * Runs one turn per command line. interpretCommand resets the HTML output buffer, echoes the
 * input, parses it and executes the Command on the player. It then appends the command's text and
 * any death notice, and notifies every listener. The NPC set and random-room list are static and
 * shared, and each new GameEngine replaces them with empty collections.
 */
package model;

import controller.Command;
import controller.Parser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

import view.GameListener;

public class GameEngine {

	private String outputString = new String();
	private boolean finished = false;
	private Parser parser;
	private Player player;
	private ArrayList gameListeners;
	private static HashSet npcList;
	private static ArrayList randomRoomList;

	public GameEngine(Parser parser, Player player) {
		this.parser=parser;
		this.player = player;
		gameListeners = new ArrayList();
		npcList = new HashSet();
		randomRoomList = new ArrayList();
	}

	private void clearOutputString() {
		this.outputString = "";
	}
	
	public void appendToOutputString(String myString) {
		this.outputString = this.outputString + myString;
	}

	public String getOutputString() {
		return this.outputString;
	}

	public boolean isFinished() {
		return finished;
	}

	public Player getPlayer() {
		return this.player;
	}

	public void addGameListener(GameListener gameListener) {
		gameListeners.add(gameListener);
	}

	public void notifyGameListeners() {
		Iterator it = gameListeners.iterator();
		while (it.hasNext()) {
			GameListener gameListener = (GameListener) it.next();
			gameListener.gameStateModified();
		}
	}

	public void interpretCommand(String commandLine) {
		clearOutputString();
		this.outputString += "<i><b>" +commandLine+ "</b></i><hr>";
		Command command = parser.getCommand(commandLine);
		// A null command means the parser matched nothing; finished and the player stay unchanged.
		if (command == null)
			appendToOutputString("<font color=red>I don't know what you mean...</font>");
		else {
			// The death notice is added only when the turn has not already finished and health
			// equals 0.
			finished = command.execute(player) || player.hasWin();
			appendToOutputString(command.getOutputString());
			if (finished==false && player.getHealth()==0){
				finished = true;
				appendToOutputString("<font color=red><b>YOU ARE DEAD!!!! <br>" +
						"GAME OVER MAN!!!   GAAAME OOOVER !!!!!</b></font>" +
						"<br> Restart game to play again.");
			}
		}
	// Runs on every path, including unrecognised input, so listeners always learn of the new
	// output.
	notifyGameListeners();
	
	}


	//***** NPC methods *****

	//returns the Hashset of existing NPCs
	public static HashSet getNpcs(){
		return npcList;
	}

	//adds an NPC to the game
	public static void addNpc(Npc npc){
		npcList.add(npc);
	}

	//removes an NPC from the game
	public static void removeNpc(Npc npc){
		npcList.remove(npc);
	}

	//Tells NPCs to walk (if necessary)
	public static void moveNpc(){
		// HashSet iteration order is unspecified, so NPCs walk in no fixed order.
		Iterator it = npcList.iterator();
		while(it.hasNext()){
			Npc npc = (Npc) it.next();
			npc.walk();
		}
	}

	//***** Random Room methods *****

	public static void addRandomRoom(Room room){
		randomRoomList.add(room);
	}
	public static void removeRandomRoom(Room room){
		// ArrayList.remove drops only the first matching entry, so a room added twice needs two
		// removals to leave the pool.
		randomRoomList.remove(room);
	}
	public static Room getRandomRoom(){
		// Returns null when the pool is empty; with n entries each index has a chance of 1/n.
		if (randomRoomList.size() > 0){
			Random generator = new Random();
			int randomIndex = generator.nextInt( randomRoomList.size() );
			return (Room) randomRoomList.get(randomIndex);
		}
		else return null;
	}

}
