// Stand-in for Minecraft's entity hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public record EntityHitResult(Entity getEntity, Vec3 location) {}
