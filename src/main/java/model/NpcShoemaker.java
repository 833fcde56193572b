/*
 * Trades with the player: talking only hints at a brush, and giving the toilet brush moves it into
 * his inventory and moves his boots to the player; any other item is refused and stays with the
 * player.
 */
package model;

public class NpcShoemaker extends Npc {

	public NpcShoemaker(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	public String talk(int question, Player player){
		return "Gianni: Buongiorno! These streets are so dirty... " +
		"If only I had a brush to clean my shop!";
	}

	/**
	 * He keeps the toilet brush and gives the boots for it.
	 */
	public String getItemAction(Item item, Player player) {
		if(item.getName().equals("toiletbrush")){
			player.removeItem(item);
			addItem(item);
			// The boots are found by name in his own inventory, so the world has to give them to
			// him.
			Item boots = getItem("boots");
			removeItem(boots);
			player.addItem(boots);
			return "Gianni: <font color=green>Grazie mille! Just what I needed! " +
			"Take these boots, they are yours.</font>";
		}
		else return "Gianni: No grazie, I don't need a " + item.getName() + ".";
	}

}
