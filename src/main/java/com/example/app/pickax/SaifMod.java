/*
 * Serves as the mod entry point: the constructor gets the mod event bus from the loading context
 * and hands it to ModItems, which attaches the deferred item registry to it.
 */
package com.example.app.pickax;

import com.example.app.pickax.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(SaifMod.MODID)
public class SaifMod {
    public static final String MODID = "saif_mod";

    public SaifMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modBus);
    }
}
