/*
 * Checks the pickaxe's 3x3 mining, the axe's felling and the tools' lack of wear. The mod is
 * loaded once and both handler classes are put on a shared game bus. Each test builds blocks in a
 * fresh level and posts break events straight to that bus. breakWith never removes the target
 * itself, so the asserted counts are what the handlers broke. The player object keeps its look and
 * sneaking state from step to step within a test, so the steps depend on their order.
 */
package com.example.app.pickax;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.app.pickax.events.Mining3x3Handler;
import com.example.app.pickax.events.TimberAxeHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SaifModTest {
    /**
     * Static so the handlers are registered once for all tests; JUnit makes a new instance, and so
     * a new level and player, for each test method.
     */
    static final IEventBus GAME = new IEventBus();
    static Item pickaxe, axe;
    ServerLevel level = new ServerLevel();
    Player player = new Player();

    @BeforeAll
    static void loadMod() {
        new SaifMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(ForgeRegistries.ITEMS));
        GAME.register(Mining3x3Handler.class);
        GAME.register(TimberAxeHandler.class);
        pickaxe = ForgeRegistries.ITEMS.get("saif_mod:saif_pickaxe");
        axe = ForgeRegistries.ITEMS.get("saif_mod:saif_axe");
    }

    /**
     * Replaces the level with a cube of side 2r+1 centred on the origin: r=1 gives 27 blocks and
     * r=0 a single block.
     */
    void fill(int r, BlockState state) {
        level = new ServerLevel();
        BlockPos.m_121976_(-r, -r, -r, r, r, r).forEach(p -> level.blocks.put(p, state));
    }

    /**
     * Each call hands the player a fresh stack, so no wear carries over between calls.
     */
    int breakWith(Item item, BlockPos pos) {
        player.mainHand = new ItemStack(item);
        level.broken.clear();
        GAME.post(new BlockEvent.BreakEvent(level, pos, player));
        return level.broken.size();
    }

    @Test
    void pickaxeBreaksTheEightAroundInThePlaneAcrossTheLook() {
        BlockPos origin = new BlockPos(0, 0, 0);
        // The looks point mainly along x for the first two, y for the next two and z for the last
        // two. Index i/2 picks that axis, so every broken block must have 0 on it and lie in the
        // plane through the origin across the look.
        Vec3[] looks = {new Vec3(0.9, 0.3, 0), new Vec3(-1, 0, 0.2), new Vec3(0.2, -1, 0),
                new Vec3(0, 1, 0.3), new Vec3(0, 0.4, -0.8), new Vec3(0.1, 0, 1)};
        for (int i = 0; i < 6; i++) {
            fill(1, Blocks.STONE);
            player.look = looks[i];
            assertEquals(8, breakWith(pickaxe, origin));
            for (BlockPos p : level.broken) assertEquals(0, new int[] {p.x(), p.y(), p.z()}[i / 2]);
        }
        // The last look, (0.1, 0, 1), still holds, so the plane is z = 0, and the chest and
        // bedrock are placed in it.
        fill(1, Blocks.STONE);
        level.blocks.put(new BlockPos(1, 1, 0), Blocks.CHEST);
        level.blocks.put(new BlockPos(0, -1, 0), Blocks.BEDROCK);
        // The axe breaks none of the stone around the target.
        assertEquals(0, breakWith(axe, origin));
        player.sneaking = true;
        // Sneaking switches the 3x3 off.
        assertEquals(0, breakWith(pickaxe, origin));
        player.sneaking = false;
        // Of the eight around the origin, the chest and the bedrock are spared, leaving 6.
        assertEquals(6, breakWith(pickaxe, origin));
    }

    @Test
    void axeFellsJoinedLogsOnly() {
        // A column of logs at y = 1..5 stands on a single stone. One log touches the column only
        // diagonally at (1,6,1), and another lies below the stone.
        fill(0, Blocks.STONE);
        BlockPos.m_121976_(0, 1, 0, 0, 5, 0).forEach(p -> level.blocks.put(p, Blocks.OAK_LOG));
        level.blocks.put(new BlockPos(1, 6, 1), Blocks.OAK_LOG);
        level.blocks.put(new BlockPos(0, -1, 0), Blocks.OAK_LOG);
        // Breaking the stone fells nothing.
        assertEquals(0, breakWith(axe, new BlockPos(0, 0, 0)));
        // 6 means the five column logs plus the diagonal one; the log below the stone isn't
        // reached.
        assertEquals(6, breakWith(axe, new BlockPos(0, 3, 0)));
        fill(3, Blocks.OAK_LOG);
        // The 7x7x7 block holds 343 logs, but only 256 are felled.
        assertEquals(256, breakWith(axe, new BlockPos(0, 0, 0)));
        player.sneaking = true;
        // Sneaking switches felling off.
        assertEquals(0, breakWith(axe, new BlockPos(3, 3, 3)));
    }

    @Test
    void toolsTakeNoWear() {
        // In the stubs, wear grows only while isDamageable is true, so a wear of 0 after the
        // mining callback, the hit callback and a direct hurt means both tools report false.
        for (Item tool : new Item[] {pickaxe, axe}) {
            ItemStack stack = new ItemStack(tool);
            tool.m_6813_(stack, level, Blocks.STONE, new BlockPos(0, 0, 0), player);
            tool.m_7579_(stack, new LivingEntity(), player);
            stack.hurt(1);
            assertEquals(0, stack.wear);
        }
    }
}
