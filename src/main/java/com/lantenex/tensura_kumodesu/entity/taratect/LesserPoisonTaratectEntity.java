/*
 * Defines a poison taratect mob that extends LesserTaratectEntity and overrides each of its
 * parent's methods with the same logic. It differs in its attribute values and in a @NotNull
 * target parameter. Stored owner, movement flags and head angles pass straight through setters and
 * getters. A SmartBrainLib brain runs from three sensors, and two GeckoLib controllers pick walk,
 * idle and sneak animations. Walk speed comes from the owner's velocity when an owner is set, and
 * from the entity's otherwise. Cobweb slowdown is skipped, and climbing stays off.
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

public class LesserPoisonTaratectEntity extends LesserTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Animation cache owned by this class and returned by getAnimatableInstanceCache; the parent's
     * cache is a separate object.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Written only by setCustomHeadRotation and read only by the two getters; the default is 0.
     */
    private float customHeadYaw;
    private float customHeadPitch;

    /**
     * Written as a pair by setPlayerState; isCrouching decides sneaking in the pose controller
     * together with method_18276.
     */
    private boolean isMoving;
    private boolean isCrouching;

    /**
     * No owner until setOwner; with a null owner, the animation uses this entity's own velocity.
     */
    private class_1657 owner;

    public static class_5132.class_5133 createAttributes() {
        // Seven values on the class_1588 builder; against the parent's set, two are higher (120
        // and 5 instead of 18 and 4). Static, so it hides the parent method rather than overriding
        // it.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 120)
                .method_26868(class_5134.field_23719, 0.20)
                .method_26868(class_5134.field_23718, 0.12)
                .method_26868(class_5134.field_23721, 5)
                .method_26868(class_5134.field_23723, 4.4)
                .method_26868(class_5134.field_47759, 4.0f)
                .method_26868(class_5134.field_23717, 16);
    }

    public LesserPoisonTaratectEntity(class_1299<? extends LesserPoisonTaratectEntity> entityType, class_1937 level) {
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
        // No added behaviour; the parent's method_5773 runs as is.
        super.method_5773();
    }

    /* Start Attack Handler */
    @Override
    public boolean method_6121(@NotNull class_1297 target) {
        // The @NotNull marks that a null target is not expected here; the call itself only
        // forwards to the parent.
        return super.method_6121(target);
    }
    /* End Attack Handler */

    /* Start Artificial Intelligence Handlers */
    @Override
    protected class_4095.@NotNull class_5303<?> method_28306() {
        // The brain comes from SmartBrainLib's provider for this entity, which pulls sensors from
        // getSensors.
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void method_5958() {
        // Brain work for this hook is done entirely by tickBrain.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends LesserPoisonTaratectEntity>> getSensors() {
        // A new list of three sensors on each call; the nearby-living scan repeats every 20 ticks
        // for any entity passed in.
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
            // Any other block state is passed to the inherited method unchanged.
            super.method_5844(blockState, vec3);
        }
    }

    /* Start Climbable Handlers */
    @Override
    public boolean isClimbing() {
        // Climbing is hard-wired off; the setter below is empty.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {
    }
    /* End Climbable Handlers */

    /* Start Animation Handlers */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The movement controller blends animation changes over 5 ticks and re-evaluates on every
        // call.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            class_1657 player = getOwner();
            // The owner's velocity is used when one is set, so the legs follow the player;
            // otherwise the entity's own velocity is used.
            class_243 vel = Objects.requireNonNullElse(player, this).method_18798();

            // Horizontal length from field_1352 and field_1350; 0.2 and 0.0 give 0.2.
            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

            // 0.2 is over 0.01 and walks; stationary values at or below 0.01 idle.
            if (horizontalSpeed > 0.01) {
                // 0.2 times 4 gives 0.8, which lies inside 0.6..2.5 and is kept as is.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4, 0.6f, 2.5f);
                // From a rate of 1.0 toward 0.8, one step gives 0.96, then 0.928 on the next,
                // approaching 0.8.
                float smoothSpeed = (float) class_3532.method_16436(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Idle always plays at rate 1.0, so the walk easing restarts from 1.0.
                controller.setAnimationSpeed(1.0f);
                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        // The pose controller has no transition time and runs alongside the movement controller.
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // SNEAK is set and continues when either crouch source is true; with both false, this
            // controller stops.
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
