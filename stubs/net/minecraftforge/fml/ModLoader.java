// Forge stand-in.
package net.minecraftforge.fml;

import net.minecraft.locale.Language;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        Language.load(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Posts a single RegisterEvent for all registries, whereas Forge posts one per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }
}
