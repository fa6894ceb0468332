// Stand-in for NeoForge's right-click events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;

/**
 * Unlike NeoForge's version, keeps no hand, block position or face.
 */
public abstract class PlayerInteractEvent extends Event {
    private final Player player;
    private final LogicalSide side;
    PlayerInteractEvent(Player player, LogicalSide side) { this.player = player; this.side = side; }
    public Player getEntity() { return player; }
    public Level getLevel() { return player.level(); }
    public LogicalSide getSide() { return side; }

    public static class EntityInteract extends PlayerInteractEvent {
        private final Entity target;
        public EntityInteract(Player player, LogicalSide side, Entity target) { super(player, side); this.target = target; }
        public Entity getTarget() { return target; }
    }

    /**
     * Unlike NeoForge's event, this cannot be cancelled.
     */
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, LogicalSide side) { super(player, side); }
    }
}
