/*
 * Replaces the quit message with an empty string, so no leave announcement goes to the remaining
 * players.
 */
package xyz.solvizo.zalmiklobby.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {
    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        e.setQuitMessage("");
    }
}
