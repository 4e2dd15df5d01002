/*
 * Registers one creative-mode tab in the vanilla creative tab registry under the galsatia
 * namespace. Its icon and contents lambdas call get() on ModItems handles, which works only
 * because those lambdas run after item registration has finished.
 */
package com.galsatia.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister
            .create(Registries.f_279569_, "galsatia");

    /**
     * The display name is looked up from the translation key itemGroup.galsatia, and the icon is
     * the spawn marker's block item.
     */
    public static final RegistryObject<CreativeModeTab> RSB_TAB = CREATIVE_TABS.register("rsb_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.galsatia"))
                    .m_257737_(() -> new ItemStack(ModItems.SPAWN_MARKER_ITEM.get()))
                    .m_257501_((params, output) -> {
                        // Items are listed in the tab in the order of these three calls.
                        output.m_246326_(ModItems.SPAWN_MARKER_ITEM.get());
                        output.m_246326_(ModItems.SPAWN_CONTROLLER.get());
                        output.m_246326_(ModItems.SPAWN_CONSOLE_ITEM.get());
                    })
                    .m_257652_());
}
