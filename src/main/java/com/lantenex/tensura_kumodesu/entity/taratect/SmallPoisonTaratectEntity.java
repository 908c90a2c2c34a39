/*
 * Defines a tougher poison variant of the small spider mob. It builds on SmallTaratectEntity and
 * inherits the lesser spider's brain task groups, while supplying its own sensor list, attribute
 * set and animation controllers. Its walk animation follows the velocity of a player held in this
 * class's own owner field, or its own velocity when none is set, and it scales speed the same way
 * the lesser spider does. Owner, crouch flag and head angles live in private fields that hide the
 * parents' fields of the same names, so the accessors here see only this class's copies.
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

public class SmallPoisonTaratectEntity extends SmallTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Separate from the caches the parents create; getAnimatableInstanceCache returns this one, so
     * the controllers registered here keep their state in it.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;

    private boolean isCrouching;

    /**
     * Plain reference set by setOwner; unlike the parent's UUID lookup, getOwner returns it on
     * server and client alike.
     */
    private class_1657 owner;

    /**
     * Hidden static, not an override: registering this type must call this version to get 99 for
     * the first value plus the entries the lesser spider lacks.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 99.0D)
                .method_26868(class_5134.field_23719, 0.20D)
                .method_26868(class_5134.field_23718, 0.12D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23723, 4.4D)
                .method_26868(class_5134.field_47759, 4.0D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    public SmallPoisonTaratectEntity(class_1299<? extends SmallPoisonTaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Overrides the parent's UUID-based lookup, so the parent's stored UUID is never consulted for
     * this type.
     */
    public class_1657 getOwner() {
        return owner;
    }

    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }

    /**
     * Writes this class's flags, which isPlayerCrouching here reads for the pose controller.
     */
    public void setPlayerState(boolean moving, boolean crouching) {
        this.isMoving = moving;
        this.isCrouching = crouching;
    }
    public boolean isPlayerMoving() {
        return isMoving;
    }
    public boolean isPlayerCrouching() {
        return isCrouching;
    }
    public void setCustomHeadRotation(float yaw, float pitch) {
        this.customHeadYaw = yaw;
        this.customHeadPitch = pitch;
    }
    public float getCustomHeadYaw() {
        return customHeadYaw;
    }
    public float getCustomHeadPitch() {
        return customHeadPitch;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return super.method_6121(target);
    }

    @Override
    protected class_4095.@NotNull class_5303<?> method_28306() {
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void method_5958() {
        // Ticks the brain; its behaviours come from the activity groups inherited from
        // SmallLesserTaratectEntity, since none are declared here.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends SmallPoisonTaratectEntity>> getSensors() {
        // Same three sensors as the parents, typed for this class, with nearby living entities
        // rescanned every 20 ticks.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<SmallPoisonTaratectEntity>()
                        .setScanRate(spider -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    @Override
    public void method_5844(class_2680 state, class_243 vec3) {
        // Cobwebs skip the slowdown; all other block states go to the parent.
        if(!state.method_27852(class_2246.field_10343)) super.method_5844(state, vec3);
    }

    @Override
    public boolean isClimbing() {
        // Climbing stays off, and setClimbing below discards its value.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {

    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "movement_controller", 5, state -> {
                            AnimationController<?> controller = state.getController();

                            // 1) Get the reference velocity: owner if exists, else this mob
                            class_1657 player = this.getOwner();
                            // requireNonNullElse takes the owner when one is set, else this mob,
                            // then reads that entity's velocity.
                            class_243 vel = Objects.requireNonNullElse(player, this).method_18798();

                            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

                            // Same mapping as the lesser spider: a horizontal speed of 0.3 gives a
                            // target of 1.2 within the 0.6 to 2.5 range, and each update moves 20%
                            // toward it.
                            if (horizontalSpeed > 0.01) {
                                // 2) Map blocks/tick to animation speed
                                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0D, 0.6F, 2.5D);
                                float smoothSpeed = (float) class_3532.method_16436(0.20F, controller.getAnimationSpeed(), targetSpeed);
                                controller.setAnimationSpeed(smoothSpeed);
                                controller.setAnimation(DefaultAnimations.WALK);
                            } else {
                                // Standing still resets the speed to 1.0 so the next walk eases up
                                // from normal rate.
                                controller.setAnimationSpeed(1.0D);
                                controller.setAnimation(DefaultAnimations.IDLE);
                            }

                            return PlayState.CONTINUE;
                        }
                ));
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Sneak plays for the mob's own sneaking pose or for this class's crouch flag;
            // otherwise the controller stops.
            if (this.method_18276() || this.isPlayerCrouching()) {
                return state.setAndContinue(DefaultAnimations.SNEAK);
            } else {
                return PlayState.STOP;
            }
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
