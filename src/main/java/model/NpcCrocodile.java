package model;

import java.util.Iterator;

public class NpcCrocodile extends Npc {

	public NpcCrocodile(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	/**
	 * A crocodile does not talk: whatever the choice, it bites.
	 */
	public String talk(int question, Player player){
		player.changeHealth(-10);
		return "Ali: <font color=red>GRRRR... CHOMP!</font>" +
		"<br><i>The crocodile bit you! You lost 10 health points.</i>";
	}

	/**
	 * The vomitomax makes it throw up all it has swallowed. The poison kills it, and what it still
	 * holds stays on the floor. Both are used up.
	 */
	public String getItemAction(Item item, Player player) {
		if(item.getName().equals("vomitomax")){
			player.removeItem(item);
			String answer = "Ali: <font color=green>BLEUAAARGH!</font>" +
			"<br>The crocodile threw up everything it had swallowed: " + getInventory();
			dropInventory();
			return answer;
		}
		else if(item.getName().equals("poison")){
			player.removeItem(item);
			dropInventory();
			GameEngine.removeNpc(this);
			return "Ali: <font color=green>Gulp... urgh...</font><br>The crocodile is dead!";
		}
		else return "Ali: <font color=red>GRRRR!</font> The crocodile does not want your " + item.getName() + ".";
	}

	//Everything it holds falls onto the floor of its room
	private void dropInventory(){
		Iterator it = getInventory().iterator();
		while(it.hasNext()){
			getCurrentRoom().addItem((Item) it.next());
		}
		getInventory().clear();
	}

}
