// Stand-in for Forge's game event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
    public static class EventBus {
        public final List<Method> listeners = new ArrayList<>();
        public void register(Class<?> target) {
            for (Method m : target.getDeclaredMethods()) if (m.isAnnotationPresent(SubscribeEvent.class) && !listeners.contains(m)) listeners.add(m);
        }
        public boolean post(Event event) {
            // Keeps calling listeners after a cancel; Forge skips them unless they receive
            // cancelled events.
            for (Method m : listeners) if (m.getParameterTypes()[0].isInstance(event)) try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            return event.isCanceled();
        }
    }
}
