// Stand-in for NeoForge's payload context.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
    PacketFlow flow();
    Player player();
    default void enqueueWork(Runnable task) { task.run(); }
}
