// Stand-in for the remote-control mod's player-entity connection.
package com.talderio.diligentstalker.init;

import com.talderio.diligentstalker.event.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.common.*;

public record Stalker(Player player, Entity getStalker) {
    private static final Map<Entity, Stalker> INSTANCES = new HashMap<>();

    public static boolean hasInstanceOf(Entity entity) { return INSTANCES.containsKey(entity); }
    public static Stalker getInstanceOf(Entity entity) { return INSTANCES.get(entity); }

    public static void connect(Player player, Entity stalker) {
        Stalker instance = new Stalker(player, stalker);
        INSTANCES.put(player, instance);
        INSTANCES.put(stalker, instance);
        NeoForge.EVENT_BUS.post(new StalkerEvents.ConnectEvent(player, stalker));
    }
    public void disconnect() { INSTANCES.remove(player); INSTANCES.remove(getStalker); NeoForge.EVENT_BUS.post(new StalkerEvents.DisconnectEvent(player, getStalker)); }
}
