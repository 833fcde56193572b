package model;

import java.util.ArrayList;

public class NpcPamela extends Npc {

	/**
	 * What she waits for; each item is struck off when the player gives it.
	 */
	private ArrayList itemList = new ArrayList();

	public NpcPamela(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	public void addItemToList(Item item) {
		itemList.add(item);
	}

	public String talk(int question, Player player){
		return "Pamela: Honey, there you are! Did you find your stuff? " +
		"I am still waiting for: " + itemList;
	}

	/**
	 * She takes what is on her list. The last one makes the player win.
	 */
	public String getItemAction(Item item, Player player) {
		if(!itemList.contains(item))
			return "Pamela: What should I do with a " + item.getName() + "?";
		player.removeItem(item);
		addItem(item);
		itemList.remove(item);
		if (itemList.isEmpty()) {
			player.setWin(true);
			return "Pamela: <font color=green>You brought everything back! I love you!</font>" +
			"<br><b>YOU WIN!</b>";
		}
		return "Pamela: <font color=green>Thank you for the " + item.getName() + "!</font>" +
		"<br>I am still waiting for: " + itemList;
	}

}
