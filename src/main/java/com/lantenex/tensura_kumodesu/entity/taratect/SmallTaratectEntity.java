/*
 * Defines the small spider mob that sits between the lesser and poison variants. It reuses the
 * lesser spider's brain task groups while declaring its own sensors, attributes and animation
 * controllers. Its owner is kept only as a UUID and resolved back to a player on the client, so on
 * the server this class always reports no owner. Walk or idle is chosen from its own velocity
 * alone, without the other variants' speed scaling, and the sneak pose follows only its own
 * sneaking state.
 */
package com.lantenex.tensura_kumodesu.entity.taratect;

import io.github.manasmods.tensura.entity.template.subclass.IClimbing;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_4095;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_638;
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

public class SmallTaratectEntity extends SmallLesserTaratectEntity implements GeoEntity, IClimbing {
    /**
     * Own cache, separate from the parent's; getAnimatableInstanceCache returns this one.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;

    private boolean isCrouching;

    private class_1657 owner;

    /**
     * These hide the lesser spider's fields, and the overriding accessors below read and write
     * only these copies.
     */
    private float limbSwing;
    private float limbSwingAmount;

    /**
     * Player UUID written by setOwner; the owner field above is never written in this class.
     */
    private UUID ownerId;

    /**
     * Static and hidden rather than overridden, so registering this type must call this version to
     * get 16 for the first value and the extra 0.0 entry.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 16.0D)
                .method_26868(class_5134.field_23719, 0.12D)
                .method_26868(class_5134.field_23718, 0.0D)
                .method_26868(class_5134.field_23721, 3.2D)
                .method_26868(class_5134.field_23723, 4.4D)
                .method_26868(class_5134.field_23717, 16.0D);
    }

    public SmallTaratectEntity(class_1299<? extends SmallTaratectEntity> type, class_1937 level) {
        super(type, level);
    }

    public float getLimbSwingAmount() {
        return limbSwingAmount;
    }
    public void setLimbSwingAmount(float limbSwingAmount) {
        this.limbSwingAmount = limbSwingAmount;
    }
    public float getLimbSwing() {
        return limbSwing;
    }
    public void setLimbSwing(float limbSwing) {
        this.limbSwing = limbSwing;
    }

    /**
     * Returns null when no UUID is stored, when running on the server, or when the client level
     * has no loaded player with that UUID.
     */
    public class_1657 getOwner() {
        // The owner is looked up by UUID on the client only; the server gets null
        if (ownerId != null && this.method_37908().field_9236 && this.method_37908() instanceof class_638 clientLevel) {
            return clientLevel.method_18470(ownerId);
        }
        return null;
    }

    public void setOwner(class_1657 owner) {
        // owner must be non-null, since its UUID is read at once; only the UUID is kept, not the
        // player object.
        this.ownerId = owner.method_5667();
    }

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
        // Ticks the brain with the idle and fight groups inherited from SmallLesserTaratectEntity.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends SmallTaratectEntity>> getSensors() {
        // Matches the lesser spider's sensors, typed for this class, with a 20-tick rescan of
        // nearby living entities.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<SmallTaratectEntity>()
                        .setScanRate(spider -> 20)
        );
    }

    @Override
    public int method_5945() {
        return 4;
    }

    @Override
    public void method_5844(class_2680 state, class_243 vec3) {
        // Cobwebs skip the slowdown here too; other blocks still go to the parent.
        if(!state.method_27852(class_2246.field_10343)) super.method_5844(state, vec3);
    }

    @Override
    public boolean isClimbing() {
        // Reports no climbing, and setClimbing ignores its value, as in the parents.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {

    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Walks when the squared velocity length exceeds 1.0E-6, that is, a speed above 0.001, and
        // idles otherwise. Animation speed is never changed here, and the owner's motion is not
        // consulted.
        controllers.add(
                new AnimationController<>(this, "movement_controller", 5, state ->
                        state.setAndContinue((this.method_18798().method_37268() > 1.0E-6)
                                        ? DefaultAnimations.WALK : DefaultAnimations.IDLE)
                ));
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
            // Reads the animatable from the state; only the mob's own sneaking pose triggers the
            // sneak loop, and the crouch flag from setPlayerState is not checked here.
            SmallTaratectEntity entity = state.getAnimatable();
            if (entity.method_18276()) {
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
