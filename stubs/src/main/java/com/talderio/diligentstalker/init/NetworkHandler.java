// Stand-in for the remote-control mod's network: packets go through their codecs.
package com.talderio.diligentstalker.init;

import com.talderio.diligentstalker.network.*;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public class NetworkHandler {
    private record Context(IPayloadContext.PacketFlow flow, Player player) implements IPayloadContext {}

    public static void sendToServer(Packet packet) { send(packet, IPayloadContext.PacketFlow.SERVERBOUND, Minecraft.getInstance().player); }
    public static void sendToClient(ServerPlayer player, Packet packet) { send(packet, IPayloadContext.PacketFlow.CLIENTBOUND, player); }

    @SuppressWarnings("unchecked")
    private static void send(Packet packet, IPayloadContext.PacketFlow flow, Player player) {
        PayloadRegistrar.Registration<Object> registration = (PayloadRegistrar.Registration<Object>) PayloadRegistrar.PAYLOADS.get(packet.type());
        if (registration == null || registration.flow() != flow) throw new UnsupportedOperationException("Payload " + packet.type().id() + " is not registered " + flow);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        ((StreamCodec<RegistryFriendlyByteBuf, Packet>) packet.getStreamCodec()).encode(buf, packet);
        // Unlike a real network send, the handler runs at once inside this call, and first the
        // sender's own level is flagged as the receiving side.
        player.level().isClientSide = flow.isClientbound();
        registration.handler().accept(registration.codec().decode(buf), new Context(flow, player));
    }
}
