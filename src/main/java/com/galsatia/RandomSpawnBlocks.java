/*
 * Mod entry point that wires registration and setup. The constructor hands the block, item,
 * block-entity, menu and creative-tab registers to the mod event bus, subscribes this instance
 * there for the two setup events, and registers a ButtonPressHandler instance on the game-wide
 * Forge bus. Common setup later calls ModNetwork.register(); client setup binds the spawn console
 * menu type to SpawnConsoleScreen and registers KeybindHandler by class.
 */
package com.galsatia;

import com.galsatia.client.KeybindHandler;
import com.galsatia.client.screen.SpawnConsoleScreen;
import com.galsatia.event.ButtonPressHandler;
import com.galsatia.menu.ModMenuTypes;
import com.galsatia.network.ModNetwork;
import com.galsatia.registry.ModBlockEntities;
import com.galsatia.registry.ModBlocks;
import com.galsatia.registry.ModCreativeTabs;
import com.galsatia.registry.ModItems;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("galsatia")
public class RandomSpawnBlocks {

    public RandomSpawnBlocks() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModMenuTypes.MENUS.register(modBus);
        ModCreativeTabs.CREATIVE_TABS.register(modBus);
        // Needed for commonSetup and clientSetup to be called at all, since those lifecycle events
        // fire on the mod bus.
        modBus.register(this);

        MinecraftForge.EVENT_BUS.register(new ButtonPressHandler());
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        ModNetwork.register();
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenuTypes.SPAWN_CONSOLE.get(), SpawnConsoleScreen::new);
        MinecraftForge.EVENT_BUS.register(KeybindHandler.class);
    }
}
