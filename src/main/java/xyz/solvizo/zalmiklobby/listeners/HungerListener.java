/*
 * Cancels every food level change event, so players' food level stays fixed while this listener is
 * registered.
 */
package xyz.solvizo.zalmiklobby.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class HungerListener implements Listener {
    @EventHandler
    public void onHunger(FoodLevelChangeEvent e) {
        e.setCancelled(true);
    }
}
