// Stand-in for the remote-control mod's events.
package com.talderio.diligentstalker.event;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public abstract class StalkerEvents extends Event {
    private final Player player;
    private final Entity stalker;
    StalkerEvents(Player player, Entity stalker) { this.player = player; this.stalker = stalker; }
    public Player getEntity() { return player; }
    public Entity getStalker() { return stalker; }

    public static class ConnectEvent extends StalkerEvents {
        public ConnectEvent(Player player, Entity stalker) { super(player, stalker); }
    }

    public static class DisconnectEvent extends StalkerEvents {
        public DisconnectEvent(Player player, Entity stalker) { super(player, stalker); }
    }
}
