/*
 * Handles server-side block breaks made while the held stack passes m_150930_ for SAIF_AXE,
 * m_6144_ is false and the broken block is in the BlockTags.f_13106_ tag. In that case it
 * breadth-first searches from the origin and breaks the connected blocks in that tag, diagonal
 * neighbours included, stopping after MAX_LOGS breaks. BREAKING holds origins whose search is
 * running, so a repeat event at the same origin cannot start a second search.
 */
package com.example.app.pickax.events;

import com.example.app.pickax.SaifMod;
import com.example.app.pickax.registry.ModItems;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SaifMod.MODID)
public class TimberAxeHandler {
    private static final Set<BlockPos> BREAKING = new HashSet<>();
    /**
     * Caps breaks per search, not positions examined, so skipped positions cost nothing.
     */
    private static final int MAX_LOGS = 256;

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Player player = event.getPlayer();
        if (player == null) {
            return;
        }

        ItemStack held = player.m_21205_();
        if (!held.m_150930_(ModItems.SAIF_AXE.get())) {
            return;
        }

        if (player.m_6144_()) {
            return;
        }

        BlockPos origin = event.getPos();
        BlockState originState = level.m_8055_(origin);
        if (!originState.m_204336_(BlockTags.f_13106_)) {
            return;
        }

        if (!BREAKING.add(origin)) {
            return;
        }

        try {
            breakConnectedLogs(level, player, origin);
        } finally {
            BREAKING.remove(origin);
        }
    }

    private static void breakConnectedLogs(ServerLevel level, Player player, BlockPos start) {
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();

        // The start is queued like any other position, so the search breaks the origin itself and
        // counts it toward MAX_LOGS.
        queue.add(start);
        visited.add(start);

        int broken = 0;

        // Example: with MAX_LOGS 256 the loop ends right after the 256th break, even if neighbours
        // are still queued.
        while (!queue.isEmpty() && broken < MAX_LOGS) {
            BlockPos pos = queue.removeFirst();

            BlockState state = level.m_8055_(pos);
            // A position outside the tag is dropped without queuing its neighbours, so the search
            // only spreads through tag members.
            if (!state.m_204336_(BlockTags.f_13106_)) {
                continue;
            }

            // Positions with a block entity or a negative m_60800_ value are skipped and do not
            // spread the search.
            BlockEntity be = level.m_7702_(pos);
            if (be != null) {
                continue;
            }

            if (state.m_60800_(level, pos) < 0) {
                continue;
            }

            level.m_46953_(pos, true, player);
            broken++;

            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        if (dx == 0 && dy == 0 && dz == 0) continue;
                        BlockPos next = pos.m_7918_(dx, dy, dz);
                        // Positions are marked visited when queued rather than when processed, so
                        // each one enters the queue at most once even when reached from several of
                        // its 26 neighbours.
                        if (visited.add(next)) {
                            queue.add(next);
                        }
                    }
                }
            }
        }
    }
}
