/*
 * Builds a mob entity on top of ZanaHorowaTaratectEntity. Its stats come from a static attribute
 * builder, a SmartBrainLib brain fed by three sensors drives its AI, and two GeckoLib controllers
 * pick its animations. The owner, the movement and crouch flags, and the head yaw and pitch sit in
 * plain fields that callers set through the interface methods. The animation controllers read the
 * owner and the crouch flag back, so the walk cycle follows the owner's motion whenever an owner
 * is set. Climbing stays off whatever callers pass.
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
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ArachneTaratectEntity extends ZanaHorowaTaratectEntity implements GeoEntity, IClimbing {

    /**
     * One GeckoLib cache per entity instance, created with the entity and returned as-is by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Both angles stay 0 until setCustomHeadRotation stores new values.
     */
    private float customHeadYaw, customHeadPitch;
    /**
     * Written only through setPlayerState; isCrouching is later read by the pose controller.
     */
    private boolean isMoving, isCrouching;
    /**
     * Null until setOwner runs, and while it is null the movement controller reads motion from
     * this entity instead.
     */
    private class_1657 owner;

    /**
     * Starts from class_1588's base builder and sets seven attribute values on it; the 6.0 for
     * field_47759 carries no label.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 1050) // HP
                .method_26868(class_5134.field_23719, 0.25) // Movement Speed
                .method_26868(class_5134.field_23718, 0.45) // Knockback Resistance
                .method_26868(class_5134.field_23721, 100.0) // Attack Damage
                .method_26868(class_5134.field_23723, 4.9) // Attack Speed
                .method_26868(class_5134.field_47759, 6.0)
                .method_26868(class_5134.field_23717, 16.0); // Follow Range
    }

    public ArachneTaratectEntity(class_1299<? extends ArachneTaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_1657 getOwner() {
        return this.owner;
    }

    @Override
    public void setOwner(class_1657 player) {
        this.owner = player;
    }

    /**
     * Stores both flags as given, with no checks; the pose controller reads the crouch flag back
     * on every animation pass.
     */
    @Override
    public void setPlayerState(boolean isMoving, boolean isCrouching) {
        this.isMoving = isMoving;
        this.isCrouching = isCrouching;
    }

    @Override
    public boolean isPlayerMoving() {
        return isMoving;
    }

    @Override
    public boolean isPlayerCrouching() {
        return isCrouching;
    }

    @Override
    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }

    @Override
    public float getCustomHeadYaw() {
        return customHeadYaw;
    }

    @Override
    public float getCustomHeadPitch() {
        return customHeadPitch;
    }

    @Override
    public void method_5773() {
        super.method_5773();

    }

    @Override
    public boolean method_6121(class_1297 entity) {
        return super.method_6121(entity);
    }

    /**
     * SmartBrainLib assembles the brain from getSensors; method_5958 must keep calling tickBrain
     * for that brain to run.
     */
    @NotNull
    @Override
    protected class_4095.class_5303<?> method_28306() {
        return new SmartBrainProvider<>(this);
    }

    /**
     * Does not call the superclass version; the single tickBrain(this) call is what advances the
     * brain.
     */
    @Override
    protected void method_5958() {
        tickBrain(this);

    }

    /**
     * The unchecked suppression covers the mixed sensor generics. The scan-rate lambda ignores its
     * argument, so every instance scans at the same rate of 20.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<? extends ExtendedSensor<? extends ArachneTaratectEntity>> getSensors() {
        return ObjectArrayList.of(
                new net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyPlayersSensor<>(),
                new net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor<>(),
                new NearbyLivingEntitySensor<ArachneTaratectEntity>().setScanRate(arachneTaratectEntity -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    /**
     * Skips the superclass call only for a state matching class_2246.field_10343; every other
     * state is forwarded with the same vector.
     */
    @Override
    public void method_5844(class_2680 blockState, class_243 vec3) {
        if (!blockState.method_27852(class_2246.field_10343)) {
            super.method_5844(blockState, vec3);
        }
    }

    /**
     * Always false, and setClimbing discards its argument, so no caller can turn climbing on.
     */
    @Override
    public boolean isClimbing() {
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {
    }

    /**
     * Registers two controllers that run together: movement, with a transition length of 5, always
     * continues; pose, with 0, stops unless crouching.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement_controller", 5, animationState -> {

            AnimationController<?> con = animationState.getController();
            class_1657 owner = this.getOwner();
            // requireNonNullElse picks the owner when one is set, otherwise this entity, so an
            // owned entity animates from the owner's motion.
            class_243 vel = Objects.requireNonNullElse(owner, this).method_18798();
            // Only field_1352 and field_1350 count; components 0.06 and 0.08 give sqrt(0.0036 +
            // 0.0064) = 0.1, above the 0.01 cutoff, so the walk branch runs with a first argument
            // of 0.4.
            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

            // Use horizontal speed only — vertical motion should not drive animation
            if (horizontalSpeed > 0.01) {
                // Scale the walking animation speed with movement speed
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4, 0.6f, 2.5);
                // Gradually lerp to the target speed for smooth transitions
                float lerpSpeed = (float) class_3532.method_16436(0.2f, con.getAnimationSpeed(), targetSpeed);
                // The stored speed becomes the next pass's starting point, so changes spread over
                // several frames.
                con.setAnimationSpeed(lerpSpeed);
                con.setAnimation(DefaultAnimations.WALK);
            } else {
                // Restore default speed when not moving
                con.setAnimationSpeed(1.0);
                // Because idle resets the speed to 1.0, the next walk starts interpolating from
                // 1.0, not from the last walking speed.
                con.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        controllers.add(new software.bernie.geckolib.animation.AnimationController<>(this, "pose_controller", 0, animationState -> {
            // Either this entity's own method_18276 result or the stored crouch flag is enough to
            // show the sneak pose.
            boolean crouching = this.method_18276() || this.isPlayerCrouching();

            if (crouching) {
                return animationState.setAndContinue(software.bernie.geckolib.constant.DefaultAnimations.SNEAK);
            }

            // Stopping here leaves only the movement controller's walk or idle animation playing.
            return PlayState.STOP;
        }));

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
