/*
 * Registers the mod's items: one block item for each of the two blocks and a standalone controller
 * item. The block item suppliers call get() on ModBlocks handles, which Forge allows because
 * blocks are registered before items.
 */
package com.galsatia.registry;

import com.galsatia.item.SpawnControllerItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "galsatia");

    /**
     * This uses the same id as the marker block, so block and item share one registry name.
     */
    public static final RegistryObject<Item> SPAWN_MARKER_ITEM = ITEMS.register("spawn_marker",
            () -> new BlockItem(ModBlocks.SPAWN_MARKER.get(), new Item.Properties()));

    /**
     * The controller has no block behind it and is built from SpawnControllerItem with its own
     * properties.
     */
    public static final RegistryObject<Item> SPAWN_CONTROLLER = ITEMS.register("spawn_controller",
            () -> new SpawnControllerItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> SPAWN_CONSOLE_ITEM = ITEMS.register("spawn_console",
            () -> new BlockItem(ModBlocks.SPAWN_CONSOLE.get(), new Item.Properties()));
}
