/*
 * Defines a stronger taratect mob that extends GreatTaratectEntity but re-declares the same fields
 * and overrides the same methods. Its own attribute set, brain, sensors and two GeckoLib
 * controllers therefore run in place of the parent's. Owner, movement flags and head angles are
 * stored by setters and read back by getters. The movement animation follows the owner's velocity
 * when an owner exists and the entity's otherwise. Sneaking shows when the entity itself or the
 * stored crouch flag calls for it. Cobwebs do not affect it, and it never reports climbing.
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

public class GreaterTaratectEntity extends GreatTaratectEntity implements GeoEntity, IClimbing {
    /**
     * This class's own animation cache, separate from the one the parent creates for the same
     * object; getAnimatableInstanceCache returns this one.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Private to this class; because the accessors are overridden, parent code calling
     * getCustomHeadYaw or getCustomHeadPitch also reads these.
     */
    private float customHeadYaw;
    private float customHeadPitch;

    /**
     * Set together by setPlayerState; the pose controller reads isCrouching through
     * isPlayerCrouching.
     */
    private boolean isMoving;
    private boolean isCrouching;

    /**
     * Null until setOwner; the movement controller then falls back to this entity's velocity.
     */
    private class_1657 owner;

    public static class_5132.class_5133 createAttributes() {
        // Sets seven values on the class_1588 base builder. Compared with the parent's set, four
        // values are higher: 700, 0.22, 50 and 5.0 instead of 500, 0.20, 25 and 4.0.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 700)
                .method_26868(class_5134.field_23719, 0.22)
                .method_26868(class_5134.field_23718, 0.12)
                .method_26868(class_5134.field_23721, 50)
                .method_26868(class_5134.field_23723, 4.4)
                .method_26868(class_5134.field_47759, 5.0f)
                .method_26868(class_5134.field_23717, 16);
    }

    public GreaterTaratectEntity(class_1299<? extends GreaterTaratectEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    public class_1657 getOwner() {
        return owner;
    }

    @Override
    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }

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
        // Pure pass-through to the parent's method_5773.
        super.method_5773();
    }

    /* Start Attack Handler */
    @Override
    public boolean method_6121(class_1297 target) {
        // Pure pass-through to the parent's method_6121, returning its result unchanged.
        return super.method_6121(target);
    }
    /* End Attack Handler */

    /* Start Artificial Intelligence Handlers */
    @Override
    protected class_4095.@NotNull class_5303<?> method_28306() {
        // Hands brain construction to SmartBrainLib, which reads the sensor list from getSensors.
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void method_5958() {
        // Each call of this hook advances the brain through tickBrain.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends GreaterTaratectEntity>> getSensors() {
        // Returns a fresh three-sensor list; the living-entity sensor scans every 20 ticks,
        // ignoring its argument.
        return ObjectArrayList.of(
                new NearbyPlayersSensor(),
                new HurtBySensor(),
                new NearbyLivingEntitySensor().setScanRate(bear -> 20)
        );
    }
    /* End Artificial Intelligence Handlers */


    // Largest spawn group size.
    @Override
    public int method_5945() {
        return 4;
    }

    // Cobwebs do not slow this entity down.
    @Override
    public void method_5844(class_2680 blockState, class_243 vec3) {
        if (!blockState.method_27852(class_2246.field_10343)) {
            // Block states other than the one excluded above keep the inherited handling.
            super.method_5844(blockState, vec3);
        }
    }

    /* Start Climbable Handlers */
    @Override
    public boolean isClimbing() {
        // Fixed at false; setClimbing stores nothing, so no call can change it.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {
    }
    /* End Climbable Handlers */

    /* Start Animation Handlers */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller, 5-tick blend, called every animation frame.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            class_1657 player = getOwner();
            // Objects.requireNonNullElse picks the owner when one is set, else this entity; its
            // velocity drives the animation speed.
            class_243 vel = Objects.requireNonNullElse(player, this).method_18798();

            // Only the field_1352 and field_1350 parts count. Components 0.06 and 0.08 give 0.1.
            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

            // 0.1 passes the 0.01 threshold and walks; a length of exactly 0.01 idles.
            if (horizontalSpeed > 0.01) {
                // 0.1 times 4 is 0.4, which is clamped up to 0.6; the ceiling is 2.5, so a length
                // of 1.0 gives 2.5.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4, 0.6f, 2.5f);
                // Blends 20% toward the target: a current rate of 1.0 with a target of 0.6 gives
                // 0.92.
                float smoothSpeed = (float) class_3532.method_16436(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // The rate snaps back to 1.0 rather than easing while idle.
                controller.setAnimationSpeed(1.0f);
                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        // Zero-tick pose controller, layered over the movement controller.
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Stops unless the entity's method_18276 or the stored crouch flag is true, in which
            // case SNEAK plays and continues.
            if (!this.method_18276() && !isPlayerCrouching()) {
                return PlayState.STOP;
            } else {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
    /* End Animation Handlers */
}
