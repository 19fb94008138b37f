/*
 * Handles server-side block breaks. When the player's held stack passes the m_150930_ test for
 * SAIF_PICKAXE and m_6144_ is false, it also breaks the other eight positions of a 3x3 plane
 * centred on the broken block. The plane's orientation comes from the direction nearest the vector
 * returned by m_20154_. The static BREAKING set holds the origins whose expansion is in progress,
 * so a second event at the same origin is ignored until that expansion ends.
 */
package com.example.app.pickax.events;

import com.example.app.pickax.SaifMod;
import com.example.app.pickax.registry.ModItems;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SaifMod.MODID)
public class Mining3x3Handler {
    private static final Set<BlockPos> BREAKING = new HashSet<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Client-side levels fall out here, so extra blocks are only broken on the server.
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        Player player = event.getPlayer();
        if (player == null) {
            return;
        }

        ItemStack held = player.m_21205_();
        if (!held.m_150930_(ModItems.SAIF_PICKAXE.get())) {
            return;
        }

        if (player.m_6144_()) {
            return;
        }

        BlockPos origin = event.getPos();
        // Set.add returns false when this origin is already being expanded, so a repeated event
        // for the same position does nothing.
        if (!BREAKING.add(origin)) {
            return;
        }

        try {
            Direction face = Direction.m_122366_(player.m_20154_().f_82479_, player.m_20154_().f_82480_, player.m_20154_().f_82481_);

            for (BlockPos p : get3x3Plane(origin, face)) {
                // The origin is left to the event's own break, leaving eight extra positions.
                if (p.equals(origin)) continue;
                breakExtra(level, player, p);
            }
        } finally {
            // Removal sits in finally so that an exception while breaking cannot leave the origin
            // stuck in BREAKING and block every later break there.
            BREAKING.remove(origin);
        }
    }

    /**
     * Skips a position when m_60795_ holds for its state, when it has a block entity, or when
     * m_60800_ returns a negative value; otherwise breaks it with m_46953_, passing true and the
     * player.
     */
    private static void breakExtra(ServerLevel level, Player player, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return;

        BlockEntity be = level.m_7702_(pos);
        if (be != null) return;

        if (state.m_60800_(level, pos) < 0) return;

        level.m_46953_(pos, true, player);
    }

    // 3x3 plane around origin, normal = facing axis
    private static Iterable<BlockPos> get3x3Plane(BlockPos origin, Direction face) {
        int ox = origin.m_123341_();
        int oy = origin.m_123342_();
        int oz = origin.m_123343_();

        // Example: origin (10, 64, 5) facing UP gives the box from (9, 64, 4) to (11, 64, 6),
        // which is nine positions all at y = 64.
        if (face == Direction.UP || face == Direction.DOWN) {
            return BlockPos.m_121976_(ox - 1, oy, oz - 1, ox + 1, oy, oz + 1);
        }
        if (face == Direction.NORTH || face == Direction.SOUTH) {
            return BlockPos.m_121976_(ox - 1, oy - 1, oz, ox + 1, oy + 1, oz);
        }
        // EAST/WEST
        return BlockPos.m_121976_(ox, oy - 1, oz - 1, ox, oy + 1, oz + 1);
    }
}
