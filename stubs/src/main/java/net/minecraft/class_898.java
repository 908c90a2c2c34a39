// Stand-in for Minecraft's EntityRenderDispatcher, not the real game: builds each type's renderer once from the registered factories and renders entities with it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_898 {
    private final class_918 itemRenderer;
    private final class_759 heldItemRenderer;
    private final class_5599 modelLoader;
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final Map<Boolean, class_1007> playerRenderers = new HashMap<>();
    public float lastShadowRadius;

    public class_898(class_918 itemRenderer, class_759 heldItemRenderer, class_5599 modelLoader) {
        this.itemRenderer = itemRenderer;
        this.heldItemRenderer = heldItemRenderer;
        this.modelLoader = modelLoader;
    }

    public class_5617.class_5618 context() {
        return new class_5617.class_5618(this, itemRenderer, heldItemRenderer, modelLoader);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        if (entity instanceof class_742 player) {
            return (class_897<? super T>) (class_897<?>) playerRenderer(player.slimModel);
        }
        // Renderers are made the first time an entity of their type is asked for, not all together
        // at resource reload as in the game; a type with no factory gives null, which is not
        // cached.
        return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(), this::build);
    }

    public class_1007 playerRenderer(boolean slim) {
        return playerRenderers.computeIfAbsent(slim, s -> {
            class_5617.class_5618 ctx = context();
            class_1007 renderer = new class_1007(ctx, s);
            featuresBuilt(class_1299.field_6097, renderer, ctx);
            return renderer;
        });
    }

    private class_897<?> build(class_1299<?> type) {
        class_5617<?> factory = EntityRendererRegistry.get(type);
        if (factory == null) return null;
        class_5617.class_5618 ctx = context();
        class_897<?> renderer = factory.create(ctx);
        if (renderer instanceof class_922<?, ?> living) featuresBuilt(type, living, ctx);
        return renderer;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void featuresBuilt(class_1299<?> type, class_922 renderer, class_5617.class_5618 ctx) {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299<? extends class_1309>) type, renderer,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> feature) {
                        renderer.method_4046(feature);
                    }
                }, ctx);
    }

    public <E extends class_1297> void render(E entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = method_3953(entity);
        if (renderer == null) return;
        // Yaw is always passed as 0 and the entity's position is not applied, unlike the game,
        // which moves to the entity and also draws its shadow and fire.
        renderer.method_3936(entity, 0.0F, tickDelta, matrices, vertexConsumers, light);
        lastShadowRadius = renderer.method_55831(entity);
    }
}
