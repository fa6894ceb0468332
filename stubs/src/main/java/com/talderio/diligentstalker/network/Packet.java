// Stand-in for the remote-control mod's packet.
package com.talderio.diligentstalker.network;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public interface Packet extends CustomPacketPayload {
    StreamCodec<RegistryFriendlyByteBuf, ? extends Packet> getStreamCodec();
}
