// A plain stand-in for the BungeeCord proxy, which no registry serves; Mockito answers for the rest.
package net.md_5.bungee;

import static org.mockito.Mockito.*;

import de.zallevan.bungeechatclear.Main;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public abstract class BungeeCord extends ProxyServer {

	public static Main start(File dataFolder, String... players) {
		BungeeCord bungee = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
		ProxyServer.setInstance(bungee);
		PluginManager manager = new PluginManager(bungee);
		when(bungee.getPluginManager()).thenReturn(manager);
		Map<String, ProxiedPlayer> online = new HashMap<>();
		for(String name : players) {
			online.put(name, player(name, true));
		}
		// Name lookup here is exact-case, unlike the real proxy, whose player map ignores case.
		when(bungee.getPlayer(anyString())).thenAnswer(a -> online.get(a.getArgument(0)));
		doAnswer(a -> {
			// Broadcasts go only to the mocked players, unlike the real proxy, which also writes
			// the message to its console.
			online.values().forEach(player -> player.sendMessage(a.<BaseComponent>getArgument(0)));
			return null;
		}).when(bungee).broadcast(any(BaseComponent.class));
		Main main = mock(Main.class, CALLS_REAL_METHODS);
		doReturn(dataFolder).when(main).getDataFolder();
		main.onEnable();
		return main;
	}

	public static ProxiedPlayer player(String name, boolean permitted) {
		ProxiedPlayer player = mock(ProxiedPlayer.class);
		when(player.getName()).thenReturn(name);
		when(player.hasPermission(anyString())).thenReturn(permitted);
		doAnswer(a -> {
			System.out.println(name + ": " + a.<BaseComponent>getArgument(0).toPlainText());
			return null;
		}).when(player).sendMessage(any(BaseComponent.class));
		return player;
	}

	public static ProxiedPlayer run(String name, boolean permitted, String command) {
		ProxiedPlayer sender = player(name, permitted);
		getInstance().getPluginManager().dispatchCommand(sender, command);
		return sender;
	}

	public static void main(String[] args) {
		Main main = start(new File("plugins/BungeeChatClear"), args);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			run("CONSOLE", true, in.nextLine());
		}
		main.onDisable();
	}

}
