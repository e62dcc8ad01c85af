// Stand-in of the game server and its console, and its start: it loads and enables the plug-in
// that plugin.yml names, then runs the actions typed on standard input, one a line.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface and its console is a separate ConsoleCommandSender. This class
 * is itself the console sender and also runs the scripted world.
 */
public class Server implements CommandSender {

	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final World world = new World();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	// Loads and enables the plug-in, with its data folder in plugins/NAME.
	public Server(File plugins) throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand(plugin));
		}
		plugin.init(this, new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	/**
	 * An unknown name throws here, whereas Bukkit's getPlayer gives null.
	 */
	public Entity get(String name) {
		for (Entity e : world.entities) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		throw new IllegalArgumentException(name);
	}

	// Runs one typed line; a line it can't read gets one line saying so.
	public void run(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			if (w.length > 1 && w[1].startsWith("/")) {
				getCommand(w[1].substring(1)).execute(w[0].equals("console") ? this : (Player) get(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			} else if (w[0].equals("join")) {
				pluginManager.callEvent(new PlayerJoinEvent(new Player(new Location(world, 0, 64, 0, 0, 0), w[1])));
			} else if (w[0].equals("op")) {
				((Player) get(w[1])).setOp(true);
			} else if (w[0].equals("spawn")) {
				new LivingEntity(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0), w[1]);
			} else if (w[0].equals("hold")) {
				((Player) get(w[1])).getInventory().setItemInHand(new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3])));
			} else if (w[0].equals("look")) {
				Location l = get(w[1]).getLocation();
				l.yaw = Float.parseFloat(w[2]);
				l.pitch = Float.parseFloat(w[3]);
				get(w[1]).teleport(l);
			} else if (w[0].equals("hit")) {
				pluginManager.callEvent(new EntityDamageByEntityEvent(get(w[1]), get(w[2])));
			} else if (w[0].equals("click")) {
				Player p = (Player) get(w[1]);
				ItemStack item = p.getItemInHand();
				pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(w[2]), item.getType() == Material.AIR ? null : item));
			} else if (w[0].equals("wait")) {
				for (int i = Integer.parseInt(w[1]); i > 0; i--) {
					scheduler.tick();
				}
			} else {
				throw new IllegalArgumentException(line);
			}
		} catch (RuntimeException e) {
			System.out.println("Cannot read: " + line);
		}
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println("[console] " + message);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
