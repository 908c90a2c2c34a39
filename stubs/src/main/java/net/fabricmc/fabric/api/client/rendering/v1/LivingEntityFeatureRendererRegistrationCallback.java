// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback, not the real library: fired once for each living renderer built, to add features to it.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_922;

@FunctionalInterface
public interface LivingEntityFeatureRendererRegistrationCallback {
    Event EVENT = new Event();

    void registerRenderers(class_1299<? extends class_1309> entityType, class_922<?, ?> entityRenderer, RegistrationHelper registrationHelper, class_5617.class_5618 context);

    interface RegistrationHelper {
        <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> featureRenderer);
    }

    /**
     * This stub's event offers plain registration only; Fabric API's Event also accepts listeners
     * under a named phase and can order phases.
     */
    final class Event {
        private final List<LivingEntityFeatureRendererRegistrationCallback> listeners = new CopyOnWriteArrayList<>();

        public void register(LivingEntityFeatureRendererRegistrationCallback listener) {
            listeners.add(listener);
        }

        public LivingEntityFeatureRendererRegistrationCallback invoker() {
            return (type, renderer, helper, ctx) -> {
                for (LivingEntityFeatureRendererRegistrationCallback l : listeners) l.registerRenderers(type, renderer, helper, ctx);
            };
        }
    }
}
