/*
 * Render layer that draws race-specific horns on humanoid models. The constructor bakes the
 * WrathOni model and fills per-race maps for it. On each render the race is read from a player, or
 * from the entity a CloneEntity returns through method_35057, and looked up in those maps. Races
 * with no model draw nothing; otherwise the horn model is scaled with the entity, animated with
 * the parent model and drawn with the race texture.
 */
package com.lantenex.tensura_kumodesu.client.renderer.layers;

import com.lantenex.tensura_kumodesu.entity.model.CustomTensuraModelFormat;
import com.lantenex.tensura_kumodesu.entity.model.WrathOni;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.entity.human.CloneEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_918;

import org.jetbrains.annotations.NotNull;

public class OniHornLayer<T extends class_1309, M extends class_572<T>> extends class_3887<T, M> {

    /**
     * Per-race lookup tables filled only in the constructor; WRATH_ONI is the single race given
     * entries, and a race absent from modelMap is never rendered.
     */
    private final Map<ManasRace, CustomTensuraModelFormat<T>> modelMap = new HashMap<>();
    private final Map<ManasRace, class_2960> textureMap = new HashMap<>();
    private final Map<ManasRace, float[]> scaleMap = new HashMap<>();


    /**
     * Bakes the horn model from the client's model set through method_32072 once per layer
     * instance, so every entity drawn by this layer uses that one model object.
     */
    public OniHornLayer(class_3883<T, M> parent) {
        super(parent);
        class_310 mc = class_310.method_1551();
        // The WrathOni horn model, baked from its registered layer, belongs to the WRATH_ONI race.
        ManasRace wrathOni = KumodesuRaces.WRATH_ONI.get();
        modelMap.put(wrathOni, new WrathOni<>(mc.method_31974().method_32072(WrathOni.LAYER_LOCATION)));
        textureMap.put(wrathOni, class_2960.method_60655("tensura_kumodesu", "textures/entity/wrathoni.png"));
        scaleMap.put(wrathOni, new float[]{1.0F, 1.0F, 1.0F});
    }

    @Override
    public void method_4199(@NotNull class_4587 poseStack, @NotNull class_4597 buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        Optional<ManasRace> raceOpt = Optional.empty();
        class_1657 player = null;
        if (entity instanceof class_1657 entityPlayer) {
            raceOpt = RaceAPI.getRaceFrom(entity).getRace().map(ManasRaceInstance::getRace);
            player = entityPlayer;
        } else if (entity instanceof CloneEntity clone && clone.method_35057() != null) {
            // Clones take their race from the entity returned by method_35057, and the next line
            // casts it to a player. A clone whose owner is not loaded draws nothing.
            raceOpt = RaceAPI.getRaceFrom(Objects.requireNonNull(clone.method_35057())).getRace().map(ManasRaceInstance::getRace);
            player = (class_1657) clone.method_35057();
        }

        if (raceOpt.isEmpty()) {
            return;
        } else {
            ManasRace race = raceOpt.get();
            CustomTensuraModelFormat<T> model = modelMap.get(race);
            class_2960 texture = textureMap.get(race);

            if (model != null && player != null) {
                poseStack.method_22903();
                // An offset of 1.5 - 1.5s followed by a uniform scale s keeps the plane y=1.5
                // fixed: s=2 shifts by -1.5, then 1.5*2 - 1.5 = 1.5, and s=1 leaves the pose
                // unchanged.
                poseStack.method_22904(0.0D, 1.5 - (entity.method_55693() * 1.5), 0.0D);
                poseStack.method_22905(entity.method_55693(), entity.method_55693(), entity.method_55693());
                // Passes the horn model to the parent model's method_17081, and setupAnim then
                // receives the parent model as well before anything is drawn.
                this.method_17165().method_17081((class_583<T>) model);
                model.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, this.method_17165());
                // Drawn without an enchantment glint: the horns are not an item.
                class_4588 vertexConsumer = class_918.method_27952(buffer, class_1921.method_23578(texture), false);
                // Draws with the player resolved above (the owner for clones), full white colour
                // and the class_4608.field_21444 overlay; the pop afterwards restores the stack
                // for later layers.
                model.renderToBuffer(poseStack, vertexConsumer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f, player);
                poseStack.method_22909();
            }
        }
    }
}
