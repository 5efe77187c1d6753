/*
 * Registers a ChatClear handler for the chatclear command with the running proxy, under the plugin
 * held in Main.instance.
 */
package de.zallevan.bungeechatclear;

import de.zallevan.bungeechatclear.commands.ChatClear;

import net.md_5.bungee.api.ProxyServer;

public class PluginManager {
	
	public static void load() {
		ProxyServer.getInstance().getPluginManager().registerCommand(Main.instance, new ChatClear("chatclear"));
	}

}
