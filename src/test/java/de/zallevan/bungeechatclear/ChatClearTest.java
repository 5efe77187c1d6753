/*
 * Starts a mocked proxy with one online player, Bob, and runs the chatclear command through it,
 * checking the messages Bob and the sender receive. Every expected text carries the [ChatClear]
 * prefix, as written by the config that start copies into a fresh temporary folder.
 */
package de.zallevan.bungeechatclear;

import static net.md_5.bungee.BungeeCord.*;
import static org.mockito.Mockito.*;

import de.zallevan.bungeechatclear.utils.Strings;

import java.nio.file.Files;

import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import org.junit.*;

public class ChatClearTest {

	static ProxiedPlayer bob;

	@BeforeClass
	public static void enable() throws Exception {
		start(Files.createTempDirectory("chatclear").toFile(), "Bob");
		bob = getInstance().getPlayer("Bob");
	}

	@Before
	public void forget() {
		// Bob is shared by all tests, so his recorded calls are reset before each one to keep
		// counts such as times(200) local to that test.
		clearInvocations(bob);
	}

	static TextComponent text(String message) {
		return new TextComponent("[ChatClear] " + message);
	}

	@Test
	public void clearsEveryChat() {
		run("Alice", true, "chatclear");
		verify(bob, times(200)).sendMessage(new TextComponent(""));
		verify(bob).sendMessage(text("Chat cleared by Alice."));
	}

	@Test
	public void clearsOneChat() {
		verify(run("Alice", true, "chatclear Bob")).sendMessage(text("Chat of Bob cleared."));
		verify(bob, times(200)).sendMessage(new TextComponent(""));
		verify(bob).sendMessage(text("Your chat was cleared by Alice."));
		verify(run("Alice", true, "chatclear Eve")).sendMessage(text("Player not online!"));
	}

	@Test
	public void reloadsTheConfigEnableWrote() {
		// Blanking the reload text shows that the reply comes from re-reading config.yml, not from
		// the value loaded at startup.
		Strings.reload = null;
		verify(run("Alice", true, "chatclear reload")).sendMessage(text("Config reloaded."));
	}

	@Test
	public void refuses() {
		for(String command : new String[] {"chatclear", "chatclear Bob", "chatclear reload"}) {
			verify(run("Alice", false, command)).sendMessage(text("No permission!"));
		}
		// Two arguments fall through to the unknown-command reply, and Bob must receive nothing
		// from any refused or unknown call.
		verify(run("Alice", true, "chatclear Bob Eve")).sendMessage(text("Unknown command!"));
		verifyNoInteractions(bob);
	}

}
