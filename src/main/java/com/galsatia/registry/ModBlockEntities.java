/*
 * Declares the block-entity register for the galsatia namespace and its one spawn_console type,
 * tied to the SPAWN_CONSOLE block.
 */
package com.galsatia.registry;

import com.galsatia.blockentity.SpawnConsoleBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
            .create(ForgeRegistries.BLOCK_ENTITY_TYPES, "galsatia");

    /**
     * The block is looked up inside the supplier, so only once registration runs, after blocks are
     * registered.
     */
    public static final RegistryObject<BlockEntityType<SpawnConsoleBlockEntity>> SPAWN_CONSOLE = BLOCK_ENTITIES
            .register("spawn_console", () -> BlockEntityType.Builder
                    .m_155273_(SpawnConsoleBlockEntity::new, ModBlocks.SPAWN_CONSOLE.get())
                    .m_58966_(null));
}
