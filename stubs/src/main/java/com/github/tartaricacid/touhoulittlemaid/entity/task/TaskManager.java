// Stand-in for the maid mod's task list.
package com.github.tartaricacid.touhoulittlemaid.entity.task;

import com.github.tartaricacid.touhoulittlemaid.api.task.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class TaskManager {
    /**
     * There are only four fixed tasks here, while the maid mod registers more.
     */
    private static final List<IMaidTask> TASKS = Stream.of("idle", "attack", "farm", "feed_owner")
            .map(id -> (IMaidTask) () -> ResourceLocation.fromNamespaceAndPath("touhou_little_maid", id)).toList();
    public static List<IMaidTask> getTaskIndex() { return TASKS; }
}
