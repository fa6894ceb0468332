// Stand-in for the Minecraft client and integrated server: the host of input, ticks and frames.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * player and level are server-side types here, and one level serves both sides by toggling
     * isClientSide. Minecraft's client instead holds a LocalPlayer and a ClientLevel.
     */
    public ServerPlayer player;
    public ServerLevel level;
    public Object screen;
    public GuiGraphics gui;
    public GameRenderer gameRenderer;
    public final KeyMapping keySwapOffhand = new KeyMapping("key.swapOffhand"), keyInventory = new KeyMapping("key.inventory");
    private final Window window = new Window();
    private RenderBuffers renderBuffers;
    private EntityRenderDispatcher entityRenderDispatcher;

    public record GameRenderer(Camera getMainCamera) {}
    public record RenderBuffers(MultiBufferSource.BufferSource bufferSource) {}

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    private <T extends Event> T post(boolean clientSide, T event) { level.isClientSide = clientSide; return NeoForge.EVENT_BUS.post(event); }
    public void scroll(double deltaY) { post(true, new InputEvent.MouseScrollingEvent(deltaY)); }
    /**
     * Pressing a key here swaps the player's hands locally and sets screen to the inventory object
     * itself. Minecraft instead sends the swap to the server and opens an InventoryScreen.
     */
    public void press(KeyMapping key) {
        level.isClientSide = true;
        key.click();
        while (keySwapOffhand.consumeClick()) {
            ItemStack mainHand = player.getMainHandItem();
            player.setItemInHand(InteractionHand.MAIN_HAND, player.getOffhandItem());
            player.setItemInHand(InteractionHand.OFF_HAND, mainHand);
        }
        while (keyInventory.consumeClick()) screen = player.getInventory();
    }
    public void interact(Entity target) { for (LogicalSide side : LogicalSide.values()) post(side.isClient(), new PlayerInteractEvent.EntityInteract(player, side, target)); }
    public void useItem() { for (LogicalSide side : LogicalSide.values()) post(side.isClient(), new PlayerInteractEvent.RightClickItem(player, side)); }
    public List<Component> tooltip(ItemStack stack) { return post(true, new ItemTooltipEvent(stack, new ArrayList<>())).getToolTip(); }
    public void tick() {
        post(true, new ClientTickEvent.Post());
        level.isClientSide = false;
        List.copyOf(level.entities).forEach(Entity::tick);
    }
    public void frame() {
        level.isClientSide = true;
        renderBuffers = new RenderBuffers(new MultiBufferSource.BufferSource());
        entityRenderDispatcher = new EntityRenderDispatcher();
        gameRenderer = new GameRenderer(new Camera(player.getEyePosition(1)));
        for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values()) NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack()));
        gui = new GuiGraphics(renderBuffers.bufferSource());
        NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(VanillaGuiLayers.CROSSHAIR, gui));
    }
}
