/*
 * Holds a DeferredRegister of items under the mod id and RegistryObject handles for the pickaxe
 * and the axe. The item suppliers run only once the register fires on the mod event bus, which
 * register(bus) hooks up and SaifMod calls from its constructor. Both break handlers call get() on
 * these handles, so that registration must happen first.
 */
package com.example.app.pickax.registry;

import com.example.app.pickax.SaifMod;
import com.example.app.pickax.item.SaifAxeItem;
import com.example.app.pickax.item.SaifPickaxeItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, SaifMod.MODID);

    public static final RegistryObject<Item> SAIF_PICKAXE = ITEMS.register("saif_pickaxe",
            () -> new SaifPickaxeItem(Tiers.NETHERITE, 1, -2.8F, new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SAIF_AXE = ITEMS.register("saif_axe",
            () -> new SaifAxeItem(Tiers.NETHERITE, 7.0F, -3.0F, new Item.Properties().m_41487_(1)));

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
