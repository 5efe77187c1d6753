/*
 * Copies the bundled config.yml into the plugin's data folder when it is absent, then reads its
 * message texts into the static fields of Strings. checkFiles has to run before load, because load
 * reads the file from disk. When load hits an IOException it only prints it, which leaves Strings
 * holding its earlier values.
 */
package de.zallevan.bungeechatclear.utils;

import de.zallevan.bungeechatclear.Main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class ConfigManager {
	
	public static void checkFiles() {
		File file = new File(Main.instance.getDataFolder(), "config.yml");
		if(!file.exists()) {
			// mkdirs creates the data folder itself, since Files.copy fails when the parent
			// directory is missing.
			file.getParentFile().mkdirs();
			try(InputStream in = Main.instance.getResourceAsStream("config.yml")) {
				Files.copy(in, file.toPath());
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void load() {
		try {
			// Each call overwrites every Strings field listed below, so calling load again picks
			// up edits made to the file since startup.
			Configuration config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File(Main.instance.getDataFolder(), "config.yml"));
			Strings.prefix = config.getString("prefix");
			Strings.noPermission = config.getString("noPermission");
			Strings.commandNotExists = config.getString("commandNotExists");
			Strings.playerNotFound = config.getString("playerNotFound");
			Strings.chatcleared = config.getString("chatcleared");
			Strings.chatcleared_other_target = config.getString("chatcleared_other_target");
			Strings.chatcleared_other_sender = config.getString("chatcleared_other_sender");
			Strings.reload = config.getString("reload");
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

}
