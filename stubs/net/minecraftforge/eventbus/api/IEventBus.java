// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) continue;
            listeners.add(event -> {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try {
                    method.invoke(isClass ? null : target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause());
                }
            });
        }
    }

    public boolean post(Event event) {
        // Runs every matching listener even after cancellation, unlike Forge, which skips
        // listeners that don't receive canceled events.
        listeners.forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
