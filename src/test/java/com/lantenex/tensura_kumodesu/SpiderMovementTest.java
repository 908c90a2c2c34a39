/*
 * Checks that toggling Spider Movement on gives the player an effect that is still there after 100
 * world ticks, reports true for one flag and false for the other three, and that toggling again
 * removes it. toggleSkill returns true for both the on and the off toggle, so its result does not
 * tell the new state.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;

import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class SpiderMovementTest {
    @Test
    void togglingOnGivesLastingHiddenNightVisionAndOffRemovesIt() {
        Game.boot();
        class_3218 world = new class_3218(1);
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        Skills skills = SkillAPI.getSkillsFrom(player);
        skills.learnSkill(KumoIntrinsicSkills.SPIDERMOVEMENT.get());
        assertTrue(skills.toggleSkill(KumoIntrinsicSkills.SPIDERMOVEMENT.get()));
        // The effect is read after 100 ticks, so the check covers what the skill's per-tick
        // handling leaves on the player, not just its state right after toggling.
        for (int tick = 0; tick < 100; tick++) world.tick();
        class_1293 vision = player.method_6112(class_1294.field_5925);
        assertTrue(vision.method_48559());
        assertFalse(vision.method_5581() || vision.method_5592() || vision.method_5591());

        assertTrue(skills.toggleSkill(KumoIntrinsicSkills.SPIDERMOVEMENT.get()));
        assertNull(player.method_6112(class_1294.field_5925));
    }
}
