// Stand-in for the maid mod's follow-owner task.
package com.github.tartaricacid.touhoulittlemaid.entity.ai.brain.task;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;

public class MaidFollowOwnerTask {
    public boolean checkExtraStartConditions(EntityMaid maid) { return maidStateConditions(maid); }
    boolean maidStateConditions(EntityMaid maid) { return !maid.isHomeModeEnable() && maid.getOwner() != null; }
}
