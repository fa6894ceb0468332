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

    /** Loads the mods once; then a new level: the player with an unbound kit of maid "reimu", his maid "reimu" and his maid "marisa". */
    public static Minecraft start() throws Exception {
        if (!loaded) ModLoader.load(Dist.CLIENT);
        loaded = true;
        Minecraft mc = Minecraft.getInstance();
        mc.screen = null;
        mc.level = new ServerLevel();
        mc.level.addFreshEntity(player = mc.player = new ServerPlayer(mc.level));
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
        mc.level.addFreshEntity(maid);
        return maid;
    }

    public static void main(String[] args) throws Exception {
        Minecraft mc = start();
        mc.interact(otherMaid);
        System.out.println("Kit on the other model's maid, tooltip: " + mc.tooltip(player.getMainHandItem()));
        mc.interact(maid);
        System.out.println("Kit on maid " + maid.getUUID() + ": " + player.lastMessage + ", tooltip: " + mc.tooltip(player.getMainHandItem()));
        mc.frame();
        System.out.println("Frame, her outline: " + mc.renderBuffers().bufferSource().drawn.get(0).vertices.size() + " vertices");
        maid.setPosRaw(300, 0, 0);
        maid.setRot(-90, 0);
        otherMaid.setPosRaw(310, 0, 0);
        mc.level.setChunksLoaded(maid.getBoundingBox().inflate(32), false);
        mc.useItem();
        System.out.println("Unloaded, kit used: controlling her " + (Stalker.getInstanceOf(player).getStalker() == maid) + ", fuel " + ControllableUtils.FUEL.get(maid));
        mc.frame();
        System.out.println("Frame, outline of what she sees from " + mc.renderBuffers().bufferSource().drawn.get(0).vertices.get(0)
                + ", HUD items " + mc.gui.items.size() + ", figures " + mc.getEntityRenderDispatcher().drawn.size());
        mc.tick();
        System.out.println("Tick, prompts: " + SmartKeyPrompts.SHOWN + ", she follows " + maid.followingOwner);
        for (int delta : new int[] {-1, 1}) {
            mc.scroll(delta);
            System.out.println("Wheel " + delta + ": " + maid.getTask().getUid() + ", action bar: " + player.lastMessage.getString());
        }
        maid.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new Item()));
        mc.press(mc.keySwapOffhand);
        System.out.println("Swap key: her main hand empty " + (maid.getMainHandItem().getItem() == ItemStack.EMPTY.getItem()) + ", the player still holds the kit " + (player.getMainHandItem().getItem() instanceof ItemGarageKit));
        mc.press(mc.keyInventory);
        mc.tick();
        System.out.println("Inventory key, then tick: " + player.containerMenu.getClass().getSuperclass().getSimpleName() + ", player slots " + player.containerMenu.slots.size());
        Stalker.getInstanceOf(player).disconnect();
        mc.tick();
        System.out.println("Disconnected: she stands at " + maid.blockPosition() + ", she follows " + maid.followingOwner);
    }
}
