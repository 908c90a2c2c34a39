/*
 * Defines the queen taratect, a mob extending ArchTaratectEntity, with much higher attribute
 * values but the same brain, sensor and animation setup as the poison taratects. Its private
 * owner, crouch and head-rotation fields are read through overriding accessors, so inherited calls
 * to those methods see this class's values. method_28306 supplies a SmartBrainProvider that uses
 * getSensors, and method_5958 ticks that brain. GeckoLib animation comes from two controllers that
 * read the owner's motion, or the queen's own when it has no owner, plus the crouch flags set
 * through setPlayerState.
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

public class QueenTaratectEntity extends ArchTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Each queen creates its own GeckoLib cache at construction; getAnimatableInstanceCache
     * returns it, so its controllers keep state here.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Null until setOwner; registerControllers then uses the queen's own motion.
     */
    private class_1657 owner;

    /**
     * Built from class_1588.method_26918 with seven overrides; only the last value, 16.0, matches
     * what PoisonTaratectEntity sets.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 6000.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 0.8)
                .method_26868(class_5134.field_23721, 300.0)
                .method_26868(class_5134.field_23723, 5.8)
                .method_26868(class_5134.field_47759, 6.0)
                .method_26868(class_5134.field_23717, 16.0);
    }

    public QueenTaratectEntity(class_1299<? extends QueenTaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_1657 getOwner() {
        return owner;
    }

    @Override
    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }

    /**
     * Sets both flags together; pose_controller reads isCrouching, while movement animation
     * ignores isMoving and uses measured motion.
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

    /**
     * These angles are only returned by the two getters below; nothing in this class reads them.
     */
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

    @Override
    protected class_4095.@NotNull class_5303<?> method_28306() {
        // 返回普通的大脑提供者
        return new SmartBrainProvider<>(this);
    }

    /**
     * Advances the SmartBrainLib brain from method_28306 through tickBrain instead of the parent's
     * step.
     */
    @Override
    protected void method_5958() {
        tickBrain(this);
    }

    /**
     * A new three-sensor list on each call; the living-entity sensor is rescanned every 20 ticks,
     * as set through setScanRate.
     */
    @Override
    public List<? extends ExtendedSensor<? extends QueenTaratectEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<QueenTaratectEntity>(),
                new NearbyLivingEntitySensor<QueenTaratectEntity>()
                        .setScanRate(entity -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    /**
     * Every other state reaches the parent with its original motionMultiplier.
     */
    @Override
    public void method_5844(class_2680 blockState, class_243 motionMultiplier) {
        // Cobwebs do not slow this entity down
        if (!blockState.method_27852(class_2246.field_10343)) {
            super.method_5844(blockState, motionMultiplier);
        }
    }

    /**
     * Returns false unconditionally, and setClimbing discards its argument, so the queen's
     * IClimbing state stays fixed.
     */
    @Override
    public boolean isClimbing() {
        return false;
    }

    @Override
    public void setClimbing(boolean isClimbing) {
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 5-tick blend between WALK and IDLE; the lambda sets both the animation and the
        // playback rate on each update.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();

            class_1657 player = getOwner();
            // requireNonNullElse makes an owned queen mirror its owner's motion.
            class_243 velocity = Objects.requireNonNullElse(player, this).method_18798();
            double horizontalSpeed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
            // Only field_1352 and field_1350 are counted. For example, 0.005 and 0.005 give about
            // 0.0071, which is below 0.01, so IDLE plays.
            if (horizontalSpeed > 0.01) {
                // The speed is scaled by 4 and passed to method_15350 with bounds 0.6 and 2.5; a
                // speed of 0.5 gives 2.0 before bounding.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0, 0.6f, 2.5);

                float smoothLerpFactor = 0.2f;
                double currentSpeed = controller.getAnimationSpeed();
                // method_16436 combines the current controller speed and the target at factor 0.2,
                // so speed changes spread over several updates.
                float smoothSpeed = (float) class_3532.method_16436(smoothLerpFactor, currentSpeed, targetSpeed);

                controller.setAnimationSpeed(smoothSpeed);

                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Back to 1.0 so IDLE does not play at the last walk rate.
                controller.setAnimationSpeed(1.0);

                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        // With zero transition ticks, sneak switches on and off at once, whenever method_18276 is
        // true or the crouch flag is set.
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            if (this.method_18276() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }

            // STOP ends this controller while not crouching, leaving the movement controller's
            // animation alone.
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
