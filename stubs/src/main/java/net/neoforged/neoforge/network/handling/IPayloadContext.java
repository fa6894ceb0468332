// Stand-in for NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
    PacketFlow flow();
    Player player();
    /**
     * Runs at once, unlike NeoForge's main-thread scheduling.
     */
    default void enqueueWork(Runnable task) { task.run(); }

    enum PacketFlow {
        SERVERBOUND, CLIENTBOUND;
        public boolean isServerbound() { return this == SERVERBOUND; }
        public boolean isClientbound() { return this == CLIENTBOUND; }
    }
}
