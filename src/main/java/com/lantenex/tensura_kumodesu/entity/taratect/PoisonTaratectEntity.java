/*
 * Defines a poison taratect mob on top of LesserPoisonTaratectEntity, with its own attributes, a
 * SmartBrainLib brain and GeckoLib animation. It keeps private owner, crouch and head-rotation
 * fields, and exposes them through overriding accessors, so inherited code calling those methods
 * sees this class's values. method_28306 returns a SmartBrainProvider built from getSensors, and
 * method_5958 advances it with tickBrain. Animation uses two controllers: one picks walk or idle
 * from horizontal motion, the other overlays a sneak pose from the crouch flags.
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

public class PoisonTaratectEntity extends LesserPoisonTaratectEntity implements GeoEntity, IClimbing {
    /**
     * A per-instance GeckoLib cache tied to this entity; getAnimatableInstanceCache returns it, so
     * controller state for this class lives here.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Remains null until setOwner; the movement controller then falls back to this entity's own
     * motion.
     */
    private class_1657 owner;

    /**
     * Begins from class_1588.method_26918 and overrides seven attributes.
     * OrthocadinahtTaratectEntity keeps the last five values here but raises the first two from
     * 700.0 and 0.2 to 840.0 and 0.70.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 700.0)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23718, 0.12)
                .method_26868(class_5134.field_23721, 50.0)
                .method_26868(class_5134.field_23723, 4.4)
                .method_26868(class_5134.field_47759, 4.0)
                .method_26868(class_5134.field_23717, 16.0);
    }

    public PoisonTaratectEntity(class_1299<? extends PoisonTaratectEntity> type, class_1937 level) {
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
     * Stores both flags together; only isCrouching is read by the animations here, and the walk
     * check uses measured motion, not isMoving.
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
     * The stored angles are only handed back by the two getters below; nothing in this class reads
     * them.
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
     * Hands the AI step to SmartBrainLib's tickBrain, which runs the sensors and behaviours of the
     * brain set up in method_28306.
     */
    @Override
    protected void method_5958() {
        tickBrain(this);
    }

    /**
     * Returns a fresh list of three sensors on each call; the nearby-living-entity sensor rescans
     * every 20 ticks as set through setScanRate.
     */
    @Override
    public List<? extends ExtendedSensor<? extends PoisonTaratectEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<PoisonTaratectEntity>(),
                new NearbyLivingEntitySensor<PoisonTaratectEntity>()
                        .setScanRate(entity -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    /**
     * Non-cobweb states go to the parent with the original motionMultiplier.
     */
    @Override
    public void method_5844(class_2680 blockState, class_243 motionMultiplier) {
        // Cobwebs do not slow this entity down
        if (!blockState.method_27852(class_2246.field_10343)) {
            super.method_5844(blockState, motionMultiplier);
        }
    }

    /**
     * Constant false; with setClimbing ignoring its argument, IClimbing callers never see this
     * entity climb.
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
        // Blends over 5 ticks when switching between WALK and IDLE; the lambda decides both the
        // animation and its playback rate.
        controllers.add(new AnimationController<>(this, "movement_controller", 5, state -> {
            AnimationController<?> controller = state.getController();

            class_1657 player = getOwner();
            // With an owner present, the animation follows the owner's motion; otherwise this
            // entity's own method_18798 is used.
            class_243 velocity = Objects.requireNonNullElse(player, this).method_18798();
            double horizontalSpeed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
            // Only field_1352 and field_1350 are counted, so motion in the third component alone
            // never triggers WALK. For example, 0.03 and 0.04 give 0.05, which is above 0.01, so
            // WALK plays.
            if (horizontalSpeed > 0.01) {
                // For the 0.05 case, 0.05 times 4 is 0.2, which is passed to method_15350 with
                // bounds 0.6 and 2.5.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0, 0.6f, 2.5);

                float smoothLerpFactor = 0.2f;
                double currentSpeed = controller.getAnimationSpeed();
                // method_16436 mixes the controller's current speed with the target at factor 0.2,
                // so each update moves part of the way rather than jumping.
                float smoothSpeed = (float) class_3532.method_16436(smoothLerpFactor, currentSpeed, targetSpeed);

                controller.setAnimationSpeed(smoothSpeed);

                controller.setAnimation(DefaultAnimations.WALK);
            } else {
                // Returns playback to 1.0 so IDLE does not keep a walk rate.
                controller.setAnimationSpeed(1.0);

                controller.setAnimation(DefaultAnimations.IDLE);
            }

            return PlayState.CONTINUE;
        }));

        // No transition ticks; sneak shows while method_18276 is true or setPlayerState last set
        // crouching.
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            if (this.method_18276() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            }

            // STOP ends this controller, so only the movement controller's animation plays.
            return PlayState.STOP;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}
