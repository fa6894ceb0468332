// The stand-in host's example: plays each of the mod's jobs once.
package net.minecraft.client.main;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import com.github.tartaricacid.touhoulittlemaid.init.*;
import com.github.tartaricacid.touhoulittlemaid.item.*;
import com.talderio.diligentstalker.init.*;
import com.talderio.diligentstalker.utils.*;
import com.talderio.smartkeyprompts.*;
import net.minecraft.client.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

public class Main {
    public static ServerPlayer player;
    public static EntityMaid maid, otherMaid;
    private static boolean loaded;

    /**
     * Each call rebuilds the level and its entities, but mods load only on the first call, so
     * their event listeners are registered once for all tests.
     */
    public static Minecraft start() throws Exception {
        if (!loaded) ModLoader.load(Dist.CLIENT);
        loaded = true;
        Minecraft mc = Minecraft.getInstance();
        mc.screen = null;
        mc.level = new ServerLevel();
        mc.level.entities.add(player = mc.player = new ServerPlayer(mc.level));
        maid = maid(mc, "reimu", 2);
        otherMaid = maid(mc, "marisa", -2);
        CompoundTag data = new CompoundTag();
        data.putString("ModelId", "reimu");
        ItemStack kit = new ItemStack(new ItemGarageKit());
        kit.set(InitDataComponent.MAID_INFO.get(), CustomData.of(data));
        player.setItemInHand(InteractionHand.MAIN_HAND, kit);
        return mc;
    }

    private static EntityMaid maid(Minecraft mc, String modelId, double x) {
        EntityMaid maid = new EntityMaid(mc.level, modelId, mc.player.getUUID());
        maid.setPosRaw(x, 0, 0);
        mc.level.entities.add(maid);
        return maid;
    }

    /**
     * Unlike Minecraft's Main, which parses its arguments and launches the game, main here ignores
     * args and plays one fixed scene, printing each result.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = start();
        mc.interact(otherMaid);
        System.out.println("Kit on the other model: " + mc.tooltip(player.getMainHandItem()));
        mc.interact(maid);
        System.out.println("Kit on her: " + player.lastMessage + mc.tooltip(player.getMainHandItem()));
        mc.frame();
        System.out.println("Frame: " + mc.renderBuffers().bufferSource().drawn.get(0).vertices.size() + " outline vertices");
        maid.setPosRaw(300, 0, 0);
        maid.setRot(-90, 0);
        otherMaid.setPosRaw(310, 0, 0);
        mc.level.setChunksLoaded(maid.getBoundingBox(), false);
        mc.useItem();
        System.out.println("Unloaded, kit used: controls her " + (Stalker.getInstanceOf(player).getStalker() == maid) + ", fuel " + ControllableUtils.FUEL.get(maid));
        mc.frame();
        System.out.println("Frame: outline from " + mc.renderBuffers().bufferSource().drawn.get(0).vertices.get(0) + ", HUD "
                + mc.gui.items.size() + " item, " + mc.getEntityRenderDispatcher().drawn.size() + " figure");
        mc.tick();
        System.out.println("Tick: " + SmartKeyPrompts.SHOWN + ", follows " + maid.followingOwner);
        mc.scroll(-1);
        mc.scroll(1);
        System.out.println("Wheel down, up: " + player.lastMessage.getString());
        maid.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new Item()));
        mc.press(mc.keySwapOffhand);
        mc.press(mc.keyInventory);
        System.out.println("Swap key: her main hand empty " + (maid.getMainHandItem().getItem() == ItemStack.EMPTY.getItem()) + "; inventory key: " + player.containerMenu.slots.size() + " player slots");
        Stalker.getInstanceOf(player).disconnect();
        mc.tick();
        System.out.println("Disconnected: she is at " + maid.blockPosition() + ", follows " + maid.followingOwner);
    }
}
