/*
 * Zeroes every experience gain, so the level and bar set in joinitems stay unchanged.
 */
package xyz.solvizo.zalmiklobby.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;

public class XPListener implements Listener {
    @EventHandler
    public void onXP(PlayerExpChangeEvent e) {
        e.setAmount(0);
    }
}
