/*
 * Checks the extra conditions for two evolutions. ORTHOCADINAHT needs a player with at least one
 * Lord-level spirit and the configured EP. ZANA_HOROWA needs one of the seven sin skills and the
 * configured EP, on any entity. It also checks that ZOA_ELE lists ORTHOCADINAHT as a next
 * evolution only when a Lord spirit is present. withRace sets the race and EP that every evolveTo
 * call starts from.
 */
package com.lantenex.tensura_kumodesu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.registry.race.KumodesuRaces;
import com.lantenex.tensura_kumodesu.registry.skill.KumoUniqueSkills;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic.SpiritLevel;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class SpiritAndSinRequirementTest {
    /**
     * The type parameter hands back the same concrete type that was passed in, so callers keep a
     * player or a zombie without casting.
     */
    private static <T extends class_1309> T withRace(T entity, ManasRace race, double ep) {
        RaceAPI.getRaceFrom(entity).setRace(race);
        TensuraStorages.setEP(entity, ep);
        return entity;
    }

    @Test
    void orthocadinahtNeedsAPlayerWithALordSpirit() {
        Game.boot();
        double ep = ConfigRegistry.getConfig(TaratectConfig.class).Orthocadinaht.epRequirement;
        ManasRace orthocadinaht = KumodesuRaces.ORTHOCADINAHT.get();
        for (Element element : Element.values()) {
            class_1657 player = withRace(new class_1657(new class_3218(0)), KumodesuRaces.POISON_TARATECT.get(), ep);
            assertFalse(RaceAPI.getRaceFrom(player).evolveTo(orthocadinaht), element.name());
            TensuraStorages.getSpiritFrom(player).setSpiritLevel(element, SpiritLevel.GREATER);
            assertFalse(RaceAPI.getRaceFrom(player).evolveTo(orthocadinaht), element.name());
            TensuraStorages.getSpiritFrom(player).setSpiritLevel(element, SpiritLevel.LORD);
            // Sits just below the threshold: a requirement of 100000 EP sets 99000.
            TensuraStorages.setEP(player, ep * 0.99);
            assertFalse(RaceAPI.getRaceFrom(player).evolveTo(orthocadinaht), element.name());
            TensuraStorages.setEP(player, ep);
            assertTrue(RaceAPI.getRaceFrom(player).evolveTo(orthocadinaht), element.name());
        }
        // A zombie with the right race, full EP and a Lord fire spirit still cannot evolve, which
        // limits this evolution to players.
        class_1309 zombie = withRace(class_1299.ZOMBIE.method_5883(new class_3218(0)), KumodesuRaces.POISON_TARATECT.get(), ep);
        TensuraStorages.getSpiritFrom(zombie).setSpiritLevel(Element.FIRE, SpiritLevel.LORD);
        assertFalse(RaceAPI.getRaceFrom(zombie).evolveTo(orthocadinaht));
    }

    @Test
    void zanaHorowaNeedsAnyOfTheSevenSinsOnAnyEntity() {
        Game.boot();
        double ep = ConfigRegistry.getConfig(TaratectConfig.class).ZanaHorowa.epRequirement;
        ManasRace zanaHorowa = KumodesuRaces.ZANA_HOROWA.get();
        List<Supplier<? extends ManasSkill>> sins = List.of(UniqueSkills.PRIDE, UniqueSkills.GREED, UniqueSkills.ENVY, UniqueSkills.LUST,
                UniqueSkills.WRATH, UniqueSkills.SLOTH, UniqueSkills.GLUTTONY);
        for (Supplier<? extends ManasSkill> sin : sins) {
            // A new zombie is built for each sin, so the skills learned for one sin don't carry
            // over to the next.
            class_1309 zombie = withRace(class_1299.ZOMBIE.method_5883(new class_3218(0)), KumodesuRaces.ZOA_ELE.get(), ep);
            SkillAPI.getSkillsFrom(zombie).learnSkill(KumoUniqueSkills.RESOLVE.get());
            assertFalse(RaceAPI.getRaceFrom(zombie).evolveTo(zanaHorowa));
            SkillAPI.getSkillsFrom(zombie).learnSkill(sin.get());
            TensuraStorages.setEP(zombie, ep * 0.99);
            assertFalse(RaceAPI.getRaceFrom(zombie).evolveTo(zanaHorowa));
            TensuraStorages.setEP(zombie, ep);
            assertTrue(RaceAPI.getRaceFrom(zombie).evolveTo(zanaHorowa), String.valueOf(sin.get().getRegistryName()));
        }
    }

    @Test
    void zoaEleListsOrthocadinahtOnlyWithALordSpirit() {
        Game.boot();
        // EP is 0 here, so whether ORTHOCADINAHT is listed does not depend on EP.
        class_1657 player = withRace(new class_1657(new class_3218(0)), KumodesuRaces.ZOA_ELE.get(), 0);
        ManasRaceInstance instance = RaceAPI.getRaceFrom(player).getRace().orElseThrow();
        for (Element element : Element.values()) {
            TensuraStorages.getSpiritFrom(player).setSpiritLevel(element, SpiritLevel.GREATER);
        }
        assertFalse(instance.getRace().getNextEvolutions(instance, player).contains(KumodesuRaces.ORTHOCADINAHT.get()));
        TensuraStorages.getSpiritFrom(player).setSpiritLevel(Element.WIND, SpiritLevel.LORD);
        TensuraStorages.getSpiritFrom(player).setSpiritLevel(Element.WATER, SpiritLevel.LORD);
        List<ManasRace> next = instance.getRace().getNextEvolutions(instance, player);
        // Two Lord spirits must still list ORTHOCADINAHT exactly once; counting matches instead of
        // using contains also catches a duplicate.
        assertEquals(1, next.stream().filter(KumodesuRaces.ORTHOCADINAHT.get()::equals).count());
    }
}
