// Stand-in for Minecraft's buffer sources: records what they draw.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final List<VertexConsumer> drawn = new ArrayList<>();
        private final Map<RenderType, VertexConsumer> pending = new HashMap<>();
        public VertexConsumer getBuffer(RenderType type) { return pending.computeIfAbsent(type, t -> new VertexConsumer()); }
        /**
         * Only moves pending buffers into drawn; Minecraft's version draws them.
         */
        public void endBatch() { drawn.addAll(pending.values()); pending.clear(); }
    }
}
