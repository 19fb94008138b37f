// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;

/**
 * Each state has at most one tag.
 */
public record BlockState(boolean air, float destroySpeed, boolean hasBlockEntity, TagKey tag) {
    public boolean m_60795_() { return air; }
    public float m_60800_(Level level, BlockPos pos) { return destroySpeed; }
    public boolean m_204336_(TagKey tag) { return tag.equals(this.tag); }
}
