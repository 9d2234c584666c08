// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    private final EntityType entityType;

    /**
     * Takes only a type, unlike Bukkit's entity and cause.
     */
    public EntityDamageEvent(EntityType entityType) {
        super(null);
        this.entityType = entityType;
    }

    public EntityType getEntityType() { return entityType; }
}
