// Stand-in for Minecraft's axis-aligned box.
package net.minecraft.world.phys;

import java.util.*;
import org.joml.Intersectiond;
import org.joml.Vector2d;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }
    public AABB(Vec3 a, Vec3 b) { this(a.x, a.y, a.z, b.x, b.y, b.z); }
    public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public AABB inflate(double d) { return inflate(d, d, d); }
    public AABB move(double x, double y, double z) { return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z); }
    public double getSize() { return (maxX - minX + maxY - minY + maxZ - minZ) / 3; }
    public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
    /** Where the segment from a to b first meets the box. */
    public Optional<Vec3> clip(Vec3 a, Vec3 b) {
        Vector2d t = new Vector2d();
        int hit = Intersectiond.intersectLineSegmentAab(a.x, a.y, a.z, b.x, b.y, b.z, minX, minY, minZ, maxX, maxY, maxZ, t);
        // A segment starting inside the box yields its start point here; Minecraft's clip returns
        // empty then.
        return hit == Intersectiond.OUTSIDE ? Optional.empty() : Optional.of(a.add(b.subtract(a).scale(Math.max(t.x, 0))));
    }
}
