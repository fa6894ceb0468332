/*
 * Drives the mod through Minecraft's input, tick and frame calls and checks what each feature
 * leaves behind. Every test starts from Main.start(). That call builds a fresh level holding the
 * player, who carries an unbound garage kit of model reimu, plus a reimu maid at x 2 and a marisa
 * maid at x -2.
 */
package com.talderio.telepathicmaid;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import com.github.tartaricacid.touhoulittlemaid.entity.task.*;
import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import com.talderio.diligentstalker.init.*;
import com.talderio.diligentstalker.utils.*;
import com.talderio.smartkeyprompts.*;
import com.talderio.telepathicmaid.network.ServerSwitchTaskPacket;
import com.talderio.telepathicmaid.util.*;
import java.util.*;
import net.minecraft.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class JobsTest {
    private Minecraft mc;

    @BeforeEach
    void setUp() throws Exception {
        mc = start();
    }

    private UUID boundMaid() {
        return MaidUtil.getGarageKitUUID(player.getMainHandItem());
    }

    /**
     * Binds the kit to the reimu maid first, because using an unbound kit connects to nothing.
     */
    private void connect() {
        mc.interact(maid);
        mc.useItem();
    }

    private VertexConsumer outline() {
        mc.frame();
        List<VertexConsumer> drawn = mc.renderBuffers().bufferSource().drawn;
        return drawn.isEmpty() ? null : drawn.get(0);
    }

    @Test
    void bindingStoresTheMaidOfTheKitsModelOnceOnTheServer() {
        // Neither a client-only interaction nor the marisa maid, whose model differs from the
        // kit's, binds the kit.
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, LogicalSide.CLIENT, maid));
        mc.interact(otherMaid);
        assertNull(boundMaid());
        mc.interact(maid);
        assertEquals(Component.translatable("message.diligentstalker.record_success"), player.lastMessage);
        assertTrue(player.lastMessageOnActionBar);
        // A second reimu maid, never added to the level, leaves the first binding in place.
        mc.interact(new EntityMaid(mc.level, maid.getModelId(), player.getUUID()));
        assertEquals(maid.getUUID(), boundMaid());
    }

    @Test
    void tooltipShowsTheBoundUuidInGold() {
        // An unbound kit adds no tooltip lines, and a bound one adds exactly one gold line with
        // its UUID.
        assertEquals(List.of(), mc.tooltip(player.getMainHandItem()));
        mc.interact(maid);
        assertEquals(List.of(new Component("UUID:" + maid.getUUID(), ChatFormatting.GOLD)), mc.tooltip(player.getMainHandItem()));
    }

    @Test
    void usingTheKitConnectsToItsMaidLoadedOrNot() {
        mc.useItem();
        assertFalse(Stalker.hasInstanceOf(player));
        connect();
        Stalker.getInstanceOf(player).disconnect();
        // The second use has to reach her with her chunks marked unloaded, so it exercises the
        // unloaded-maid path.
        mc.level.setChunksLoaded(maid.getBoundingBox(), false);
        mc.useItem();
        assertSame(maid, Stalker.getInstanceOf(player).getStalker());
    }

    @Test
    void connectingFuelsAndStopsTheMaid() {
        maid.setDeltaMovement(new Vec3(1, 0, 0));
        connect();
        assertEquals(100, ControllableUtils.FUEL.get(maid));
        // assertSame requires the motion to be the Vec3.ZERO constant itself, not just an equal
        // vector.
        assertSame(Vec3.ZERO, maid.getDeltaMovement());
    }

    @Test
    void disconnectingBringsTheMaidUnlessInHomeMode() {
        // With the player at x 7, disconnecting moves the plain maid to x 7, while the home-mode
        // maid stays at her starting x of -2.
        player.setPosRaw(7, 0, 0);
        otherMaid.setHomeModeEnable(true);
        for (EntityMaid each : List.of(maid, otherMaid)) {
            Stalker.connect(player, each);
            Stalker.getInstanceOf(player).disconnect();
        }
        assertEquals(7, maid.getX());
        assertEquals(-2, otherMaid.getX());
    }

    @Test
    void controllingOutlinesWhatTheMaidLooksAt() {
        connect();
        // While she is connected, the kit outline is not drawn, and she faces nothing yet, so the
        // frame draws no buffer.
        assertNull(outline());
        // A yaw of -90 turns her towards +x, where the marisa maid now stands 10 blocks away.
        maid.setRot(-90, 0);
        otherMaid.setPosRaw(12, 0, 0);
        float grow = 0.28f / 3;
        // The box grows by 0.28/3 on each side, so its min x is 11.7 - 0.0933 = 11.6067. Depth
        // testing and culling must be enabled again once drawing ends.
        assertEquals(0, outline().vertices.get(0).distance(11.7f - grow, -grow - 1.53f, -0.3f - grow), 1e-5);
        assertTrue(RenderSystem.depthTest && RenderSystem.cull);
    }

    @Test
    void holdingTheKitOutlinesItsMaidWithin32Blocks() {
        mc.interact(maid);
        // 24 vertices make one box's 12 edges, and x 1.7 is the maid's min x, 2 - 0.3.
        assertEquals(24, outline().vertices.size());
        assertEquals(1.7f, outline().vertices.get(0).x, 1e-5);
        // At x 40 she is outside the 32-block range, so the frame draws nothing.
        maid.setPosRaw(40, 0, 0);
        assertNull(outline());
    }

    @Test
    void theWheelSwitchesTasksWithinTheList() {
        connect();
        mc.scroll(-1);
        assertTrue(player.lastMessage.getString().contains("idle§f  - task.touhou_little_maid.attack -  §7task"));
        // Wheel down moved the choice off the first task. After two wheel-ups the choice is back
        // at the first task, not wrapped round to the last, so the choice stops at the list's
        // start.
        mc.scroll(1);
        mc.scroll(1);
        assertSame(TaskManager.getTaskIndex().get(0), maid.getTask());
        NetworkHandler.sendToServer(new ServerSwitchTaskPacket(3));
        // Index 4 is past the four tasks, so task 3 must stay, and wheel down at the last task
        // must not move it.
        NetworkHandler.sendToServer(new ServerSwitchTaskPacket(4));
        mc.scroll(-1);
        assertSame(TaskManager.getTaskIndex().get(3), maid.getTask());
    }

    @Test
    void theHudDrawsTheMaidOnlyWhileControlling() {
        mc.frame();
        assertTrue(mc.gui.items.isEmpty());
        connect();
        mc.frame();
        assertSame(maid.getMainHandItem(), mc.gui.items.get(0));
        assertSame(maid, mc.getEntityRenderDispatcher().drawn.get(0));
    }

    @Test
    void controllingPromptsTheWheelEachTick() {
        // SHOWN is static and survives the level rebuild in start(), so it is cleared first.
        SmartKeyPrompts.SHOWN.clear();
        mc.tick();
        assertEquals(List.of(), SmartKeyPrompts.SHOWN);
        connect();
        mc.tick();
        mc.tick();
        assertEquals(Collections.nCopies(2, "telepathicmaid:key.mouse.wheel=key.telepathicmaid.switch_task"), SmartKeyPrompts.SHOWN);
    }

    @Test
    void theSwapKeySwapsTheMaidsHandsElseThePlayers() {
        ItemStack kit = player.getMainHandItem();
        mc.press(mc.keySwapOffhand);
        assertSame(kit, player.getOffhandItem());
        mc.press(mc.keySwapOffhand);
        connect();
        maid.setItemInHand(InteractionHand.MAIN_HAND, kit);
        // Once connected, the key swaps the maid's hands and leaves the kit in the player's main
        // hand.
        mc.press(mc.keySwapOffhand);
        assertSame(kit.getItem(), maid.getOffhandItem().getItem());
        assertSame(kit, player.getMainHandItem());
    }

    @Test
    void theInventoryKeyOpensTheMaidsContainerElseTheInventory() {
        mc.press(mc.keyInventory);
        assertSame(player.getInventory(), mc.screen);
        mc.screen = null;
        connect();
        mc.press(mc.keyInventory);
        assertNotNull(player.containerMenu);
        assertNull(mc.screen);
    }

    @Test
    void theMaidContainerHasNoPlayerSlotsAndStaysOpenForItsController() {
        connect();
        ServerPlayer other = new ServerPlayer(mc.level);
        for (ServerPlayer each : List.of(player, other)) {
            mc.level.entities.add(each);
            each.setPosRaw(100, 0, 0);
            maid.openMaidGui(each);
        }
        // A player who is not controlling her gets the 36 player-inventory slots and loses the
        // menu on the next tick. The controller's menu has no player slots and stays open at the
        // same distance.
        assertEquals(36, other.containerMenu.slots.size());
        mc.tick();
        assertNull(other.containerMenu);
        assertEquals(List.of(), player.containerMenu.slots);
    }

    @Test
    void theMaidFollowsUnlessTheOwnerIsRemoteOrSheIsControlled() {
        mc.tick();
        assertTrue(otherMaid.followingOwner);
        connect();
        mc.tick();
        // While the owner controls the reimu maid, the marisa maid stops following too.
        assertFalse(otherMaid.followingOwner);
        Stalker.getInstanceOf(player).disconnect();
        // The reimu maid, controlled by another player, still does not follow, while the marisa
        // maid follows again now that her owner is free.
        Stalker.connect(new ServerPlayer(mc.level), maid);
        mc.tick();
        assertFalse(maid.followingOwner);
        assertTrue(otherMaid.followingOwner);
    }
}
