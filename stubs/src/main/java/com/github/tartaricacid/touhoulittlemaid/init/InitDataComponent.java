// Stand-in for the maid mod's data components.
package com.github.tartaricacid.touhoulittlemaid.init;

import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.component.*;

public class InitDataComponent {
    private static final DataComponentType<CustomData> MAID_INFO_TYPE = new DataComponentType<>();
    /**
     * MAID_INFO is a plain supplier here, while the maid mod registers its component.
     */
    public static final Supplier<DataComponentType<CustomData>> MAID_INFO = () -> MAID_INFO_TYPE;
}
