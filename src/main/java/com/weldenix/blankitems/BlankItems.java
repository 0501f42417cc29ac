/*
 * Forge mod entry point: the loader constructs this class and the constructor hands the mod event
 * bus to BIItems for registration.
 */
package com.weldenix.blankitems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(BlankItems.MODID)
public class BlankItems {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "blankitems";

    public BlankItems() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        BIItems.register(modEventBus);
    }
}
