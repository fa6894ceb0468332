// Stand-in for NeoForge's level render stage event.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.neoforged.bus.api.*;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;
    private final PoseStack poseStack;
    public enum Stage { AFTER_SKY, AFTER_ENTITIES }
    public record DeltaTracker(float getRealtimeDeltaTicks) {}

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack) { this.stage = stage; this.poseStack = poseStack; }
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    /**
     * Fixed at 1; NeoForge passes the frame's actual delta tracker.
     */
    public DeltaTracker getPartialTick() { return new DeltaTracker(1); }
}
