/*
 * Renders each custom taratect-family entity through the client's entity render dispatcher and
 * inspects the GeoRenderer.DRAWS recorded for that mob: which bones are visible, the pose scale,
 * the texture path and whether a reRender glow pass happens. The shared render helper sets the
 * world and local-player fields on class_310, optionally gives the mob an owner and a head
 * rotation beyond the limits the third test asserts, clears DRAWS, renders and keeps only that
 * mob's draws. The tests vary the owner between none, the local player and another class_742 to
 * observe how each renderer branches on ownership.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_7924;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;

class EntityRendererTest {
    /**
     * JUnit 5 creates a new test instance per test method by default, so each test starts with its
     * own client world and local player.
     */
    private final class_638 world = new class_638();
    private final class_746 local = new class_746(world);

    private List<GeoRenderer.Draw> render(class_1299<? extends SmallLesserTaratectEntity> type, class_1657 owner, class_4587 poses) {
        class_310 mc = class_310.method_1551();
        // Both client fields are set before every render; the owner cases the tests tell apart
        // depend on whether the owner is this same local object.
        mc.field_1687 = world;
        mc.field_1724 = local;
        SmallLesserTaratectEntity mob = type.method_5883(world);
        // A null owner leaves the mob ownerless. Otherwise the owner is spawned into the world
        // before it is set as the mob's owner.
        if (owner != null) {
            world.method_8649(owner);
            mob.setOwner(owner);
        }
        // Yaw 100 and pitch -80 lie beyond the 60° and 45° limits that the third test asserts, so
        // clamping becomes visible on the HEAD bone.
        mob.setCustomHeadRotation(100.0F, -80.0F);
        // DRAWS is static and collects across renders, so it is cleared first. Filtering by
        // identity then drops draws for any other entity, such as the owner.
        GeoRenderer.DRAWS.clear();
        mc.method_1561().render(mob, 1.0F, poses, new class_4597.Recorder(), 0xF000F0);
        return GeoRenderer.DRAWS.stream().filter(d -> d.animatable() == mob).toList();
    }

    @Test
    void customRenderersHideCostumeBonesScaleByConfigAndRestoreThePoseStack() {
        Game.boot();
        TaratectConfig config = ConfigRegistry.getConfig(TaratectConfig.class);
        // Map.of pairs each of the five types with the extra size its config adds to the base
        // scale of 1.
        Map<class_1299<? extends SmallLesserTaratectEntity>, Double> sizes = Map.of(
                KumodesuEntities.ARACHNE.get(), config.Arachne.getSize(),
                KumodesuEntities.ARCH_TARATECT.get(), config.ArchTaratect.getSize(),
                KumodesuEntities.EDE_SAINE.get(), config.EdeSaine.getSize(),
                KumodesuEntities.GREAT_POISON_TARATECT.get(), config.GreatPoisonTaratect.getSize(),
                KumodesuEntities.GREAT_TARATECT.get(), config.GreatTaratect.getSize());
        sizes.forEach((type, size) -> {
            class_4587 poses = new class_4587();
            // The first recorded draw is taken as the mob's main pass, with no owner.
            GeoRenderer.Draw draw = render(type, null, poses).get(0);
            assertFalse(draw.visibleBones().contains("HAT"), type.toString());
            assertFalse(draw.visibleBones().contains("OUTFIT"), type.toString());
            assertTrue(draw.visibleBones().contains("HEAD"), type.toString());
            Vector3f scale = draw.pose().getScale(new Vector3f());
            // x and y scale must be 1 + size; for example, a size of 0.5 gives 1.5. The z scale is
            // not checked.
            assertEquals(1.0 + size, scale.x, 1.0E-5, type.toString());
            assertEquals(1.0 + size, scale.y, 1.0E-5, type.toString());
            // After rendering, the stack passed in must be back to a single identity entry, so
            // every push the renderer made must have been popped.
            assertEquals(1, poses.depth());
            assertTrue(poses.peek().method_23761().equals(new Matrix4f(), 1.0E-6F));
        });

        class_1299<? extends SmallLesserTaratectEntity> arachne = KumodesuEntities.ARACHNE.get();
        // The Arachne Biped bone shows only when the mob has no owner, and it is hidden both for
        // the local player and for another player as owner.
        assertTrue(render(arachne, null, new class_4587()).get(0).visibleBones().contains("Biped"));
        assertFalse(render(arachne, local, new class_4587()).get(0).visibleBones().contains("Biped"));
        assertFalse(render(arachne, new class_742(world), new class_4587()).get(0).visibleBones().contains("Biped"));
    }

    @Test
    void glowIsSkippedOnlyForTheLocalPlayersOwnEntityExceptArachne() {
        Game.boot();
        class_742 other = new class_742(world);
        for (class_1299<? extends SmallLesserTaratectEntity> type : List.of(KumodesuEntities.ARCH_TARATECT.get(),
                KumodesuEntities.EDE_SAINE.get(), KumodesuEntities.GREAT_POISON_TARATECT.get(), KumodesuEntities.GREAT_TARATECT.get())) {
            // For the four non-Arachne types, owning by the local player yields no reRender draw.
            // Owning by another player yields one whose texture path ends in _glowmask.png.
            assertFalse(render(type, local, new class_4587()).stream().anyMatch(GeoRenderer.Draw::reRender), type.toString());
            GeoRenderer.Draw glow = render(type, other, new class_4587()).stream().filter(GeoRenderer.Draw::reRender).findFirst().orElseThrow();
            assertTrue(glow.texture().method_12832().endsWith("_glowmask.png"), type.toString());
        }
        // Arachne keeps its reRender pass even when the local player owns it.
        assertTrue(render(KumodesuEntities.ARACHNE.get(), local, new class_4587()).stream().anyMatch(GeoRenderer.Draw::reRender));
    }

    @SuppressWarnings("unchecked")
    @Test
    void modelsPickTheKumoTextureForTheLocalPlayerAndClampTheHead() {
        Game.boot();
        // Walks every registered entity type in the tensura_kumodesu namespace, so each new type
        // in that namespace is covered automatically.
        class_2378<class_1299<?>> types = class_5455.GLOBAL.method_30530(class_7924.field_41266);
        for (var id : types.getIds()) {
            if (!id.method_12836().equals("tensura_kumodesu")) continue;
            var type = (class_1299<? extends SmallLesserTaratectEntity>) types.get(id);
            String plain = render(type, new class_742(world), new class_4587()).get(0).texture().method_12832();
            String own = render(type, local, new class_4587()).get(0).texture().method_12832();
            // The texture with another player as owner must not contain _kumo. With the local
            // player as owner, every type except Arachne must use the same path with .png
            // replaced, so x.png becomes x_kumo.png.
            assertFalse(plain.contains("_kumo"), id.toString());
            if (type != KumodesuEntities.ARACHNE.get()) {
                assertEquals(plain.replace(".png", "_kumo.png"), own, id.toString());
            }
            // After the renders above, the HEAD bone holds the clamped angles: |yaw| of 60° and
            // |pitch| of 45°, against the 100 and -80 requested. Absolute values accept either
            // sign.
            var renderer = (GeoEntityRenderer<SmallLesserTaratectEntity>) class_310.method_1551().method_1561().method_3953(type.method_5883(world));
            GeoBone head = renderer.getGeoModel().getBone("HEAD").orElseThrow();
            assertEquals(Math.toRadians(60), Math.abs(head.getRotY()), 1.0E-5, id.toString());
            assertEquals(Math.toRadians(45), Math.abs(head.getRotX()), 1.0E-5, id.toString());
        }
    }
}
