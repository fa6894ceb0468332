// Stand-in for Minecraft's vertex consumer: records its vertices and colours.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class VertexConsumer {
    public final List<Vector3f> vertices = new ArrayList<>();
    public final List<Vector4f> colours = new ArrayList<>();
    /**
     * Transformed positions are stored in a list here instead of being written to a vertex buffer.
     */
    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) { vertices.add(pose.transformPosition(new Vector3f(x, y, z))); return this; }
    public VertexConsumer setColor(float r, float g, float b, float a) { colours.add(new Vector4f(r, g, b, a)); return this; }
}
