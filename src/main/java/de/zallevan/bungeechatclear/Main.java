/*
 * Plugin entry point: on enable it stores itself in the static instance, then runs
 * PluginManager.load, ConfigManager.checkFiles and ConfigManager.load in that order before
 * logging.
 */
package de.zallevan.bungeechatclear;

import de.zallevan.bungeechatclear.utils.ConfigManager;
import de.zallevan.bungeechatclear.utils.Strings;

import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	
	public static Plugin instance;
	
	@Override
	public void onEnable() {
		instance = this;
		PluginManager.load();
		ConfigManager.checkFiles();
		ConfigManager.load();
		System.out.println(Strings.cprefix + "Plugin has been enabled!");
	}
	
	@Override
	public void onDisable() {
		System.out.println(Strings.cprefix + "Plugin has been disabled!");
	}

}
