// Stand-in for Minecraft's basic codecs.
package net.minecraft.network.codec;

import net.minecraft.network.*;

public class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = StreamCodec.of((buf, value) -> {
        int rest = value;
        for (; (rest & -128) != 0; rest >>>= 7) buf.buf().writeByte(rest & 127 | 128);
        buf.buf().writeByte(rest);
    }, buf -> {
        int value = 0;
        for (int shift = 0, b = 128; (b & 128) != 0; shift += 7) value |= ((b = buf.buf().readByte()) & 127) << shift;
        return value;
    });
}
