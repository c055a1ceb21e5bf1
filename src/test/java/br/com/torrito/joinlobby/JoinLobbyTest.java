/*
 * Runs the stub server against a temporary config.yml and checks the captured console output. Each
 * player holding a listed permission is expected to get the first such tag, and any other player
 * the default message.
 */
package br.com.torrito.joinlobby;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class JoinLobbyTest {

	@Test
	public void joinsGetTheFirstHeldTag() throws Exception {
		Path config = Files.writeString(Path.of("config.yml"), "permissions-and-tags:\n- vip='&a[VIP] '\n- join.admin='&c[ADM] '\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// Ann holds both permissions yet expects the vip tag, which is listed first. The @
			// makes Bob an operator with no permissions, and he still expects that tag.
			Bukkit.main(new String[] { "Ann:join.admin,vip", "@Bob", "Cid" });
		} finally {
			System.setOut(console);
			Files.delete(config);
		}
		assertTrue(out.toString("UTF-8").contains("§a[VIP] Ann §6join the server!\n§a[VIP] Bob §6join the server!\n"
				+ "§eCid joined the game\n§cJOIN: The plugin has been disabled\n"));
	}
}
