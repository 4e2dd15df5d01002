// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modId) { this.registry = registry; this.modId = modId; }

    public static <B> DeferredRegister<B> create(Map<ResourceLocation, B> registry, String modId) { return new DeferredRegister<>(registry, modId); }

    /**
     * Ignores the key and fills a private map, not a shared registry.
     */
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modId) { return new DeferredRegister<>(new LinkedHashMap<>(), modId); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        // A duplicate name overwrites the earlier entry, whereas Forge's register throws.
        entries.add(() -> registry.put(object.name, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) { entries.forEach(Runnable::run); }
}
