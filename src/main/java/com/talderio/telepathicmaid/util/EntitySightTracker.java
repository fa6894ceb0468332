/*
 * Finds the nearest entity along an entity's line of sight, client side only. trackTargetEntity
 * builds a segment from the eye position along the view vector for range blocks. It also sets up a
 * filter for live, pickable entities other than the origin or anything sharing its vehicle.
 * rayTraceEntities gathers the candidates in a box around that segment, clips each one's widened
 * box against the segment, and keeps the closest hit.
 */
package com.talderio.telepathicmaid.util;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EntitySightTracker {
    public static Entity trackTargetEntity(Entity origin, double range) {
        // On the server it returns null at once, the same value a miss gives.
        if (!origin.level().isClientSide) {
            return null;
        }

        Vec3 eyePosition = origin.getEyePosition(1.0F);
        Vec3 lookVec = origin.getViewVector(1.0F);
        // For example, an eye at (0,64,0) looking along +X with range 10 gives an endPoint of
        // (10,64,0).
        Vec3 endPoint = eyePosition.add(lookVec.scale(range));

        // 实体过滤器
        Predicate<Entity> filter = entity ->
                entity != null &&
                        entity.isAlive() &&
                        entity.isPickable() &&
                        entity != origin &&
                        !origin.isPassengerOfSameVehicle(entity);

        // 射线投射获取命中实体
        EntityHitResult result = rayTraceEntities(
                origin.level(),
                origin,
                eyePosition,
                endPoint,
                new AABB(eyePosition, endPoint).inflate(1.0),
                filter,
                range
        );

        return result != null ? result.getEntity() : null;
    }

    // 实体射线投射核心算法
    private static EntityHitResult rayTraceEntities(
            Level world,
            Entity origin,
            Vec3 startVec,
            Vec3 endVec,
            AABB boundingBox,
            Predicate<Entity> filter,
            double range
    ) {
        List<Entity> entities = world.getEntities(origin, boundingBox, filter);
        Entity closestEntity = null;
        Vec3 closestHit = null;
        // Starting at range means a hit must lie strictly closer than range to count.
        double minDistance = range;

        for (Entity entity : entities) {
            // Widens each candidate's box by its pick radius before testing it against the
            // segment.
            AABB entityBox = entity.getBoundingBox().inflate(entity.getPickRadius());
            // clip yields the point where the segment meets the box, or empty if it misses.
            Optional<Vec3> hitVec = entityBox.clip(startVec, endVec);

            if (hitVec.isPresent()) {
                double distance = startVec.distanceTo(hitVec.get());
                // The strict comparison keeps the earliest of equally distant hits in list order.
                if (distance < minDistance) {
                    closestEntity = entity;
                    closestHit = hitVec.get();
                    minDistance = distance;
                }
            }
        }

        return closestEntity != null ?
                new EntityHitResult(closestEntity, closestHit) : null;
    }
}
