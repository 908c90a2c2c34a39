/*
 * Builds a heavier mob on top of EdeSaineTaratectEntity, with a SmartBrainLib brain and two
 * GeckoLib controllers. Callers hand it an owner player, move and crouch flags and a head
 * rotation, all kept as plain fields and read back by the getters. The walk animation is driven by
 * the owner's velocity if one is set, else by this entity's own. The sneak pose depends on the
 * crouch flag supplied through setPlayerState.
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

public class ZanaHorowaTaratectEntity extends EdeSaineTaratectEntity implements GeoEntity, IClimbing {

    /**
     * Per-instance GeckoLib cache; getAnimatableInstanceCache returns this same object, so
     * controller state persists across frames.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    // --- حالة الرأس والحركة ---
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;
    private boolean isCrouching;
    /**
     * Stays null until setOwner; the movement controller then falls back to this entity's
     * velocity.
     */
    private class_1657 owner;

    /**
     * Overrides six attributes on the class_1588.method_26918 defaults, using larger values here
     * such as 700 and 30.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 700.0D)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23718, 0.3D)
                .method_26868(class_5134.field_23721, 30D)
                .method_26868(class_5134.field_23723, 4.8D)
                .method_26868(class_5134.field_23717, 16D);
    }

    public ZanaHorowaTaratectEntity(class_1299<? extends ZanaHorowaTaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    // ================= الحالات والتوافق =================
    @Override
    public class_1657 getOwner() { return this.owner; }
    @Override
    public void setOwner(class_1657 owner) { this.owner = owner; }
    /**
     * Overwrites both flags at once; the crouch flag feeds the pose controller, while the move
     * flag is only returned by isPlayerMoving.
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

        // Only calls the parent, so per-tick behaviour is unchanged from it.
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
        // Without a super call, tickBrain alone drives this step.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends ZanaHorowaTaratectEntity>> getSensors() {
        // Built fresh on each call. The scan-rate lambda returns 20 for any entity, so the
        // living-entity sensor rescans every 20 ticks.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<ZanaHorowaTaratectEntity>().setScanRate(entity -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    // لا تبطئه خيوط العنكبوت
    @Override
    public void method_5844(class_2680 state, class_243 vec3) {
        // Only that single block bypasses the parent; every other state is passed through
        // unchanged.
        if (!state.method_27852(class_2246.field_10343)) {
            super.method_5844(state, vec3);
        }
    }

    /**
     * Fixed at false, with setClimbing ignoring its input, so the IClimbing flag never turns true
     * here.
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

            // At 0.01 or below the entity counts as idle and playback returns to 1.0.
            if (horizontalSpeed > 0.01) {
                // Multiplies by 4 and clamps into 0.6–2.5: 0.05 gives 0.2, lifted to 0.6; 0.5
                // gives 2.0, kept as is.
                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0, 0.6F, 2.5);
                // Blends 20% toward the target per evaluation, e.g. from 2.0 toward 1.0 gives 1.8,
                // which smooths sudden speed changes.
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
            // Either the entity's own check or the stored crouch flag selects SNEAK; when both are
            // false, STOP ends this controller's animation.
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
