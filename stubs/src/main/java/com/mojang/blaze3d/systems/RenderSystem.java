// Stand-in for Minecraft's render state flags.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * These are plain flags here, while Minecraft's methods change OpenGL state.
     */
    public static boolean depthTest = true, cull = true;
    public static float lineWidth = 1;
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void lineWidth(float width) { lineWidth = width; }
}
