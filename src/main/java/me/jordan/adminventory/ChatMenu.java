package me.jordan.adminventory;

import org.bukkit.entity.Player;

/**
 * A paper for each message of config.yml, clicked to say it.
 */
public class ChatMenu extends AdminMenu {

	public ChatMenu(Admin plugin) {
		super(plugin);
	}

	String title() {
		return "Chat Menu";
	}

	public void show(Player player) {
		open(player, Admin.chatConfig1, Admin.chatConfig2, Admin.chatConfig3, Admin.chatConfig4, Admin.chatConfig5,
				Admin.chatConfig6, Admin.chatConfig7, Admin.chatConfig8, Admin.chatConfig9);
	}

	void run(Player player, String message) {
		player.chat(message);
	}
}
