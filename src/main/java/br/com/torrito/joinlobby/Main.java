/*
 * Customises the join message: on enable it writes default settings to the config file, then
 * registers the join listener, which reads them through the static configuration field.
 */
package br.com.torrito.joinlobby;

import br.com.torrito.joinlobby.listeners.ConnectionListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Shared with ConnectionListener, which reads the message format and the tag list from it on
	 * every join; it is assigned when the plugin instance is constructed.
	 */
	public static FileConfiguration configuration;

	public Main() {
		configuration = getConfig();
	}

	@Override
	public void onEnable() {
		loadConfiguration();
		loadListeners();
		Bukkit.getConsoleSender().sendMessage("§aJOIN: The plugin has been activated.");
		Bukkit.getConsoleSender()
				.sendMessage("§aJOIN: Author: Author: https://plugins.example/members/author/");
	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§cJOIN: The plugin has been disabled");
		Bukkit.getConsoleSender()
				.sendMessage("§cJOIN: Author: Author: https://plugins.example/members/author/");
	}

	/*
	 * Yaml arquive creation
	 */
	public void loadConfiguration() {
		// The listener replaces %tag% and %player%, and translates & colour codes before
		// broadcasting.
		configuration.addDefault("message-format", "%tag%%player% &6join the server!");
		List<String> permissoes_e_tags_padrao = new ArrayList<String>();
		permissoes_e_tags_padrao.add("join.admin='&c[ADM] '");
		configuration.addDefault("permissions-and-tags", permissoes_e_tags_padrao);
		// Copying defaults adds these entries to the saved values, so saveConfig writes them to
		// the file.
		configuration.options().copyDefaults(true);
		this.saveConfig();
	}

	/*
	 * Listeners loading.
	 */
	private void loadListeners() {
		getServer().getPluginManager().registerEvents(new ConnectionListener(), this);
	}
}
