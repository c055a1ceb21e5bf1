/*
 * Replaces the server's join message with a broadcast. A tag is chosen from the configured
 * "permission='tag'" entries, the format's placeholders are filled, and & colour codes are
 * translated; with no tag chosen, the default message stays.
 */
package br.com.torrito.joinlobby.listeners;

import br.com.torrito.joinlobby.Main;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ConnectionListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) { // Apply the permission.
		
		Player player = e.getPlayer();

		String message = Main.configuration.getString("message-format");
		List<String> all_permission_and_tags;
		String permission;
		String tag_final = "";
		boolean canBroadcast = false;

		all_permission_and_tags = Main.configuration.getStringList("permissions-and-tags");

		if (!player.isOp()) {
			for (String s : all_permission_and_tags) {
				// Quotes are stripped before splitting, so "join.admin='&c[ADM] '" gives
				// ["join.admin", "&c[ADM] "], keeping the trailing space.
				String[] permissao_e_tag = s.replace("'", "").split("=");
				permission = permissao_e_tag[0];
				if (player.hasPermission(permission)) {
					tag_final = permissao_e_tag[1];
					canBroadcast = true;
					// List order sets priority, so the first entry whose permission the player
					// holds wins.
					break;
				}
			}
		} else {
			// Operators always get the first configured tag
			for (String s : all_permission_and_tags) {
				String[] permisson_and_tag = s.replace("'", "").split("=");
				tag_final = permisson_and_tag[1];
				canBroadcast = true;
				break;
			}
		}
		// Reached with false when the list is empty or no permission matched.
		if (canBroadcast == false)
			return;
		e.setJoinMessage(null);
		message = message.replace("%tag%", tag_final).replace("%player%", player.getName());
		message = ChatColor.translateAlternateColorCodes('&', message);
		Bukkit.broadcastMessage(message);
	}
}
