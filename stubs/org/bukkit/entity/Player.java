// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.List;

public record Player(String getName, boolean isOp, List<String> permissions) {

	/**
	 * Ignores op status; Bukkit grants ops undefined permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
