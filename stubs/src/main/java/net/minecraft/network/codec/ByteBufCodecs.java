// Stand-in for Minecraft's basic codecs; VAR_INT is written as a plain int.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = StreamCodec.of((buf, value) -> buf.buf().writeInt(value), buf -> buf.buf().readInt());
}
