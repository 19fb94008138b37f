// Stand-in for Minecraft's ItemStack; empty when its item is null.
package net.minecraft.world.item;

public class ItemStack {
    public final Item item;
    public int wear;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public void hurt(int amount) {
        if (item.isDamageable(this)) wear += amount;
    }
}
