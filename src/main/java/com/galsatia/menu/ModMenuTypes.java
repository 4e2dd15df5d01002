/*
 * Declares the galsatia menu-type register with a single spawn_console entry. Its factory resolves
 * to SpawnConsoleMenu's buffer-reading constructor, so the client rebuilds the menu from the extra
 * data sent with it.
 */
package com.galsatia.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "galsatia");

    public static final RegistryObject<MenuType<SpawnConsoleMenu>> SPAWN_CONSOLE =
            MENUS.register("spawn_console",
                    () -> IForgeMenuType.create(SpawnConsoleMenu::new));
}
