// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds states here; Minecraft's Blocks holds Block objects.
 */
public class Blocks {
    public static final BlockState AIR = new BlockState(true, 0, false, null);
    public static final BlockState STONE = new BlockState(false, 1.5F, false, null);
    public static final BlockState OAK_LOG = new BlockState(false, 2, false, BlockTags.f_13106_);
    public static final BlockState CHEST = new BlockState(false, 2.5F, true, null);
    public static final BlockState BEDROCK = new BlockState(false, -1, false, null);
}
