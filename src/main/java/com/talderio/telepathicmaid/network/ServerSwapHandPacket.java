package com.talderio.telepathicmaid.network;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.diligentstalker.init.Stalker;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.network.NetworkEvent;

public class ServerSwapHandPacket {
    /**
     * The packet carries no data, so encode writes nothing and decode must read nothing to stay in
     * step.
     */
    public static void encode(ServerSwapHandPacket msg, FriendlyByteBuf buffer) {
    }

    public static ServerSwapHandPacket decode(FriendlyByteBuf buffer) {
        return new ServerSwapHandPacket();
    }

    public static void handle(ServerSwapHandPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The swap runs in queued work rather than on the network thread.
        ctx.get().enqueueWork(() -> {
            var player = ctx.get().getSender();
            var stalker = Stalker.getInstanceOf(player);

            if (stalker != null) {
                var entity = stalker.getStalker();
                if (entity instanceof EntityMaid maid) {
                    // This stack is captured before the first write so the second write can still
                    // use it.
                    var mainHand = maid.m_21205_();
                    maid.m_21008_(InteractionHand.MAIN_HAND, maid.m_21206_().m_41777_());
                    maid.m_21008_(InteractionHand.OFF_HAND, mainHand.m_41777_());
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
