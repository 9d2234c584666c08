/*
 * JUnit tests that drive the whole lobby plugin in process. load enables the plugin once, join
 * adds players with chosen permissions and ping, dispatch runs commands, and act fires events or
 * teleports. Results are read from event cancellation, game mode, flight, inventory slots and each
 * sender's recorded messages. The server, its players and plugins/Lobby/spawn.yml persist across
 * tests, which JUnit runs in no guaranteed order, so each test uses its own player names.
 */
package xyz.solvizo.zalmiklobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LobbyTest {
    /**
     * One Server is shared by every test, and joined players stay in its map, so names must not
     * clash between tests except where a rejoin is the point.
     */
    static Server server = Bukkit.getServer();
    static CommandSender console = server.getConsoleSender();

    /**
     * Runs once before all tests: load reads plugin.yml, registers its commands and calls
     * onEnable, and every dispatch and act below depends on that.
     */
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        server.load();
    }

    /**
     * Checks only the newest message, by substring; a sender with no messages makes get(-1) throw
     * instead of failing the assertion.
     */
    static void said(CommandSender sender, String text) {
        String last = sender.messages.get(sender.messages.size() - 1);
        assertTrue(last.contains(text), last);
    }

    @Test
    void buildModeAloneMayBreakPlaceDrop() {
        Player p = server.join("builder", 0, "lobby.build", "lobby.fly");
        Player guest = server.join("visitor", 0);
        server.dispatch(p, "build");
        assertEquals(GameMode.CREATIVE, p.getGameMode());
        assertNull(p.getInventory().getItem(1));
        for (String action : List.of("break", "place", "drop")) {
            for (int i = 0; i < 12; i++) {
                assertTrue(server.act(guest, action).isCancelled());
            }
            assertFalse(server.act(p, action).isCancelled());
        }
        // Three actions times twelve tries gives 36 cancelled attempts by the guest, yet only 6
        // messages in total may have reached it.
        assertEquals(6, guest.messages.size());
        server.dispatch(p, "build");
        assertEquals(GameMode.ADVENTURE, p.getGameMode());
        assertEquals("§6§lFlugfeder", p.getInventory().getItem(1).getItemMeta().getDisplayName());
        server.dispatch(guest, "build");
        said(guest, Main.noperm);
        server.dispatch(console, "build");
        said(console, "kein Spieler");
    }

    @Test
    void flyAndFeather() {
        Player p = server.join("pilot", 0, "lobby.fly");
        server.dispatch(p, "fly");
        assertTrue(p.getAllowFlight());
        assertTrue(server.act(p, "click", "RIGHT_CLICK_AIR", "1").isCancelled());
        assertFalse(p.getAllowFlight());
        // Nothing is asserted here, but the next /fly must find flight on for the false check
        // after it to hold, so this click has to turn flight back on.
        server.act(p, "click", "RIGHT_CLICK_BLOCK", "1");
        server.dispatch(p, "fly");
        assertFalse(p.getAllowFlight());
        server.act(p, "click", "LEFT_CLICK_AIR", "1");
        said(p, "Rechtsklick");
        assertFalse(server.act(p, "click", "RIGHT_CLICK_AIR", "0").isCancelled());
        Player guest = server.join("walker", 0);
        server.dispatch(guest, "fly");
        said(guest, Main.noperm);
    }

    @Test
    void clearchat() {
        Player admin = server.join("admin", 0, "lobby.clearchat");
        Player p = server.join("chatter", 0);
        server.dispatch(admin, "clearchat");
        said(p, "Der Chat wurde von §4§ladmin");
        server.dispatch(admin, "clearchat", "chatter");
        said(p, "Deine Chat wurde von §4§ladmin");
        server.dispatch(admin, "clearchat", "ghost");
        said(admin, "ghost§r §cist nicht online");
        server.dispatch(admin, "clearchat", "a", "b");
        said(admin, "Zu viele Argumente");
        server.dispatch(p, "clearchat");
        said(p, Main.noperm);
    }

    @Test
    void joinAndQuit() {
        Player p = server.join("joiner", 0, "lobby.build");
        // The list must hold exactly this line, so the join message that join() broadcasts to
        // every player, this one included, has to be blank.
        assertEquals(List.of(Main.prefix + " §cBuild-Modus deaktiviert!"), p.messages);
        assertEquals(GameMode.ADVENTURE, p.getGameMode());
        assertNull(p.getInventory().getItem(1));
        server.dispatch(p, "build");
        assertEquals("", ((PlayerQuitEvent) server.act(p, "quit")).getQuitMessage());
        // Rejoining under the same name after quitting in build mode must restore creative mode,
        // so build state outlives the quit.
        assertEquals(GameMode.CREATIVE, server.join("joiner", 0, "lobby.build").getGameMode());
    }

    @Test
    void noDamageXpOrHunger() {
        Player p = server.join("resting", 0);
        assertTrue(server.act(p, "damage", "PLAYER").isCancelled());
        assertFalse(server.act(p, "damage", "ZOMBIE").isCancelled());
        assertEquals(0, ((PlayerExpChangeEvent) server.act(p, "xp", "5")).getAmount());
        assertTrue(server.act(p, "hunger").isCancelled());
    }

    /**
     * getWorld builds a new World on each call, so locations are compared through the world name
     * and the raw numbers, not through the World objects.
     */
    static List<Object> where(Player p) {
        Location l = p.getLocation();
        return List.of(l.getWorld().getName(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
    }

    @Test
    void setspawnAndSpawn() {
        // With no saved file, the first /spawn must report that no spawn exists.
        new File("plugins/Lobby/spawn.yml").delete();
        Player admin = server.join("setter", 0, "lobby.setspawn");
        server.dispatch(admin, "spawn");
        said(admin, "kein Spawn");
        server.act(admin, "tp", "lobby", "10.5", "70", "-3", "90", "45");
        server.dispatch(admin, "setspawn");
        Player p = server.join("spawner", 0);
        assertEquals(where(admin), where(p));
        server.act(p, "tp", "world", "1", "2", "3", "0", "0");
        // This player lacks lobby.setspawn, so the stored spawn must stay at the admin's location.
        server.dispatch(p, "setspawn");
        server.dispatch(p, "spawn");
        assertEquals(where(admin), where(p));
    }

    @Test
    void ping() {
        Player p = server.join("pinger", 42);
        server.dispatch(p, "ping");
        said(p, "42ms");
        server.dispatch(console, "ping");
        said(console, "kein Spieler");
    }
}
