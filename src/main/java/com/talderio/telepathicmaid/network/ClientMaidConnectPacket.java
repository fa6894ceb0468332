/*
 * Carries a block position from server to client. On clientbound receipt, the handler queues work
 * that calls ClientStalkerUtil.tryRemoteConnect with that position and ClientMaidUtil::matchMaid.
 * The codec writes only the position. A copy received in the serverbound direction is ignored.
 */
package com.talderio.telepathicmaid.network;

import com.talderio.diligentstalker.network.Packet;
import com.talderio.diligentstalker.utils.ClientStalkerUtil;
import com.talderio.telepathicmaid.util.ClientMaidUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ClientMaidConnectPacket(BlockPos blockPos) implements Packet {
    public static final CustomPacketPayload.Type<ClientMaidConnectPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("telepathicmaid", "client_maid_connect"));
    /**
     * Encodes just blockPos with the vanilla BlockPos codec and rebuilds the record through its
     * constructor on decode.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ClientMaidConnectPacket> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, ClientMaidConnectPacket::blockPos,
            ClientMaidConnectPacket::new
    );

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, ? extends Packet> getStreamCodec() {
        return STREAM_CODEC;
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ClientMaidConnectPacket msg, IPayloadContext ctx) {
        // Only clientbound receipt acts; a copy arriving at the server does nothing.
        if (ctx.flow().isClientbound()) {
            // enqueueWork defers the connect attempt to the main client thread instead of running
            // it on the network thread.
            ctx.enqueueWork(() -> ClientStalkerUtil.tryRemoteConnect(msg.blockPos, ClientMaidUtil::matchMaid));
        }
    }
}
