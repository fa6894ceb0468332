/*
 * Lets the mouse wheel cycle the task of the maid under control while no screen is open. The
 * scroll is cancelled, the neighbouring task in TaskManager's index is set on the client's maid,
 * the previous, current and next task names are shown above the hotbar, and the chosen index is
 * sent to the server in a ServerSwitchTaskPacket.
 */
package com.talderio.telepathicmaid.event;

import com.github.tartaricacid.touhoulittlemaid.api.task.IMaidTask;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.github.tartaricacid.touhoulittlemaid.entity.task.TaskManager;
import com.talderio.diligentstalker.init.NetworkHandler;
import com.talderio.telepathicmaid.network.ServerSwitchTaskPacket;
import com.talderio.telepathicmaid.util.ClientMaidUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(modid = "telepathicmaid", value = Dist.CLIENT)
public class MaidActionEvent {
    @SubscribeEvent
    public static void onMouseScrolling(InputEvent.MouseScrollingEvent event) {
        if (Minecraft.getInstance().screen != null) return;
        EntityMaid maid = ClientMaidUtil.getControllingMaid();
        if (maid != null) {
            event.setCanceled(true);
            List<IMaidTask> tasks = TaskManager.getTaskIndex();
            int index = tasks.indexOf(maid.getTask());
            // Scrolling down (negative delta) moves to the next task, scrolling up to the previous
            // one.
            index += event.getScrollDeltaY() < 0 ? 1 : -1;
            // Clamping stops at both ends instead of wrapping; if the current task is not in the
            // list, indexOf gives -1, so either direction ends at index 0.
            index = Mth.clamp(index, 0, tasks.size() - 1);
            IMaidTask mid = tasks.get(index);
            maid.setTask(mid);

            IMaidTask left = index-1==-1 ? null : tasks.get(index-1);
            IMaidTask right = index+1==tasks.size() ? null : tasks.get(index+1);

            String current = translateTask(mid.getUid().getPath());

            String last = left==null ? "" : translateTask(left.getUid().getPath());
            String next = right==null ? "" : translateTask(right.getUid().getPath());

            // Both side labels are padded to the longer length so the current task stays centred:
            // with last "Farm" and next "Ranged", size is 6 and last gets four spaces in front
            // while next gets none.
            int size = Math.max(last.length(), next.length());

            // §f renders white and §7 gray, dimming the neighbours around the selected task.
            current = "§f  - "+current+" -  ";
            last = "§7"+getBlank(last, size)+last;
            next = "§7"+next+getBlank(next, size);

            Component result = Component.translatable(last+current+next);
            Minecraft.getInstance().player.displayClientMessage(result, true);

            NetworkHandler.sendToServer(new ServerSwitchTaskPacket(index));
        }
    }

    /**
     * Adds two spaces per character that str is short of size, and nothing when the lengths are
     * equal.
     */
    private static String getBlank(String str, int size) {
        if (size == str.length()) return "";
        return "  ".repeat(size-str.length());
    }

    /**
     * Turns a task id path into its translated name using the task.touhou_little_maid key prefix.
     */
    private static String translateTask(String id) {
        return Component.translatable(String.format("task.touhou_little_maid.%s", id)).getString();
    }
}
