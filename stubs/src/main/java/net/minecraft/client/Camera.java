// Stand-in for Minecraft's camera: its position only.
package net.minecraft.client;

import net.minecraft.world.phys.*;

public record Camera(Vec3 getPosition) {}
