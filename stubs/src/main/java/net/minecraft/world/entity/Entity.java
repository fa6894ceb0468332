// Stand-in for Minecraft's entity, with hands.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final float width, height;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

    public Entity(Level level, float width, float height) { this.level = level; this.width = width; this.height = height; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPosRaw(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    public float getYRot() { return yRot; }
    public float getBbHeight() { return height; }
    /**
     * Built from the position on each call, so setPosRaw moves it, unlike Minecraft's stored box.
     */
    public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    /**
     * Eye height is 0.85 of the height; Minecraft's standing players use 1.62.
     */
    public Vec3 getEyePosition(float partialTick) { return new Vec3(x, y + height * 0.85, z); }
    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public double distanceTo(Entity other) { return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2)); }
    public boolean isAlive() { return level.entities.contains(this); }
    /**
     * Minecraft's base entity is never pickable; here every entity in its level is.
     */
    public boolean isPickable() { return isAlive(); }
    public ItemStack getMainHandItem() { return hands[0]; }
    public ItemStack getOffhandItem() { return hands[1]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public float getPickRadius() { return 0; }
    public boolean isPassengerOfSameVehicle(Entity other) { return false; }
    public void tick() {}
    public void onAddedToLevel() {}
    public void onRemovedFromLevel() {}
}
