/*
 * Sets up a mob derived from SmallPoisonTaratectEntity with its own attribute values, a
 * SmartBrainLib brain and two GeckoLib controllers. External code stores an owner player, movement
 * and crouch flags and a head rotation through setters, and the getters return them unchanged.
 * Walking animation follows the owner's velocity when an owner exists and the entity's own
 * otherwise. The sneak pose reads the crouch flag, which only changes through setPlayerState.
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

public class ZoaEleTaratectEntity extends SmallPoisonTaratectEntity implements GeoEntity, IClimbing {

    /**
     * Created once per entity and returned by getAnimatableInstanceCache; GeckoLib stores the
     * animation state of both controllers in it.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // --- حالة الرأس والحركة ---
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Null until setOwner is called, in which case animation reads this entity's own velocity.
     */
    private class_1657 owner;

    /**
     * Replaces six values on the class_1588.method_26918 base, here including 119, 10 and 0.05.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 119.0D)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23718, 0.05D)
                .method_26868(class_5134.field_23721, 10D)
                .method_26868(class_5134.field_23723, 4.8D)
                .method_26868(class_5134.field_23717, 16D)
                ;
    }

    public ZoaEleTaratectEntity(class_1299<? extends ZoaEleTaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    // ================= الحالات والتوافق =================
    @Override
    public class_1657 getOwner() { return this.owner; }
    @Override
    public void setOwner(class_1657 owner) { this.owner = owner; }
    /**
     * Sets both flags in one call; only the crouch flag is used again inside this class, by the
     * pose controller.
     */
    @Override
    public void setPlayerState(boolean isMoving, boolean isCrouching) {
        this.isMoving = isMoving;
        this.isCrouching = isCrouching;
    }
    @Override
    public boolean isPlayerMoving() { return this.isMoving; }
    @Override
    public boolean isPlayerCrouching() { return this.isCrouching; }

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

        // Forwards straight to the parent, adding no behaviour of its own.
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
        // tickBrain takes over this step entirely, as the parent version is not invoked.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends ZoaEleTaratectEntity>> getSensors() {
        // Each call returns a new list. The nearby-living sensor rescans every 20 ticks, whatever
        // entity is passed to the lambda.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<ZoaEleTaratectEntity>().setScanRate(entity -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    // لا تبطئه خيوط العنكبوت
    @Override
    public void method_5844(class_2680 state, class_243 vec3) {
        // The parent call is dropped only when the state is that block; everything else goes to
        // super as usual.
        if (!state.method_27852(class_2246.field_10343)) {
            super.method_5844(state, vec3);
        }
    }

    /**
     * Returns false unconditionally, and setClimbing below stores nothing, so IClimbing users
     * never see this entity climbing.
     */
    @Override public boolean isClimbing() {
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

            // Speeds not above 0.01 count as stationary, giving IDLE at playback speed 1.0.
            if (horizontalSpeed > 0.01) {
                // Four times the speed, clamped to 0.6–2.5: 0.2 gives 0.8; 0.8 gives 3.2, cut to
                // 2.5.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0, 0.6F, 2.5);
                // Steps a fifth of the gap from the current speed to the target, e.g. 0.6 toward
                // 2.5 gives 0.98, so playback accelerates gradually.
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
            // SNEAK is chosen when the entity's own check or the stored crouch flag holds;
            // otherwise STOP lets this controller fall silent.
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
