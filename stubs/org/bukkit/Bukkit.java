// Stand-in for the Bukkit API's Bukkit class; main plays a server that loads the plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	public interface Server {
		PluginManager getPluginManager();
	}

	public interface PluginManager {
		void registerEvents(Listener listener, JavaPlugin plugin);
	}

	public interface ConsoleCommandSender {
		void sendMessage(String message);
	}

	private static final List<Listener> listeners = new ArrayList<>();

	public static Server getServer() {
		return () -> (listener, plugin) -> listeners.add(listener);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return System.out::println;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * The real Bukkit class has no main. Here main plays a server: it loads plugin.yml's main
	 * class, enables it, fires one join per "name:perm,perm" argument (@ marks an operator),
	 * broadcasts non-null join messages, then disables the plugin.
	 */
	public static void main(String[] players) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String player : players) {
			String[] parts = player.replaceFirst("^@", "").split("[:,]");
			PlayerJoinEvent event = new PlayerJoinEvent(new Player(parts[0], player.startsWith("@"), Arrays.asList(parts).subList(1, parts.length)), "§e" + parts[0] + " joined the game");
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			if (event.getJoinMessage() != null) {
				broadcastMessage(event.getJoinMessage());
			}
		}
		plugin.onDisable();
		listeners.clear();
	}
}
