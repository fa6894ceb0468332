// Stand-in for the maid mod's maid.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

import com.github.tartaricacid.touhoulittlemaid.api.task.*;
import com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task.*;
import com.github.tartaricacid.touhoulittlemaid.entity.task.*;
import com.github.tartaricacid.touhoulittlemaid.inventory.container.*;
import com.github.tartaricacid.touhoulittlemaid.world.data.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class EntityMaid extends Entity {
    public boolean followingOwner;
    private final String modelId;
    private final UUID owner;
    private IMaidTask task = TaskManager.getTaskIndex().get(0);
    private boolean homeMode;

    public EntityMaid(ServerLevel level, String modelId, UUID owner) { super(level, 0.6F, 1.6F); this.modelId = modelId; this.owner = owner; }
    public String getModelId() { return modelId; }
    public UUID getOwnerUUID() { return owner; }
    public Entity getOwner() { return ((ServerLevel) level()).getEntity(owner); }
    public IMaidTask getTask() { return task; }
    public void setTask(IMaidTask task) { this.task = task; }
    public boolean isHomeModeEnable() { return homeMode; }
    public void setHomeModeEnable(boolean homeMode) { this.homeMode = homeMode; }
    public void openMaidGui(Player player) { player.containerMenu = new AbstractMaidContainer(player.getInventory(), this) {}; }
    /**
     * Unlike the maid mod's maid, whose tick runs full entity and AI updates, this tick only
     * stores whether the follow-owner task could start.
     */
    public void tick() { followingOwner = new MaidFollowOwnerTask().checkExtraStartConditions(this); }
    public void onRemovedFromLevel() { MaidWorldData.addInfo(this); }
    public void onAddedToLevel() { MaidWorldData.removeInfo(this); }
}
