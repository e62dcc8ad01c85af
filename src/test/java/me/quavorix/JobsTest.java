/*
 * Loads the plug-in into org.bukkit.Server, feeds it typed lines such as join, hold, hit, click
 * and wait, and checks it mostly by the text printed. Each test keeps one server in a field, so
 * every run call continues from the players, items and scheduler tick left by the previous call.
 * JUnit gives every test a new instance and folder, so each test starts with no server and no
 * config file.
 */
package me.quavorix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JobsTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;

	// Starts the server on first use, runs the lines, and returns what was printed.
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Both streams go into one UTF-8 buffer, so stack traces printed by the server's catch
		// blocks appear in the returned text that the Exception checks search.
		PrintStream stdout = System.out, stderr = System.err, to = new PrintStream(out, true, "UTF-8");
		System.setOut(to);
		System.setErr(to);
		try {
			server = server == null ? new Server(plugins.getRoot()) : server;
			for (String line : lines) {
				server.run(line);
			}
		} finally {
			System.setOut(stdout);
			System.setErr(stderr);
		}
		return out.toString("UTF-8");
	}

	// An op Steve at 0 64 0 with a held item that /ench gave the word.
	private String holding(String word, String... lines) throws Exception {
		// The output of the setup lines is dropped and only the output of the given lines is
		// returned. Join always places Steve at 0 64 0, looking along +z.
		run("join Steve", "op Steve", "hold Steve STICK 1", "Steve /ench " + word);
		return run(lines);
	}

	private static int count(String out, String text) {
		// Deleting every match shortens the text by the count times the match length. For example,
		// two copies of a 4-character text in 20 characters leave 12, and (20 - 12) / 4 = 2.
		return (out.length() - out.replace(text, "").length()) / text.length();
	}

	@Test
	public void enableBroadcastsAndWritesConfig() throws Exception {
		assertTrue(run().contains("[broadcast] " + ench.prefix() + ChatColor.GRAY + " You are using"));
		assertTrue(new File(plugins.getRoot(), "wtoe/config.yml").isFile());
	}

	@Test
	public void joinGreetsAfterTenTicks() throws Exception {
		// Nine ticks pass with no greeting, and the tenth tick, in the next run call, delivers it,
		// so the greeting comes ten ticks after the join.
		assertFalse(run("join Steve", "wait 9").contains("[Steve]"));
		assertTrue(run("wait 1").contains("[Steve] " + ench.prefix() + ChatColor.GRAY + " You are using"));
	}

	@Test
	public void enchSetsTheWordAsTheOneLoreLine() throws Exception {
		String out = holding("blind", "Steve /ench wither");
		assertTrue(out.contains("[Steve] " + ench.prefix() + ChatColor.GRAY + "Your item is now enchanted with " + ChatColor.GOLD + "wither"));
		assertTrue(out.contains("Steve gains 1 STICK [wither]"));
	}

	@Test
	public void enchErrors() throws Exception {
		assertTrue(run("join Steve", "hold Steve STICK 1", "Steve /ench blind").contains("You do not have permission! wtoe.ench"));
		String out = run("op Steve", "Steve /ench", "Steve /ench a b", "hold Steve STICK 2", "Steve /ench blind");
		assertTrue(out.contains("Please name the enchants!"));
		assertTrue(out.contains("Too many enchantments"));
		assertTrue(out.contains("You need one item to do this!"));
	}

	@Test
	public void reloadReadsTheChangedConfig() throws Exception {
		run("join Steve", "op Steve");
		// After this write the file holds only enchantmessage. Once reloaded, that value overrides
		// the jar default, as the &dNow text in the last check shows.
		Files.write(new File(plugins.getRoot(), "wtoe/config.yml").toPath(), "enchantmessage: '&dNow'".getBytes());
		String out = run("Steve /ench reload", "console /ench reload", "console /ench blind", "hold Steve STICK 1", "Steve /ench blind");
		assertEquals(2, count(out, "Has been reloaded"));
		assertTrue(out.contains("[console] " + ChatColor.RED + "You need one item"));
		assertTrue(out.contains(ChatColor.translateAlternateColorCodes('&', "&dNow &6blind")));
	}

	@Test
	public void enchsListsTheWords() throws Exception {
		String out = run("join Steve", "Steve /enchs");
		for (String word : "blind wither damage +blind +wither +damage +firefly +teleport +allpoison +tnt web".split(" ")) {
			assertTrue(word, out.contains(word));
		}
	}

	@Test
	public void plainLoreActsOnEachHit() throws Exception {
		run("spawn Zombie 1 64 0");
		assertTrue(holding("blind", "hit Steve Zombie").contains("Zombie gets BLINDNESS for 60 ticks at 200"));
		assertTrue(run("Steve /ench wither", "hit Steve Zombie").contains("Zombie gets WITHER for 100 ticks at 20"));
		assertTrue(run("Steve /ench damage", "hit Steve Zombie").contains("Zombie takes 5.0 damage, health 15.0"));
		assertFalse(run("Steve /ench +tnt", "click Steve LEFT_CLICK_AIR", "Steve /ench damage", "hit Steve TNT").contains("Exception"));
	}

	@Test
	public void countedHitsWearOutOnTheFifth() throws Exception {
		// Steve hits four times, Alex once, then Steve a fifth time, giving six WITHER lines. Only
		// Steve's stick goes, so uses are not shared between players who hold the same lore.
		String out = holding("+wither", "spawn Zombie 1 64 0", "hit Steve Zombie", "hit Steve Zombie", "hit Steve Zombie", "hit Steve Zombie", "join Alex", "op Alex", "hold Alex STICK 1", "Alex /ench +wither", "hit Alex Zombie", "hit Steve Zombie");
		assertFalse(out.contains("Alex loses 1 STICK [+wither]"));
		assertEquals(6, count(out, "Zombie gets WITHER for 60 ticks at 200"));
		assertTrue(out.contains("used this item " + ChatColor.GREEN + 4));
		assertTrue(out.contains("Steve loses 1 STICK [+wither]"));
		assertTrue(out.contains("Item has been used 5 times and is now gone"));
		assertTrue(run("hold Steve STICK 1", "Steve /ench +wither", "hit Steve Zombie").contains("used this item " + ChatColor.GREEN + 1));
	}

	@Test
	public void fireflyPushesNineteenTimes() throws Exception {
		run("join Alex", "op Alex", "hold Alex STICK 1", "Alex /ench +firefly");
		// The zombie at 1 65 2 is near both players, so it is pushed along with each player's 19
		// pushes, 19 + 19 = 38.
		String out = holding("+firefly", "spawn Zombie 1 65 2", "click Steve RIGHT_CLICK_AIR", "wait 1", "click Steve LEFT_CLICK_AIR", "click Alex RIGHT_CLICK_AIR", "wait 30");
		assertEquals(2, count(out, "used this item " + ChatColor.GREEN + 1));
		assertEquals(19, count(out, "Steve flies at (0.00, 0.00, 1.40)"));
		assertEquals(19, count(out, "Alex flies at (0.00, 0.00, 1.40)"));
		assertEquals(38, count(out, "Zombie flies at (0.00, 0.90, 1.20)"));
	}

	@Test
	public void teleportMovesFiveBlocksAlongTheLookFiveTimes() throws Exception {
		String out = holding("+teleport", "look Steve 0 -45");
		for (int i = 0; i < 5; i++) {
			out += run("click Steve RIGHT_CLICK_AIR");
		}
		// Pitch -45 gives a look of (0, 0.7071, 0.7071). Five moves of 5 add 5 × 3.536 = 17.68 to
		// y and z, starting from the feet at 64.
		assertTrue(out.contains("Steve moves to 0.00 81.68 17.68"));
		assertTrue(out.contains("Steve loses 1 STICK [+teleport]"));
		assertFalse(out.contains("Exception"));
	}

	@Test
	public void allpoisonPoisonsWithinTenBlocks() throws Exception {
		String out = holding("+tnt", "click Steve RIGHT_CLICK_AIR", "Steve /ench +allpoison", "spawn Zombie 10 64 0", "spawn Cow 11 64 0", "click Steve RIGHT_CLICK_AIR");
		assertTrue(out.contains("Item will not be used unless it affects anything"));
		// The zombie is 10 blocks away in x and the cow 11, so the reach of ten includes 10 and
		// the cow is never named.
		assertTrue(out.contains("Zombie gets POISON for 400 ticks at 200"));
		assertFalse(out.contains("Cow"));
	}

	@Test
	public void tntMovesAlongTheLook() throws Exception {
		String out = holding("+tnt", "look Steve 90 0", "click Steve LEFT_CLICK_AIR");
		// Yaw 90 looks along -x, so the TNT spawned at Steve's feet moves at 2 along the look,
		// (-2, 0, 0).
		assertTrue(out.contains("TNTPrimed spawns at 0.00 64.00 0.00"));
		assertTrue(out.contains("TNT flies at (-2.00, 0.00, 0.00)"));
	}

	@Test
	public void webTrapsEntitiesWithinThirtyBlocks() throws Exception {
		String out = holding("web", "spawn Zombie 30 64 -3", "spawn Cow 31 64 0", "click Steve RIGHT_CLICK_AIR");
		// The zombie lies within 30 on every axis and the cow at 31 does not. So one mob is
		// trapped, and the web goes one block above the zombie's feet.
		assertTrue(out.contains("block 30 65 -3 is now WEB"));
		assertTrue(out.contains("Trapped " + ChatColor.translateAlternateColorCodes('&', "&21 &8nearby")));
	}

	@Test
	public void actionsThatRunNothing() throws Exception {
		holding("blind", "spawn Zombie 1 64 0");
		((Player) server.get("Steve")).setOp(false);
		// Without op the blind hit prints nothing, and a fresh stick with no lore prints nothing
		// either, so the whole run is empty.
		assertEquals("", run("hit Steve Zombie", "op Steve", "hold Steve STICK 1", "hit Steve Zombie"));
		run("hold Steve STICK 1", "Steve /ench web");
		assertEquals("", run("click Steve RIGHT_CLICK_BLOCK"));
	}
}
