// Stand-in for Minecraft's render types.
package net.minecraft.client.renderer;

public class RenderType {
    public static final RenderType LINES = new RenderType();
}
