// Stand-in for Minecraft's Level; a plain Level is a client's.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /**
     * Not in Minecraft: records removals for tests to count.
     */
    public final List<BlockPos> broken = new ArrayList<>();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return m_8055_(pos).hasBlockEntity() ? new BlockEntity() : null;
    }

    public boolean m_46953_(BlockPos pos, boolean drop, LivingEntity entity) {
        if (m_8055_(pos).m_60795_()) return false;
        blocks.remove(pos);
        return broken.add(pos);
    }
}
