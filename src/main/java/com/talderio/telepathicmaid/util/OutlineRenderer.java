package com.talderio.telepathicmaid.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

import org.joml.Matrix4f;

public class OutlineRenderer {
    /**
     * Draws the 12 edges of the box as line vertices through the matrix.
     */
    public static void renderOutlineBox(PoseStack poseStack, VertexConsumer consumer, Matrix4f matrix, AABB box, float r, float g, float b, float a) {
        float[] x = {(float) box.minX, (float) box.maxX}, y = {(float) box.minY, (float) box.maxY}, z = {(float) box.minZ, (float) box.maxZ};
        // Four edges along each axis, one at each pair of the other two axes' ends.
        for (int i = 0; i < 4; i++) {
            int p = i & 1, q = i >> 1;
            line(consumer, matrix, x[0], y[p], z[q], x[1], y[p], z[q], r, g, b, a);
            line(consumer, matrix, x[p], y[0], z[q], x[p], y[1], z[q], r, g, b, a);
            line(consumer, matrix, x[p], y[q], z[0], x[p], y[q], z[1], r, g, b, a);
        }
    }

    /**
     * Outlines the target's box in white; the pose is already moved to the target's position.
     */
    public static void renderEntityOutline(PoseStack poseStack, MultiBufferSource bufferSource, Entity target, float partialTick) {
        AABB box = target.getBoundingBox().move(-target.getX(), -target.getY(), -target.getZ());
        renderOutlineBox(poseStack, bufferSource.getBuffer(RenderType.LINES), poseStack.last().pose(), box, 1.0f, 1.0f, 1.0f, 1.0f);
    }

    private static void line(VertexConsumer consumer, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, float r, float g, float b, float a) {
        consumer.addVertex(matrix, x1, y1, z1).setColor(r, g, b, a);
        consumer.addVertex(matrix, x2, y2, z2).setColor(r, g, b, a);
    }
}
