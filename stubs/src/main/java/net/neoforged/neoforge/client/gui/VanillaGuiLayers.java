// Stand-in for NeoForge's names of the vanilla GUI layers.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.*;

public class VanillaGuiLayers {
    public static final ResourceLocation CROSSHAIR = ResourceLocation.fromNamespaceAndPath("minecraft", "crosshair");
}
