/*
 * Implements the chat-clear command. A lone "reload" argument reloads the configuration for
 * holders of chatclear.reload. With no arguments, holders of chatclear.use push 200 blank lines to
 * everyone and broadcast who cleared the chat. Any other single argument is taken as a player
 * name, and only that player's chat is cleared, with both sides notified. More arguments get an
 * error, and all texts come from Strings with %player% replaced.
 */
package de.zallevan.bungeechatclear.commands;

import de.zallevan.bungeechatclear.utils.ConfigManager;
import de.zallevan.bungeechatclear.utils.Strings;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ChatClear extends Command {

	public ChatClear(String name) {
		super(name);
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		
		// Checked before the player-name branch, so "reload" in any letter case never reaches it
		// and a player with that name cannot be cleared singly.
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("chatclear.reload")) {
					ConfigManager.load();
					sender.sendMessage(new TextComponent(Strings.prefix + Strings.reload));
					return;
				} else {
					sender.sendMessage(new TextComponent(Strings.prefix + Strings.noPermission));
					return;
				}
			}
		}
		
		
		if(args.length == 0) {
			if(sender.hasPermission("chatclear.use")) {
				// Push old messages out of view with empty lines
				for (int i = 0; i < 200; i++) {
					ProxyServer.getInstance().broadcast(new TextComponent(""));
				}
				
				ProxyServer.getInstance().broadcast(new TextComponent(Strings.prefix + Strings.chatcleared.replace("%player%", sender.getName())));
			} else {
				sender.sendMessage(new TextComponent(Strings.prefix + Strings.noPermission));
			}
		} else if(args.length == 1) {
			if(sender.hasPermission("chatclear.use")) {
				try {
					ProxiedPlayer other = BungeeCord.getInstance().getPlayer(args[0]);
					// Same 200 blank lines as the broadcast, but sent only to the target; if
					// getPlayer returned null this line throws first, so nothing is sent to
					// anyone.
					for (int i = 0; i < 200; i++) {
						other.sendMessage(new TextComponent(""));
					}
					other.sendMessage(new TextComponent(Strings.prefix + Strings.chatcleared_other_target.replace("%player%", sender.getName())));
					sender.sendMessage(new TextComponent(Strings.prefix + Strings.chatcleared_other_sender.replace("%player%", other.getName())));
				} catch(NullPointerException e) {
					// getPlayer returns null when the player is not online
					sender.sendMessage(new TextComponent(Strings.prefix + Strings.playerNotFound));
				}
			} else {
				sender.sendMessage(new TextComponent(Strings.prefix + Strings.noPermission));
			}
		} else {
			// Reached for two or more arguments.
			sender.sendMessage(new TextComponent(Strings.prefix + Strings.commandNotExists));
		}
	
	}

	
	
	
	
}
