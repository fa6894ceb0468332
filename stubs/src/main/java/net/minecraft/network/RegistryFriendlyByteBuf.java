// Stand-in for Minecraft's packet buffer: a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

public record RegistryFriendlyByteBuf(ByteBuf buf) {}
