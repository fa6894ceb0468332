/*
 * Registers four payloads under protocol version "1": one the server sends to the client and three
 * the client sends to the server. Each payload is bound to its type, its stream codec and its
 * handler. The mod's constructor adds register as a mod-bus listener, so this runs once while mods
 * load.
 */
package com.talderio.telepathicmaid.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkHandler {
    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(ClientMaidConnectPacket.TYPE, ClientMaidConnectPacket.STREAM_CODEC, ClientMaidConnectPacket::handle);
        registrar.playToServer(ServerMaidGUIPacket.TYPE, ServerMaidGUIPacket.STREAM_CODEC, ServerMaidGUIPacket::handle);
        registrar.playToServer(ServerSwitchTaskPacket.TYPE, ServerSwitchTaskPacket.STREAM_CODEC, ServerSwitchTaskPacket::handle);
        registrar.playToServer(ServerSwapHandPacket.TYPE, ServerSwapHandPacket.STREAM_CODEC, ServerSwapHandPacket::handle);
    }
}
