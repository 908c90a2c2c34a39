/*
 * Starts every register of the mod from one entry point, in a fixed order: effects, attributes,
 * the three skill groups, then races.
 */
package com.lantenex.tensura_kumodesu.registry;

import com.lantenex.tensura_kumodesu.registry.attributes.KumodesuAttributes;
import com.lantenex.tensura_kumodesu.registry.effects.KumodesuEffects;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoExtraSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoIntrinsicSkills;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

public final class KumodesuRegistry {
    /**
     * Private so the class is used only through init.
     */
    private KumodesuRegistry() {
    }

    /**
     * Attributes come before the races, whose constructors add modifiers to them.
     */
    public static void init() {
        KumodesuEffects.init();
        KumodesuAttributes.init();
        KumoExtraSkills.init();
        KumoIntrinsicSkills.init();
        KumoUniqueSkills.init();
        KumodesuRaces.init();
    }
}
