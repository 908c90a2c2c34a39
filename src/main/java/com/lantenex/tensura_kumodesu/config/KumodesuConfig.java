package com.lantenex.tensura_kumodesu.config;

import com.lantenex.tensura_kumodesu.config.race.OgreConfig;
import com.lantenex.tensura_kumodesu.config.race.TaratectConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuExtraSkillConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuIntrinsicSkillConfig;
import com.lantenex.tensura_kumodesu.config.skill.KumodesuUniqueSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;

import java.util.List;

/**
 * init() builds the mod's configs with their defaults; addToConfig() hands them to ManasCore, which
 * reads each from its file, or writes the file when there is none yet.
 */
public final class KumodesuConfig {
    private static List<Object> configs = List.of();

    private KumodesuConfig() {
    }

    public static void init() {
        configs = List.of(new TaratectConfig(), new OgreConfig(), new KumodesuExtraSkillConfig(),
                new KumodesuIntrinsicSkillConfig(), new KumodesuUniqueSkillConfig());
    }

    public static void addToConfig() {
        configs.forEach(ConfigRegistry::registerConfig);
    }
}
