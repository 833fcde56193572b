/*
 * George's two-state menu dialogue. In state 0 he offers a milkshake or information, and choosing
 * information moves to state 1. In state 1, asking about lost belongings hands over the purse
 * once, then returns to state 0. question is made non-negative, so -2 acts as 2, and 3 or more
 * gets a retry message without changing state.
 */
package model;

public class NpcBarman extends Npc {

	public NpcBarman(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	public String talk(int question, Player player){
		question = Math.abs(question);
		String answer = "";
		switch(dialogstate){
		case 0: // dialogstate 0
			answer = "Hello my friend! what do you want?" +
			"<br>1) a milkshake (3$)" +
			"<br>2) more info...";
			if (question < 3){
				switch(question){
				// 0 leaves the menu text set above as the reply.
				case 0: break;
				case 1: // question 1 - milkshake
					answer = sellMilkShake(player);
					break;
				case 2: // question 2 - More info
					answer =
						"You: I want more info" +
						"<br>George: But... wait a minute... I remember you! You were here last night... With a woman. " +
						"Damn, you drank sh*t loads of whisky!Oops sorry! You guys almost couldn't walk anymore!" +
						"<br>You told something about 3445, St-Denis Street..." +
						"<br>1) I want a milkshake." +
						"<br>2) I have lost all my stuff last night."; 
					dialogstate = 1;
					break;
				}
			}
			else answer = "George : <font color= red>I beg your pardon sir?</font>" +
					"<br><i>Please use one of the suggested numbers.</i>";
			break;
		case 1: // dialogstate 1
			if (question < 3){
				switch(question){
				case 0: // question 0 - wrong question
					answer = "<i>Please use one of the following numbers:</i>" +
					"<br>1) I want a milkshake." +
					"<br>2) I have lost all my stuff last night.";
					break;
				case 1: // question 1 - I want a milkshake
					answer = sellMilkShake(player);
					dialogstate = 0;
					break;
				case 2: // question 2 - I have lost all my stuff last night
					// The purse is handed over only once; after removeItem the lookup returns null
					// and later requests get the apology.
					if(getItem("purse") == null) {
						answer = "George: I'm afraid I cannot help you. Sorry my friend.";
					}
					else {
						answer = 
							"You: Yeah.... I was quite f*cked... Did you find something?" +
							"<br>George: <font color= green>Just wait a minute... " +
							"Oh yes I found it when I closed the bar....<br>Here you are! I think this is your purse, isn't it.</font>" +
							"<br>You: Thank you! Bye!"; 
						// Re-fetched by name, then given to the player before the barman removes
						// it.
						Item purse = getItem("purse");
						player.addItem(purse);
						removeItem(purse);
					}
					dialogstate = 0;
					break;
				}
			}
			else answer = "George : <font color= red>I beg your pardon sir?</font>" +
			"<br><i>Please use one of the suggested numbers.</i>";
			break;
		}
		return answer;
	}

	//Function which is used when player wants a milkshake
	private String sellMilkShake(Player player){
		String answer = "You: I want a milkshake<br>";
		// spendMoney returns 0 on success. Any other code, including the no-purse case, gets the
		// refusal, and only success adds 5 health for the 3$ price.
		int errorValue = player.spendMoney(3);
		switch(errorValue){
		case 0: // errorValue = 0 - Player has enough money
			answer += "George: <font color=green>Here's your milkshake!</font>" +
			"<br><i>You received 5 health points.</i> ";
			player.changeHealth(5);
			break;
		default: // not enough money or no purse
			answer += "George: <font color=red>Sorry but you need money to buy a milkshake.</font><br>";
			break;
		}
		return answer;
	}


	public String getItemAction(Item item, Player player) {
		if(item.getName().equals("plant")){
			// Only the plant changes hands; for every other item nothing moves and only text is
			// returned.
			player.removeItem(item);
			addItem(item);
			return "Thank you! This plant will perfectly match the seats' color!";
		}
		else if(item.getName().equals("toiletbrush")){
			return "Sorry boy, I already have my own toothbrush...";
		}
		else return "No thank you I don't need a "+item.getName();
	}

}
