// Stand-in for Minecraft's camera: its position only.
package net.minecraft.client;

import net.minecraft.world.phys.*;

public class Camera {
    public Vec3 position = Vec3.ZERO;
    public Vec3 getPosition() { return position; }
}
