// Stand-in for the maid mod's task.
package com.github.tartaricacid.touhoulittlemaid.api.task;

import net.minecraft.resources.*;

public interface IMaidTask {
    ResourceLocation getUid();
}
