// Stand-in for Minecraft's Item, with Forge's isDamageable.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    public Item(Properties properties) {}

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        stack.hurt(1);
        return true;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.hurt(2);
        return true;
    }

    /**
     * Always true; Forge's default depends on the item's maximum damage.
     */
    public boolean isDamageable(ItemStack stack) {
        return true;
    }

    public static class Properties {
        public Properties m_41487_(int size) {
            return this;
        }
    }
}
