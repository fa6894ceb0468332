// Stand-in for NeoForge's events around each GUI layer.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public abstract class RenderGuiLayerEvent extends Event {
    /**
     * Carries no partial tick, unlike NeoForge's GUI layer events.
     */
    public static class Post extends RenderGuiLayerEvent {
        private final ResourceLocation name;
        private final GuiGraphics guiGraphics;
        public Post(ResourceLocation name, GuiGraphics guiGraphics) { this.name = name; this.guiGraphics = guiGraphics; }
        public ResourceLocation getName() { return name; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
    }
}
