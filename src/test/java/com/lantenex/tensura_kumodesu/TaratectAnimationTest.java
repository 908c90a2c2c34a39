/*
 * Checks the GeckoLib movement and pose controllers of the taratect mobs. Expected speeds are
 * written as current + 0.2 * (target - current): each animate call moves the speed a fifth of the
 * way toward the gait's target. The mob's own motion, the motion of the owner it copies, and its
 * sneak flags decide between WALK and IDLE and whether SNEAK is shown.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

class TaratectAnimationTest {
    /**
     * Looks a controller up by the name the entity registers it under.
     */
    private static AnimationController<?> controller(SmallLesserTaratectEntity mob, String name) {
        return mob.getAnimatableInstanceCache().getManager().getAnimationControllers().get(name);
    }

    @Test
    void walksWhenMovingAndIdlesWhenStill() {
        Game.boot();
        SmallLesserTaratectEntity mob = KumodesuEntities.TARATECT.get().method_5883(new class_3218(1));
        AnimationController<?> movement = controller(mob, "movement_controller");
        mob.method_18800(0.3, 0, 0);
        GeckoLibUtil.animate(mob, 0);
        assertEquals(DefaultAnimations.WALK, movement.getCurrentRawAnimation());
        // Starting from 1.0 with a target of 1.2 at speed 0.3, one step gives 1.04.
        assertEquals(1.0 + 0.2 * (1.2 - 1.0), movement.getAnimationSpeed(), 1.0E-6);
        mob.method_18800(0, 0, 0);
        GeckoLibUtil.animate(mob, 0);
        assertEquals(DefaultAnimations.IDLE, movement.getCurrentRawAnimation());
        // On IDLE, the speed goes straight back to 1.0 instead of easing down.
        assertEquals(1.0, movement.getAnimationSpeed());
    }

    @Test
    void eachKindEasesTheGaitFollowsItsOwnerAndSneaks() {
        Game.boot();
        // Covers every kind listed by TaratectMobTest.kinds() except SMALL_TARATECT, which the
        // last test handles on its own. The cast requires each kind to create a
        // SmallLesserTaratectEntity.
        for (class_1299<?> kind : TaratectMobTest.kinds()) {
            if (kind == KumodesuEntities.SMALL_TARATECT.get()) {
                continue;
            }
            class_3218 world = new class_3218(1);
            SmallLesserTaratectEntity mob = (SmallLesserTaratectEntity) kind.method_5883(world);
            AnimationController<?> movement = controller(mob, "movement_controller");
            AnimationController<?> pose = controller(mob, "pose_controller");
            mob.method_18800(0.3, 0, 0);
            GeckoLibUtil.animate(mob, 0);
            // Two steps at speed 0.3 take 1.0 to 1.04 and then to 1.072.
            GeckoLibUtil.animate(mob, 0);
            assertEquals(1.04 + 0.2 * (1.2 - 1.04), movement.getAnimationSpeed(), 1.0E-6, kind.getName());
            mob.method_18800(1.0, 0, 0);
            GeckoLibUtil.animate(mob, 0);
            // Raising the speed to 1.0 raises the target to 2.5, so one more step gives 1.072 +
            // 0.2 * 1.428 = 1.3576.
            assertEquals(1.072 + 0.2 * (2.5 - 1.072), movement.getAnimationSpeed(), 1.0E-6, kind.getName());
            assertNull(pose.getCurrentRawAnimation(), kind.getName());

            // Downward-only velocity counts as standing still: IDLE, with the speed reset to 1.0.
            mob.method_18800(0, -0.5, 0);
            GeckoLibUtil.animate(mob, 0);
            assertEquals(DefaultAnimations.IDLE, movement.getCurrentRawAnimation(), kind.getName());
            assertEquals(1.0, movement.getAnimationSpeed(), kind.getName());
            class_1657 owner = new class_1657(world);
            owner.method_18800(0, 0, 0.3);
            // Once the mob has an owner, WALK follows the owner's motion even though the mob
            // itself is only falling, and the mob's own sneak flag shows SNEAK.
            mob.setOwner(owner);
            mob.method_5660(true);
            GeckoLibUtil.animate(mob, 0);
            assertEquals(DefaultAnimations.WALK, movement.getCurrentRawAnimation(), kind.getName());
            assertEquals(DefaultAnimations.SNEAK, pose.getCurrentRawAnimation(), kind.getName());

            owner.method_18800(0, 0, 0);
            mob.method_18800(0.3, 0, 0);
            mob.method_5660(false);
            // With the owner still, the mob is IDLE even though it has its own horizontal
            // velocity. The second player-state flag alone keeps SNEAK after the mob's own sneak
            // flag is cleared, and clearing that flag clears the pose.
            mob.setPlayerState(false, true);
            GeckoLibUtil.animate(mob, 0);
            assertEquals(DefaultAnimations.IDLE, movement.getCurrentRawAnimation(), kind.getName());
            assertEquals(DefaultAnimations.SNEAK, pose.getCurrentRawAnimation(), kind.getName());
            mob.setPlayerState(false, false);
            GeckoLibUtil.animate(mob, 0);
            assertNull(pose.getCurrentRawAnimation(), kind.getName());
        }
    }

    @Test
    void smallTaratectWalksAtOneSpeedAndSneaksOnlyByItself() {
        Game.boot();
        SmallLesserTaratectEntity mob = KumodesuEntities.SMALL_TARATECT.get().method_5883(new class_3218(1));
        AnimationController<?> movement = controller(mob, "movement_controller");
        AnimationController<?> pose = controller(mob, "pose_controller");
        mob.method_18800(0.3, 0, 0);
        mob.setPlayerState(false, true);
        GeckoLibUtil.animate(mob, 0);
        assertEquals(DefaultAnimations.WALK, movement.getCurrentRawAnimation());
        assertEquals(1.0, movement.getAnimationSpeed());
        assertNull(pose.getCurrentRawAnimation());
        mob.method_18800(0, -0.5, 0);
        mob.method_5660(true);
        GeckoLibUtil.animate(mob, 0);
        assertEquals(DefaultAnimations.IDLE, movement.getCurrentRawAnimation());
        assertEquals(DefaultAnimations.SNEAK, pose.getCurrentRawAnimation());
    }
}
