// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
    public ItemStack mainHand = new ItemStack(null);
    public Vec3 look = new Vec3(0, 0, 1);
    public boolean sneaking;

    public ItemStack m_21205_() { return mainHand; }
    /**
     * A settable field, not computed from head rotation.
     */
    public Vec3 m_20154_() { return look; }
    public boolean m_6144_() { return sneaking; }
}
