// Stand-in for the host mod's initialiser, not the real one: fires its registers.
package io.github.manasmods.tensura;

import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.fabricmc.api.ModInitializer;

public class Tensura implements ModInitializer {
    @Override
    public void onInitialize() {
        TensuraAttributes.init();
        TensuraDamageTypes.init();
        TensuraMobEffects.init();
        TensuraSoundEvents.init();
        TensuraMobDropItems.init();
        HumanEntityTypes.init();
        CommonSkills.init();
        ExtraSkills.init();
        IntrinsicSkills.init();
        ResistanceSkills.init();
        UniqueSkills.init();
        TensuraRaces.init();
    }
}
