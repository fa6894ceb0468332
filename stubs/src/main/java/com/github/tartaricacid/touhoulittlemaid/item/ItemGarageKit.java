// Stand-in for the maid mod's garage kit item.
package com.github.tartaricacid.touhoulittlemaid.item;

import net.minecraft.world.item.*;

public class ItemGarageKit extends Item {}
