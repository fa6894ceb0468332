/*
 * Writes box outlines as line segments. renderOutlineBox emits every edge of a box as a pair of
 * vertices transformed by the given matrix. renderEntityOutline passes it an entity's bounding
 * box, made relative to the entity's own position, in opaque white into the LINES buffer.
 */
package com.talderio.telepathicmaid.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class OutlineRenderer {
    public static void renderOutlineBox(PoseStack poseStack, VertexConsumer consumer, Matrix4f matrix, AABB box, float r, float g, float b, float a) {
        // Corners are numbered by bits (x 1, y 2, z 4); each of the 12 edges joins two corners one bit apart.
        for (int corner = 0; corner < 8; corner++) {
            // Each corner adds one edge per unset bit. Corner 0 gives edges 0-1, 0-2 and 0-4, and
            // corner 7 gives none. In total the loops make 12 edges, which is 24 vertices in
            // pairs.
            for (int bit = 1; bit < 8; bit <<= 1) {
                if ((corner & bit) != 0) continue;
                for (int end : new int[] {corner, corner | bit}) {
                    consumer.addVertex(matrix, (float) ((end & 1) == 0 ? box.minX : box.maxX), (float) ((end & 2) == 0 ? box.minY : box.maxY),
                            (float) ((end & 4) == 0 ? box.minZ : box.maxZ)).setColor(r, g, b, a);
                }
            }
        }
    }

    // The pose is already moved to the target's position.
    public static void renderEntityOutline(PoseStack poseStack, MultiBufferSource bufferSource, Entity target, float partialTick) {
        // For example, a box spanning x 1.7 to 2.3 around an entity at x 2 becomes -0.3 to 0.3.
        AABB box = target.getBoundingBox().move(-target.getX(), -target.getY(), -target.getZ());
        renderOutlineBox(poseStack, bufferSource.getBuffer(RenderType.LINES), poseStack.last().pose(), box, 1.0f, 1.0f, 1.0f, 1.0f);
    }
}
