/*
 * Defines a small hostile spider mob whose AI runs on SmartBrainLib and whose model is animated
 * through GeckoLib. Sensors feed the brain on each server AI step. Idle tasks pick a target or a
 * look or walk goal, and once a target is set the fight tasks walk toward it and strike. The
 * animation controllers read velocity from an optional player owner, falling back to the mob
 * itself, plus a crouch flag set through setPlayerState. Owner, head rotation and limb swing
 * values are plain fields; in this class only their setters write them.
 */
package com.lantenex.tensura_kumodesu.entity.taratect;

import io.github.manasmods.tensura.entity.template.subclass.IClimbing;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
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
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.InvalidateAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.TargetOrRetaliate;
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
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SmallLesserTaratectEntity extends class_1588 implements GeoEntity, SmartBrainOwner<SmallLesserTaratectEntity>, IClimbing {
    /**
     * One GeckoLib cache per instance, created with the object and handed out by
     * getAnimatableInstanceCache; the controllers registered below keep their state in it.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Shared GeckoLib data key, typed Float and named swing_amount, under which a float can be
     * attached to animation data.
     */
    public static final DataTicket<Float> SWING_AMOUNT = new DataTicket<>("swing_amount", Float.class);
    /**
     * Head angles and the player movement flags are only stored; setCustomHeadRotation and
     * setPlayerState are the only writers in this class, and of these values the animation code
     * reads only the crouch flag.
     */
    private float customHeadYaw;
    private float customHeadPitch;
    private boolean isMoving;

    private boolean isCrouching;

    private float limbSwing;
    private float limbSwingAmount;

    /**
     * Optional player whose velocity drives the walk animation; while null, the mob's own velocity
     * is used. It is held as a direct reference, and this class neither saves nor syncs it.
     */
    private class_1657 owner;

    /**
     * Static, so each subclass's own createAttributes hides this one rather than overriding it,
     * and each entity type's registration must call its own version. Each method_26868 call sets
     * one base value on the base monster builder, here 8, 0.28, 4 and 12.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 8.0D)
                .method_26868(class_5134.field_23719, 0.28D)
                .method_26868(class_5134.field_23721, 4.0D)
                .method_26868(class_5134.field_23717, 12.0D);
    }

    public SmallLesserTaratectEntity(class_1299<? extends SmallLesserTaratectEntity> type, class_1937 level) {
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

    public class_1657 getOwner() {
        return owner;
    }

    public void setOwner(class_1657 owner) {
        this.owner = owner;
    }

    /**
     * Sets both flags in one call so they always change together; while crouching is true the pose
     * controller plays the sneak animation.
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
        // SmartBrainLib's provider builds the brain from getSensors and the activity groups below
        // instead of a vanilla sensor and memory list.
        return new SmartBrainProvider<>(this);
    }

    @Override
    protected void method_5958() {
        // Runs the SmartBrainLib brain during the server AI step; without this call the sensors
        // and behaviours would never update.
        this.tickBrain(this);
    }

    @Override
    public List<? extends ExtendedSensor<? extends SmallLesserTaratectEntity>> getSensors() {
        // Reports nearby players, the last attacker and nearby living entities, the last rescanned
        // every 20 ticks; the targeting and look behaviours choose from these reports.
        return ObjectArrayList.of(
                new NearbyPlayersSensor<>(),
                new HurtBySensor<>(),
                new NearbyLivingEntitySensor<SmallLesserTaratectEntity>()
                        .setScanRate(spider -> 20)
        );
    }

    @Override
    public BrainActivityGroup<SmallLesserTaratectEntity> getCoreTasks() {
        // Core tasks run in every activity: face the current look target and follow whatever walk
        // target the idle or fight tasks set.
        return BrainActivityGroup.coreTasks(
                new LookAtTarget<>(),
                new MoveToWalkTarget<>()
        );
    }

    @Override
    public BrainActivityGroup<SmallLesserTaratectEntity> getIdleTasks() {
        // FirstApplicableBehaviour runs the first child whose conditions pass, so attacking or
        // retaliating beats looking at a player, which beats a random look. A turtle qualifies
        // only when it is both a baby and out of water. OneRandomBehaviour then picks either a
        // random walk, at most once every 80 ticks, or standing idle for a random 40 to 80 ticks.
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<SmallLesserTaratectEntity>(
                        new TargetOrRetaliate<SmallLesserTaratectEntity>()
                            .attackablePredicate(target ->
                                    target instanceof class_1657 ||        // attack players
                                            target instanceof class_1439 ||      // attack iron golems
                                            target instanceof class_1493 ||  // attack wolves
                                            (target instanceof class_1481 turtle && (turtle.method_6109() && !turtle.method_5799())) // attack baby turtles on land
                            ),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()
                ),
                new OneRandomBehaviour<>(
                        new SetRandomWalkTarget<>().cooldownFor(entity -> 80),
                        new Idle<>().runFor(entity -> entity.method_59922().method_43051(40, 80))
                )
        );
    }

    @Override
    public BrainActivityGroup<SmallLesserTaratectEntity> getFightTasks() {
        // With a target set, the target is dropped once it becomes invalid, the mob walks toward
        // it at 1.2 times speed, and a melee hit lands 10 ticks after the attack starts.
        return BrainActivityGroup.fightTasks(
                new InvalidateAttackTarget<>(),
                new SetWalkTargetToAttackTarget<>().speedMod((mob, target) -> 1.2f),
                new AnimatableMeleeAttack<>(10)
        );
    }

    @Override
    public int method_5945() {
        // Caps how many of this mob spawn together in one chunk at 4.
        return 4;
    }

    // Cobwebs don't slow this mob down
    @Override
    public void method_5844(class_2680 state, class_243 vec3) {
        // Only the cobweb block skips the slowing step; every other block state still goes to the
        // parent and slows as usual.
        if(!state.method_27852(class_2246.field_10343)) super.method_5844(state, vec3);
    }

    @Override
    public boolean isClimbing() {
        // Climbing is always reported as off, and setClimbing ignores its argument, so this mob
        // never enters the climbing state; the other IClimbing methods just forward to the
        // interface defaults.
        return false;
    }

    @Override
    public void setClimbing(boolean climbing) {

    }

    @Override
    public float getClimbSpeedMultiplier() {
        return IClimbing.super.getClimbSpeedMultiplier();
    }

    @Override
    public boolean collidingWall(class_1297 entity) {
        return IClimbing.super.collidingWall(entity);
    }

    @Override
    public void handleClimbing(class_1309 livingEntity) {
        IClimbing.super.handleClimbing(livingEntity);
    }

    @Override
    public void handleRideableClimbing(class_1309 livingEntity, class_243 vec3) {
        IClimbing.super.handleRideableClimbing(livingEntity, vec3);
    }

    @Override
    public class_243 rotateVector(class_243 vec3, double angle) {
        return IClimbing.super.rotateVector(vec3, angle);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "movement_controller", 5, state -> {
                            AnimationController<?> controller = state.getController();

                            // 1) Get the reference velocity: owner if exists, else this mob
                            class_1657 player = this.getOwner();
                            class_243 vel = player != null ? player.method_18798() : this.method_18798();

                            // Only the horizontal parts count, so falling or jumping alone never
                            // plays the walk animation.
                            double horizontalSpeed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);

                            // Below 0.01 blocks per tick counts as standing still. Above it, speed
                            // times 4 is clamped to 0.6 to 2.5: 0.1 gives 0.4, raised to 0.6; 0.5
                            // gives 2.0; 1.0 gives 4.0, capped at 2.5.
                            if (horizontalSpeed > 0.01) {
                                // 2) Map blocks/tick to animation speed
                                float targetSpeed = (float) class_3532.method_15350(horizontalSpeed * 4.0D, 0.6F, 2.5D);
                                // Moves 20% of the way from the current speed to the target each
                                // time, e.g. from 1.0 toward 2.0 gives 1.2, so speed changes ease
                                // in rather than jump.
                                float smoothSpeed = (float) class_3532.method_16436(0.20F, controller.getAnimationSpeed(), targetSpeed);
                                controller.setAnimationSpeed(smoothSpeed);
                                controller.setAnimation(DefaultAnimations.WALK);
                            } else {
                                // Resetting to 1.0 plays idle at normal rate and makes the next
                                // walk ease up from 1.0.
                                controller.setAnimationSpeed(1.0D);
                                controller.setAnimation(DefaultAnimations.IDLE);
                            }

                            return PlayState.CONTINUE;
                        }
                ));
        // Switches instantly; the sneak loop plays for the mob's own sneaking pose or the crouch
        // flag from setPlayerState, and otherwise STOP halts this controller so only the movement
        // animation shows.
        controllers.add(new AnimationController<>(this, "pose_controller", 0, state -> {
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
    @Override
    public double getBoneResetTime() {
        // Bones left without an animation ease back to their rest pose over 1 tick.
        return 1F;
    }
}
