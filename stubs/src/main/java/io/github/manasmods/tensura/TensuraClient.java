// Stand-in for the host mod's client initialiser, not the real one: gives clones their player-like renderer.
package io.github.manasmods.tensura;

import io.github.manasmods.tensura.client.entity.human.PlayerLikeRenderer;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class TensuraClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(HumanEntityTypes.CLONE.get(), ctx -> new PlayerLikeRenderer<>(ctx, false));
    }
}
