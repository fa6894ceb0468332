// Stand-in for Minecraft's block position.
package net.minecraft.core;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record BlockPos(int x, int y, int z) {
    /**
     * Three ints here; Minecraft writes one packed long.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of(
            (buf, pos) -> buf.buf().writeInt(pos.x).writeInt(pos.y).writeInt(pos.z),
            buf -> new BlockPos(buf.buf().readInt(), buf.buf().readInt(), buf.buf().readInt()));
}
