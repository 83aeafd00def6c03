// Stand-in for Forge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus() {
        private final List<Object> targets = new ArrayList<>();

        public void register(Object target) { targets.add(target); }

        // Always returns false and ignores cancellation; the real bus returns whether the event
        // was canceled.
        public boolean post(Event event) {
            for (EventPriority priority : EventPriority.values())
                for (Object target : targets)
                    for (Method method : target.getClass().getMethods()) {
                        SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                        if (subscribe == null || subscribe.priority() != priority || !method.getParameterTypes()[0].isInstance(event)) continue;
                        try {
                            method.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
            return false;
        }
    };
}
