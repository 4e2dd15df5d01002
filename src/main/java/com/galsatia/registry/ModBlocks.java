/*
 * Declares the mod's two blocks through a Forge deferred register in the galsatia namespace. Each
 * entry passes a factory lambda, so the block object is only built when the register runs during
 * registry events, and only after BLOCKS has been attached to the mod event bus. ModItems reads
 * the returned RegistryObject handles to build matching block items.
 */
package com.galsatia.registry;

import com.galsatia.block.SpawnConsoleBlock;
import com.galsatia.block.SpawnMarkerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * The same namespace string is used by ModItems and ModCreativeTabs, so the item ids match the
     * block ids.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "galsatia");

    // Unbreakable, drop-less, non-colliding marker that never blocks view or suffocates
    public static final RegistryObject<Block> SPAWN_MARKER = BLOCKS.register("spawn_marker",
            () -> new SpawnMarkerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283808_)
                    .m_60913_(-1.0F, 3600000.0F)
                    .m_222994_()
                    .m_60955_()
                    .m_60910_()
                    .m_60918_(SoundType.f_56742_)
                    .m_278166_(PushReaction.BLOCK)
                    .m_60971_((state, world, pos) -> false)
                    .m_60960_((state, world, pos) -> false)));

    /**
     * The id spawn_console is reused by ModItems for its block item, and calling get() on this
     * handle before block registration has run throws.
     */
    public static final RegistryObject<Block> SPAWN_CONSOLE = BLOCKS.register("spawn_console",
            () -> new SpawnConsoleBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60913_(3.0F, 6.0F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60999_()
                    .m_60955_()));
}
