/*
 * Defines a mob with fixed starting attributes, a SmartBrainLib brain fed by three sensors, and
 * two GeckoLib animation controllers. Other code pushes in an owner player, move and crouch flags
 * and a head rotation through the setters, which only store them. The movement controller animates
 * from the owner's velocity when an owner is set and from the entity's own otherwise. The pose
 * controller reads the stored crouch flag, so setPlayerState has to be called for that flag to
 * show.
 */
package com.lantenex.tensura_kumodesu.entity.taratect;

import io.github.manasmods.tensura.entity.template.subclass.IClimbing;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4095;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyPlayersSensor;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TaratectEntity extends SmallTaratectEntity implements GeoEntity, IClimbing {

    /**
     * One cache per instance, returned by getAnimatableInstanceCache, where GeckoLib keeps the
     * state of both controllers.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // --- حالة الرأس والحركة ---
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Null until setOwner runs; while it is null, the movement controller uses this entity's own
     * velocity.
     */
    private class_1657 owner;

    /**
     * Starts from the class_1588.method_26918 defaults and overrides six attribute values.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 119.0D)
                .method_26868(class_5134.field_23719, 0.12D)
                .method_26868(class_5134.field_23718, 0.0D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23723, 4.4D)
                .method_26868(class_5134.field_23717, 16.0D)
                ;
    }
    public TaratectEntity(class_1299<? extends TaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    // ================= الحالات والتوافق =================

    @Override
    public class_1657 getOwner() {
        return this.owner;
    }

    @Override
    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }

    /**
     * Both flags are replaced together; of the two, only the crouch flag is read elsewhere in this
     * class, by the pose controller.
     */
    @Override
    public void setPlayerState(boolean isMoving, boolean isCrouching) {
        this.isMoving = isMoving;
        this.isCrouching = isCrouching;
    }

    @Override
    public boolean isPlayerMoving() {
        return this.isMoving;
    }

    @Override
    public boolean isPlayerCrouching() {
        return this.isCrouching;
    }

    @Override
    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    @Override
    public float getCustomHeadYaw() { return this.customHeadYaw; }

    @Override
    public float getCustomHeadPitch() { return this.customHeadPitch; }

    // ================= الأذهان (Minecraft Core) =================
    @Override
    public void method_5773() {

        // Defers wholly to the parent, so the behaviour here is the inherited one.
        super.method_5773();
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return super.method_6121(target);
    }

    @Override
    @NotNull
    protected class_4095.class_5303<?> method_28306() {
        return new SmartBrainProvider(this);
    }

    @Override
    protected void method_5958() {
        // Runs tickBrain in place of the parent's logic, since super is not called.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends TaratectEntity>> getSensors() {
        // A new list is built on each call; the living-entity sensor rescans every 20 ticks for
        // every entity, because the lambda ignores its argument.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<TaratectEntity>().setScanRate(entity -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    // لا تبطئه خيوط العنكبوت
    @Override
    public void method_5844(class_2680 state, class_243 vec3) {
        // Super is skipped only for that one block; any other state reaches the parent with the
        // same arguments.
        if (!state.method_27852(class_2246.field_10343)) {
            super.method_5844(state, vec3);
        }
    }

    @Override public boolean isClimbing() {
        // Always false, and setClimbing discards its argument, so this entity never reports
        // climbing through IClimbing.
        return false;
    }

    @Override public void setClimbing(boolean climbing) {

    }


    // ================= الأنيميشن =================
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            class_1657 player = this.getOwner();
            class_243 vel = Objects.requireNonNullElse(player, this).method_18798();
            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

            // Speeds of 0.01 or less count as standing still: playback resets to 1.0 with IDLE.
            if (horizontalSpeed > 0.01) {
                // Speed times 4, clamped to 0.6–2.5: 0.1 gives 0.4, raised to 0.6; 0.3 gives 1.2;
                // 1.0 gives 4.0, capped at 2.5.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0, 0.6F, 2.5);
                // Moves 20% of the way from the current playback speed to the target on each
                // evaluation. For example, 1.0 toward 0.6 gives 0.92, so the speed eases in rather
                // than jumping.
                float smoothSpeed = (float) class_3532.method_16436(0.2F, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                controller.setAnimationSpeed(1.0);
                controller.setAnimation(DefaultAnimations.IDLE);
            }
            return PlayState.CONTINUE;
        }));

        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // SNEAK plays if either the entity's own check or the stored crouch flag is true;
            // otherwise STOP halts this controller, leaving only the movement layer.
            if (this.method_18276() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
