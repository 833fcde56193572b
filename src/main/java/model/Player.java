package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * The one who plays. Attributes hold Integers: "Health", "Force" (the most weight he can carry,
 * enough for everything Pamela waits for) and "Inventory" (the weight he carries).
 */
public class Player extends Character {

	private HashMap attributes = new HashMap();
	private ArrayList previousRooms = new ArrayList();
	private LinkedHashSet visitedRooms = new LinkedHashSet();
	private boolean win = false;

	public Player() {
		attributes.put("Health", Integer.valueOf(20));
		attributes.put("Force", Integer.valueOf(50));
		attributes.put("Inventory", Integer.valueOf(0));
	}

	public HashMap getAttributes() {
		return attributes;
	}

	public Object getAttribute(String attribute) {
		return attributes.get(attribute);
	}

	/**
	 * The room counts as visited, the start room too. Every move of the player lets each NPC take
	 * one step on its path.
	 */
	public void setCurrentRoom(Room room) {
		super.setCurrentRoom(room);
		visitedRooms.add(room);
		GameEngine.moveNpc();
	}

	public boolean getVisited(Room room) {
		return visitedRooms.contains(room);
	}

	public LinkedHashSet getVisitedRooms() {
		return visitedRooms;
	}

	public void addPreviousRoom(Room room) {
		previousRooms.add(room);
	}

	public ArrayList getPreviousRooms() {
		return previousRooms;
	}

	/**
	 * The item's hook runs last: a MoneyItem takes itself out again at once.
	 */
	public void addItem(Item item) {
		super.addItem(item);
		changeWeight(item.getWeight());
		item.executeOnAdd(this);
	}

	public void removeItem(Item item) {
		super.removeItem(item);
		changeWeight(-item.getWeight());
		item.executeOnRemove(this);
	}

	private void changeWeight(int amount) {
		int weight = ((Integer) attributes.get("Inventory")).intValue();
		attributes.put("Inventory", Integer.valueOf(weight + amount));
	}

	public boolean hasPurse() {
		return getItem("purse") != null;
	}

	/**
	 * Pays from the purse's value. Codes: 0 paid, 1 not enough money, 2 no purse.
	 */
	public int spendMoney(int amount) {
		Item purse = getItem("purse");
		if (purse == null) return 2;
		if (purse.getValue() < amount) return 1;
		purse.changeValue(-amount);
		return 0;
	}

	/**
	 * Stops at 0, the health at which the engine ends the game.
	 */
	public void changeHealth(int amount) {
		attributes.put("Health", Integer.valueOf(Math.max(0, getHealth() + amount)));
	}

	public int getHealth() {
		return ((Integer) attributes.get("Health")).intValue();
	}

	public boolean hasWin() {
		return win;
	}

	public void setWin(boolean win) {
		this.win = win;
	}
}
