/*
 * Defines a large taratect mob that sets its own attribute values, runs a SmartBrainLib brain fed
 * by three sensors, ignores cobweb slowdown and drives two GeckoLib animation controllers. An
 * owning player, that player's moving and crouching flags, and a custom head yaw and pitch are
 * stored by plain setters and read back by getters. The movement controller takes its velocity
 * from the owner when one is set and from the entity otherwise. The pose controller reads the
 * stored crouch flag alongside the entity's own method_18276 check.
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

public class GreatTaratectEntity extends TaratectEntity implements GeoEntity, IClimbing {
    /**
     * Per-instance GeckoLib animation state, built once at construction and returned unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Head angles as last passed to setCustomHeadRotation; both are 0 until that call.
     */
    private float customHeadYaw;
    private float customHeadPitch;

    /**
     * Movement flags as last passed to setPlayerState, both false until then; isCrouching also
     * feeds the pose controller.
     */
    private boolean isMoving;
    private boolean isCrouching;

    /**
     * Null until setOwner is called; while it is null, the movement controller reads this entity's
     * own velocity instead.
     */
    private class_1657 owner;

    public static class_5132.class_5133 createAttributes() {
        // Starts from the class_1588 default builder and sets seven values. Being static, it hides
        // rather than overrides the parent's createAttributes, so the caller chooses which class
        // supplies the set.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 500)
                .method_26868(class_5134.field_23719, 0.20)
                .method_26868(class_5134.field_23718, 0.12)
                .method_26868(class_5134.field_23721, 25)
                .method_26868(class_5134.field_23723, 4.4)
                .method_26868(class_5134.field_47759, 4.0f)
                .method_26868(class_5134.field_23717, 16);
    }

    public GreatTaratectEntity(class_1299<? extends GreatTaratectEntity> entityType, class_1937 level) {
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
        // Only delegates to the parent, so per-tick behaviour is exactly the inherited one.
        super.method_5773();
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return super.method_6121(target);
    }

    /* Start Artificial Intelligence Handlers */
    @Override
    protected class_4095.@NotNull class_5303<?> method_28306() {
        // SmartBrainLib builds the brain from this provider, drawing its sensors from getSensors.
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void method_5958() {
        // Runs the brain update through tickBrain in place of the inherited body of this hook.
        tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends GreatTaratectEntity>> getSensors() {
        // Builds a new list on every call: nearby players, the last attacker, and nearby living
        // entities rescanned every 20 ticks whatever entity the lambda receives.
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
            // Every other block state goes to the inherited handling with the same arguments.
            super.method_5844(blockState, vec3);
        }
    }

    /* Start Climbable Handlers */
    @Override
    public boolean isClimbing() {
        // Always false, and setClimbing below discards its argument, so climbing cannot be
        // switched on for this class.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {
    }
    /* End Climbable Handlers */

    /* Start Animation Handlers */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller with a 5-tick transition, choosing WALK or IDLE on every call and
        // easing the playback rate.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();
            class_1657 player = getOwner();
            class_243 vel = Objects.requireNonNullElse(player, this).method_18798();

            // Only the field_1352 and field_1350 components count. For example, 0.3 and 0.4 give
            // 0.5.
            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

            // Anything up to 0.01 counts as standing still; 0.5 walks, 0.008 idles.
            if (horizontalSpeed > 0.01) {
                // Speed times 4, clamped to 0.6..2.5. 0.5 gives 2.0, which is kept; 0.1 gives 0.4,
                // which is raised to 0.6.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4, 0.6f, 2.5f);
                // Moves the current rate a fifth of the way to the target, so 1.0 toward 2.0 gives
                // 1.2 rather than a jump.
                float smoothSpeed = (float) class_3532.method_16436(0.2f, controller.getAnimationSpeed(), targetSpeed);
                controller.setAnimationSpeed(smoothSpeed);
                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Idle resets the rate to 1.0 at once, so the next walk eases from 1.0.
                controller.setAnimationSpeed(1.0f);
                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // SNEAK plays if either the entity's own check or the stored crouch flag is true;
            // otherwise this controller stops.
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
