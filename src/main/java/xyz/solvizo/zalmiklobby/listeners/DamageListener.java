/*
 * Makes players immune to all damage. Every other entity takes damage, even if an earlier listener
 * cancelled it, because this runs at highest priority.
 */
package xyz.solvizo.zalmiklobby.listeners;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener {
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamage(EntityDamageEvent e) {
        if(e.getEntityType() == EntityType.PLAYER) {
            e.setCancelled(true);
        } else {
            e.setCancelled(false);
        }
    }

}
