/*
 * Empty request from client to server to open a maid GUI. The server handler looks up the sending
 * player's Stalker instance. If that instance's stalker entity is an EntityMaid, it calls
 * openMaidGui for the player. With no instance, or a non-maid entity, nothing happens.
 * AbstractMaidContainerMixin's stillValid override then keeps such a menu valid for the linked
 * maid.
 */
package com.talderio.telepathicmaid.network;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.talderio.diligentstalker.init.Stalker;
import com.talderio.diligentstalker.network.Packet;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ServerMaidGUIPacket() implements Packet {
    public static final CustomPacketPayload.Type<ServerMaidGUIPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("telepathicmaid", "server_maid_gui"));
    /**
     * StreamCodec.unit writes no bytes and decodes to this single shared instance, which works
     * because the record has no fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ServerMaidGUIPacket> STREAM_CODEC = StreamCodec.unit(new ServerMaidGUIPacket());

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, ? extends Packet> getStreamCodec() {
        return STREAM_CODEC;
    }

    public static void handle(ServerMaidGUIPacket msg, IPayloadContext ctx) {
        // Clientbound receipt is ignored, so only the server opens a menu.
        if (ctx.flow().isServerbound()) {
            ctx.enqueueWork(() -> {
                // The cast relies on the serverbound check above, where the context player is the
                // sending server player.
                ServerPlayer player = (ServerPlayer) ctx.player();
                Stalker instance = Stalker.getInstanceOf(player);
                if (instance != null) {
                    Entity stalkerEntity = instance.getStalker();
                    if (stalkerEntity instanceof EntityMaid maid) {
                        maid.openMaidGui(player);
                    }
                }
            });
        }
    }
}
