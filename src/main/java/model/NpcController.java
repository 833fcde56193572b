/*
 * Rebecca's two-state ticket dialogue. In state 0, the first choice quotes the fare and moves to
 * state 1, while the second gives history and stays in state 0. In state 1, buying charges the
 * ticket's value through spendMoney and, on code 0, moves the single ticket to the player. Buying
 * and declining both return to state 0. Negative choices count as positive, and 3 or more get a
 * retry prompt.
 */
package model;

public class NpcController extends Npc {

	public NpcController(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	public String talk(int question, Player player){
		question = Math.abs(question);
		String answer = null;
		switch(dialogstate){
		case 0: // dialogstate 0
			answer = "Rebecca: Good Morning, welcome to the local underground! may I help you sir?" +
			"<br>1) Transport fares." +
			"<br>2) History of the underground." +
			"<br>";
			if (question < 3){
				switch(question){
				case 0: break;
				case 1: // question 1 - Transport fares
					answer = 
						"You: Can you sell me a ticket please?" +
						"<br>Rebecca: Of course. An all day pass costs 2$, " +
						"I dont sell any other tickets." +
						"<br>1) Buy an all-day pass." +
						"<br>2) No thank you.";
					dialogstate = 1;
					break;
				case 2: // question 2 - History of the underground
					answer = "Rebecca: This underground railway was created in 1889. " +
					"It has three stations featuring many boutiques and other interesting places." +
					"<br>For more information, please refer to our website.";
					break;
				}
			}
			else answer = "Rebecca: <font color= red>I beg your pardon sir?</font>" +
			"<br><i>Please use one of the suggested numbers.</i>";
			break;
		case 1: // dialogstate 1
			if (question < 3){
				switch(question){
				case 0: // question 0 - wrong question
					answer = "<i>Please use one of the following numbers:</i>" +
					"<br>1) Buy an all-day pass." +
					"<br>2) No thank you.";
					break;
				case 1: // question 1 - Buy an all-day pass
					// Reset before the checks, so every buy attempt, successful or not, goes back
					// to the main menu next time.
					dialogstate = 0;
					// She has one pass to sell; once it is sold she has none left to charge for.
					if (getItem("ticket") == null) {
						answer = "Rebecca: <font color=red>I already sold you your all-day pass, sir.</font>";
						break;
					}
					// The price is read from the item, which Game sets to 2.
					int errorValue = player.spendMoney(getItem("ticket").getValue());
					switch(errorValue){
					case 0: // errorValue = 0 - Player has enough money
						answer = "Rebecca : <font color = green>Here is your ticket.</font>";
						Item ticket = getItem("ticket");
						// Added to the player before it is removed here, the same handover order
						// the barman uses.
						player.addItem(ticket);
						removeItem(ticket);
						break;
					case 1: // errorValue = 1 - Player does not have enough money
						answer = "<font color=red>You don't have enough money to buy a ticket</font>";
						break;
					case 2: // errorValue = 2 - Player does not have a purse
						answer = "<font color=red>You need a purse to purchase objects.</font>";
						break;

					}
					break;
				case 2: 
					answer = "Rebecca : <font color = green>Have a nice day. Good Bye.</font>";
					dialogstate = 0;
					break;
				}
			}
			else answer = "Rebecca: <font color= red>I beg your pardon sir?</font>" +
			"<br><i>Please use one of the suggested numbers.</i>";
			break;
		}
		return answer;
	}
	
	public String getItemAction(Item item, Player player) {
		// Gifts are always refused, and nothing changes hands.
		return "Rebecca: Sorry sir but I'm not allowed to accept gifts from customers.";
	}

}
