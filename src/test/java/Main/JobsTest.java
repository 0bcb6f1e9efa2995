/*
 * Drives the plug-in end to end by feeding text lines to Server.play and checking what they print
 * to System.out. Before each test, the config file is deleted, output is caught in a buffer and a
 * fresh Server loads and enables the plug-in. Then admin (all manage permissions), bob (none) and
 * carl (only pag.manage) join. play clears the buffer first and returns just the output of its own
 * lines, gui opens bob's menu for admin beforehand, and cancelled reads a click event's flag.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Before;
import org.junit.Test;

/** Plays console lines through the stand-in server, which loads the plug-in from plugin.yml. */
public class JobsTest {

	static final File CONFIG = new File("plugins/PlayerAdministrationGUI/config.yml");
	/**
	 * Player.openInventory prints the display names of the non-null slots in slot order, so this
	 * line is bob's menu holding six buttons.
	 */
	static final String GUI = "admin opens \"Player Administration bob\": §cKick, §cBan, §cTeleport, §cFly, §cKill, §cHeal\n";
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		CONFIG.delete();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		server = new Server();
		// Each join takes the next place from a counter: admin gets 10,64,0, bob 20,64,0 and carl
		// 30,64,0.
		play("join admin pag.manage pag.manage.kick pag.manage.ban pag.manage.teleport pag.manage.fly pag.manage.kill pag.manage.heal",
				"join bob", "join carl pag.manage");
	}

	String play(String... lines) throws Exception {
		printed.reset();
		for (String line : lines)
			server.play(line);
		return printed.toString("UTF-8");
	}

	/** The admin opens bob's GUI, then plays the lines. */
	String gui(String... lines) throws Exception {
		// This line is played outside play, so play's reset wipes the menu-opening output and only
		// the later lines' output is returned.
		server.play("admin rightclick bob");
		return play(lines);
	}

	boolean cancelled(String line) {
		return ((InventoryClickEvent) server.play(line)).isCancelled();
	}

	@Test
	public void enableWritesConfigOnceAndRegisters() throws Exception {
		assertTrue(new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8").contains("kick: '&7You got Kicked'"));
		Files.write(CONFIG.toPath(), "prefix: mine\n".getBytes());
		// A new Server reloads the plug-in, and seeing the prefix mine proves that onEnable keeps
		// an existing file.
		server = new Server();
		assertTrue(play("join admin pag.manage", "admin /pag").endsWith("[admin] mine §cSyntax: /pag <Player>\n"));
	}

	@Test
	public void pagCommand() throws Exception {
		assertEquals("[admin] §7[Your Prefix] §cPlayer is Offline.\n", play("admin /pag nobody"));
		assertEquals(GUI, play("admin /pag bob"));
		assertEquals("[admin] /pag <Player>\n", play("admin /pag bob carl"));
		assertEquals("", play("console /pag bob", "bob /pag carl"));
	}

	@Test
	public void rightClickOpensGui() throws Exception {
		assertEquals(GUI, play("admin rightclick bob"));
		assertEquals("", play("bob rightclick carl", "carl rightclick cow"));
	}

	@Test
	public void kickUsesEditedConfigThenTargetIsOffline() throws Exception {
		// The file is edited after enable, yet the kick shows the edit, so the message is read
		// from the file at click time; %from% becomes admin.
		Files.write(CONFIG.toPath(), "message:\n  kick: '&4Bye %from%'\n".getBytes());
		assertEquals("bob was kicked: §4Bye admin\n", gui("admin click 0"));
		// The kick removed bob, so slot 4 in the still-open menu finds him offline.
		assertEquals("admin closes the inventory\n[admin] §cPlayer is Offline.\n", play("admin click 4"));
	}

	@Test
	public void banKicksAndRefusesJoin() throws Exception {
		assertEquals("bob was kicked: §cYou got Banned\nbob is banned by admin: §cYou got Banned\n"
				+ "bob may not join, banned: §cYou got Banned\n", gui("admin click 1", "join bob"));
	}

	@Test
	public void teleportByClick() throws Exception {
		assertEquals("admin closes the inventory\nbob is now at 10,64,0\n", gui("admin click 2 middle", "admin click 2 right"));
		// The right click pulled bob to admin's 10,64,0, so this left click, which sends admin to
		// bob, also ends there.
		assertEquals("admin closes the inventory\nadmin is now at 10,64,0\n", gui("admin click 2"));
	}

	@Test
	public void flyToggles() throws Exception {
		assertEquals("bob may fly: true\n[admin] §7[Your Prefix] §9Flying enabled for §7bob\n"
				+ "bob may fly: false\n[admin] §7[Your Prefix] §9Flying disabled for §7bob\n", gui("admin click 3", "admin click 3"));
	}

	@Test
	public void killAndHeal() throws Exception {
		assertEquals("bob has health 0.0\nbob has health 20.0\n", gui("admin click 4", "admin click 5"));
	}

	@Test
	public void buttonRules() throws Exception {
		play("carl rightclick bob");
		printed.reset();
		// carl holds pag.manage but no button permission, so his clicks are cancelled and print
		// nothing.
		assertTrue(cancelled("carl click 4") && cancelled("carl click 7"));
		assertEquals("", printed.toString());
		assertFalse(cancelled("carl click 9") || cancelled("bob click 0"));
	}
}
