/*
 * Swaps the main-hand and off-hand items of a maid when the client sends this empty, server-bound
 * payload. On the server, the handler looks up the sending player's Stalker instance and acts only
 * if that instance's entity is an EntityMaid.
 */
package com.talderio.telepathicmaid.network;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.diligentstalker.init.Stalker;
import com.talderio.diligentstalker.network.Packet;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ServerSwapHandPacket() implements Packet {
    public static final CustomPacketPayload.Type<ServerSwapHandPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("telepathicmaid", "server_swap_hand"));
    /**
     * The packet carries no data, so the unit codec writes nothing and reads nothing.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ServerSwapHandPacket> STREAM_CODEC = StreamCodec.unit(new ServerSwapHandPacket());

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, ? extends Packet> getStreamCodec() {
        return STREAM_CODEC;
    }

    public static void handle(ServerSwapHandPacket msg, IPayloadContext ctx) {
        // The packet is processed only when it travels from client to server; any other flow is
        // ignored.
        if (ctx.flow().isServerbound()) {
            // enqueueWork runs the swap on the main server thread instead of the network thread,
            // where entity state should not be changed.
            ctx.enqueueWork(() -> {
                var player = ctx.player();
                var stalker = Stalker.getInstanceOf(player);

                if (stalker != null) {
                    var entity = stalker.getStalker();
                    if (entity instanceof EntityMaid maid) {
                        // The old main-hand stack is kept before it is overwritten, and each hand
                        // receives a fresh copy.
                        var mainHand = maid.getMainHandItem();
                        maid.setItemInHand(InteractionHand.MAIN_HAND, maid.getOffhandItem().copy());
                        maid.setItemInHand(InteractionHand.OFF_HAND, mainHand.copy());
                    }
                }
            });
        }
    }
}
