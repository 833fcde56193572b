package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class NpcPawnbroker extends Npc {

	/**
	 * The price he sells each item of his exchange list at. He buys them at their value.
	 */
	private HashMap exchange = new HashMap();

	public NpcPawnbroker(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	public void addExchange(Item item, int price) {
		exchange.put(item, Integer.valueOf(price));
	}

	/**
	 * A negative choice is made positive, as with the barman. The menu numbers the items he holds
	 * that have a price, in the order he got them; choice N buys the Nth, 0 repeats the menu.
	 */
	public String talk(int question, Player player){
		question = Math.abs(question);
		ArrayList forSale = new ArrayList();
		String answer = "Vinnie: Welcome to my shop, my friend! What do you want to buy?";
		Iterator it = getInventory().iterator();
		while (it.hasNext()) {
			Item item = (Item) it.next();
			if (exchange.containsKey(item)) {
				forSale.add(item);
				answer += "<br>" + forSale.size() + ") " + item.getName() + " (" + exchange.get(item) + "$)";
			}
		}
		if (question > forSale.size())
			answer = "Vinnie: <font color= red>I beg your pardon sir?</font>" +
			"<br><i>Please use one of the suggested numbers.</i>";
		else if (question > 0) {
			Item item = (Item) forSale.get(question - 1);
			// Codes: 0 paid, 1 not enough money, 2 no purse.
			int errorValue = player.spendMoney(((Integer) exchange.get(item)).intValue());
			switch(errorValue){
			case 0: // errorValue = 0 - Player has enough money
				answer = "Vinnie: <font color=green>Here is your " + item.getName() + ". Pleasure doing business!</font>";
				removeItem(item);
				player.addItem(item);
				break;
			case 1: // errorValue = 1 - Player does not have enough money
				answer = "<font color=red>You don't have enough money to buy the " + item.getName() + "</font>";
				break;
			case 2: // errorValue = 2 - Player does not have a purse
				answer = "<font color=red>You need a purse to purchase objects.</font>";
				break;
			}
		}
		return answer;
	}

	/**
	 * He buys what is on his exchange list, paying its value into the purse, and puts it on sale.
	 * Without a purse there is nowhere to pay, so the item stays with the player.
	 */
	public String getItemAction(Item item, Player player) {
		if (!exchange.containsKey(item))
			return "Vinnie: Sorry, I'm not interested in your " + item.getName() + ".";
		if (!player.hasPurse())
			return "Vinnie: <font color=red>I would pay you " + item.getValue() +
			"$, but you have no purse to put the money in!</font>";
		player.removeItem(item);
		addItem(item);
		player.getItem("purse").changeValue(item.getValue());
		return "Vinnie: <font color=green>Deal! Here are " + item.getValue() + "$ for your " +
		item.getName() + ".</font>";
	}

}
