/*
 * Egg block holding MIN_EGGS to MAX_EGGS eggs and a hatch level from 0 to MAX_HATCH_LEVEL, both
 * kept as block-state properties. An entity stepping or falling on it may, after canDestroyEgg and
 * a random draw, remove one egg through decreaseEggs, which clears the block at the last egg.
 * Random ticks raise the hatch level only while onStone holds for the position. At the top level
 * the block is removed and one SmallLesserTaratectEntity is spawned per egg, and placing the same
 * item on the block adds an egg.
 */
package com.lantenex.tensura_kumodesu.blocks;

import com.mojang.serialization.MapCodec;
import com.lantenex.tensura_kumodesu.entity.taratect.SmallLesserTaratectEntity;
import com.lantenex.tensura_kumodesu.registry.blocks.KumodesuBlocks;
import com.lantenex.tensura_kumodesu.registry.entities.KumodesuEntities;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TaratectEggBlock extends class_2248 {
	public static final MapCodec<TaratectEggBlock> CODEC = method_54094(TaratectEggBlock::new);
	public static final int MAX_HATCH_LEVEL = 2;
	public static final int MIN_EGGS = 1;
	public static final int MAX_EGGS = 4;
	/**
	 * method_9530 picks between these two shapes. The narrow box is for one egg and the 1 to 15
	 * box applies once EGGS exceeds 1; both are 7 high.
	 */
	private static final class_265 ONE_EGG_AABB = method_9541(3.0, 0.0, 3.0, 12.0, 7.0, 12.0);
	private static final class_265 MULTIPLE_EGGS_AABB = method_9541(1.0, 0.0, 1.0, 15.0, 7.0, 15.0);

	@Override
	public @NotNull MapCodec<TaratectEggBlock> method_53969() {
		return CODEC;
	}

	public TaratectEggBlock(class_4970.class_2251 properties) {
		super(properties);
		this.method_9590(this.field_10647.method_11664().method_11657(HATCH, 0).method_11657(EGGS, MIN_EGGS));
	}

	@Override
	public void method_9591(class_1937 level, @NotNull class_2338 blockPos, @NotNull class_2680 blockState, @NotNull class_1297 entity) {
		if (!entity.method_21749()) {
			// Stepping passes chance 100 against the 3 used for falls, so here the draw in
			// destroyEgg must land on 0 from a much wider bound.
			destroyEgg(level, blockState, blockPos, entity, 100);
		}

		super.method_9591(level, blockPos, blockState, entity);
	}

	@Override
	public void method_9554(@NotNull class_1937 level, @NotNull class_2680 blockState, @NotNull class_2338 blockPos, @NotNull class_1297 entity, float fallDistance) {
		if (!(entity instanceof class_1642)) {
			destroyEgg(level, blockState, blockPos, entity, 3);
		}

		super.method_9554(level, blockState, blockPos, entity, fallDistance);
	}

	private void destroyEgg(class_1937 level, class_2680 blockState, class_2338 blockPos, class_1297 entity, int chance) {
		// The checks short-circuit in order: the entity rule, server side only (field_9236 false),
		// method_43048(chance) returning 0, and the state still being TARATECT_EGG. The random
		// draw is skipped when an earlier check fails.
		if (this.canDestroyEgg(level, entity)
			&& !level.field_9236
			&& level.field_9229.method_43048(chance) == 0
			&& blockState.method_53257(KumodesuBlocks.TARATECT_EGG)) {
			this.decreaseEggs(level, blockPos, blockState);
		}
	}

	private void decreaseEggs(class_1937 level, class_2338 blockPos, class_2680 blockState) {
		level.method_8396(
			null, blockPos, class_3417.field_14687, class_3419.field_15245, 0.7F, 0.9F + level.field_9229.method_43057() * 0.2F
		);
		int eggs = blockState.method_11654(EGGS);
		// At one egg the whole block is removed. Otherwise the count drops by one (3 becomes 2),
		// written with flag 2 and followed by a 2001 level event carrying the state's id.
		if (eggs <= MIN_EGGS) {
			level.method_22352(blockPos, false);
		} else {
			level.method_8652(blockPos, blockState.method_11657(EGGS, eggs - 1), 2);
			level.method_43276(class_5712.field_28165, blockPos, class_5712.class_7397.method_43287(blockState));
			level.method_20290(2001, blockPos, class_2248.method_9507(blockState));
		}
	}

	@Override
	protected void method_9514(@NotNull class_2680 blockState, @NotNull class_3218 serverLevel, @NotNull class_2338 blockPos, @NotNull class_5819 randomSource) {
		// Both the timing check and onStone must hold; off a tagged block the egg never progresses
		// or hatches.
		if (this.shouldUpdateHatchLevel(serverLevel) && onStone(serverLevel, blockPos)) {
			int hatchLevel = blockState.method_11654(HATCH);
			// Each passing tick adds one level, so from 0 the third passing tick hatches: 0 to 1,
			// 1 to 2, then spawn.
			if (hatchLevel < MAX_HATCH_LEVEL) {
				serverLevel.method_8396(
					null, blockPos, class_3417.field_15109, class_3419.field_15245, 0.7F, 0.9F + randomSource.method_43057() * 0.2F
				);
				serverLevel.method_8652(blockPos, blockState.method_11657(HATCH, hatchLevel + 1), 2);
				serverLevel.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43287(blockState));
			} else {
				serverLevel.method_8396(
					null, blockPos, class_3417.field_14902, class_3419.field_15245, 0.7F, 0.9F + randomSource.method_43057() * 0.2F
				);
				serverLevel.method_8650(blockPos, false);
				serverLevel.method_43276(class_5712.field_28165, blockPos, class_5712.class_7397.method_43287(blockState));

				// The loop uses the egg count of the state captured before removal, so removing
				// the block does not change it. With 4 eggs, the spawns sit at x offsets 0.3, 0.5,
				// 0.7 and 0.9, z offset 0.3, at the block's own y; a null from method_5883 skips
				// that spawn.
				for (int j = 0; j < blockState.method_11654(EGGS); j++) {
					serverLevel.method_20290(2001, blockPos, class_2248.method_9507(blockState));
					SmallLesserTaratectEntity taratect = KumodesuEntities.SMALL_LESSER_TARATECT.get().method_5883(serverLevel);
					if (taratect != null) {
						taratect.method_5808(
							blockPos.method_10263() + 0.3 + j * 0.2,
							blockPos.method_10264(),
							blockPos.method_10260() + 0.3,
							0.0F,
							0.0F
						);
						serverLevel.method_8649(taratect);
					}
				}
			}
		}
	}

	public static boolean onStone(class_1922 blockGetter, class_2338 blockPos) {
		// Tests the position from blockPos.method_10074(); isStone checks it for the
		// class_3481.field_25806 tag.
		return isStone(blockGetter, blockPos.method_10074());
	}

	public static boolean isStone(class_1922 blockGetter, class_2338 blockPos) {
		class_2680 blockstate = blockGetter.method_8320(blockPos);
		return blockstate.method_26164(class_3481.field_25806);
	}

	@Override
	protected void method_9615(class_2680 blockState, @NotNull class_1937 level, @NotNull class_2338 blockPos, class_2680 oldState, boolean movedByPiston) {
		// Runs only on the server side (field_9236 false) and only when onStone holds; it fires
		// level event 2012 with 15.
		if (onStone(level, blockPos) && !level.field_9236) {
			level.method_20290(2012, blockPos, 15);
		}
	}

	private boolean shouldUpdateHatchLevel(class_1937 level) {
		float timeOfDay = level.method_30274(1.0F);
		// A time-of-day value strictly between 0.65 and 0.69 always passes; any other time needs
		// method_43048(500) to return 0.
		if (timeOfDay < 0.69 && timeOfDay > 0.65) {
			return true;
		} else {
			return level.field_9229.method_43048(500) == 0;
		}
	}

	@Override
	public void method_9556(class_1937 level, @NotNull class_1657 player, @NotNull class_2338 blockPos, @NotNull class_2680 blockState, @Nullable class_2586 blockEntity, @NotNull class_1799 itemStack) {
		super.method_9556(level, player, blockPos, blockState, blockEntity, itemStack);
		// Uses the state from before the break: with 3 eggs it writes a 2-egg state back at
		// blockPos, and with 1 egg method_22352 clears the position.
		this.decreaseEggs(level, blockPos, blockState);
	}

	@Override
	protected boolean method_9616(class_2680 blockState, @NotNull class_1750 blockPlaceContext) {
		// The same item adds an egg while fewer than MAX_EGGS are present, unless method_8046 is
		// true.
		return !blockPlaceContext.method_8046() && blockPlaceContext.method_8041().method_31574(this.method_8389()) && blockState.method_11654(EGGS) < MAX_EGGS
			|| super.method_9616(blockState, blockPlaceContext);
	}

	@Nullable
	@Override
	public class_2680 method_9605(@NotNull class_1750 blockPlaceContext) {
		// Reads what already sits at the placement position; anything other than this block falls
		// back to super.method_9605.
		class_2680 blockstate = blockPlaceContext.method_8045().method_8320(blockPlaceContext.method_8037());
		// Placing onto an existing egg block adds one egg, capped at MAX_EGGS by Math.min.
		return blockstate.method_27852(this)
			? blockstate.method_11657(EGGS, Math.min(MAX_EGGS, blockstate.method_11654(EGGS) + 1))
			: super.method_9605(blockPlaceContext);
	}

	protected @NotNull class_265 method_9530(@NotNull class_2680 blockState, @NotNull class_1922 blockGetter, @NotNull class_2338 blockPos, @NotNull class_3726 collisionContext) {
		return blockState.method_11654(EGGS) > 1 ? MULTIPLE_EGGS_AABB : ONE_EGG_AABB;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The default state set in the constructor and every method_11654 or method_11657 call on
		// HATCH or EGGS depend on this registration.
		builder.method_11667(HATCH, EGGS);
	}

	private boolean canDestroyEgg(class_1937 level, class_1297 entity) {
		// Result by entity: SmallLesserTaratectEntity and class_1420 never; anything that is not a
		// class_1309 never; class_1657 always. Any other class_1309 only when method_8355 reports
		// class_1928.field_19388 as on.
		if (!(entity instanceof SmallLesserTaratectEntity) && !(entity instanceof class_1420)) {
			if (!(entity instanceof class_1309)) {
				return false;
			} else {
				return entity instanceof class_1657 || level.method_8450().method_8355(class_1928.field_19388);
			}
		} else {
			return false;
		}
	}

	/**
	 * Both properties reuse shared class_2741 fields. This class keeps HATCH within 0 to
	 * MAX_HATCH_LEVEL and EGGS within MIN_EGGS to MAX_EGGS.
	 */
	public static final class_2758 HATCH = class_2741.field_12530;
	public static final class_2758 EGGS = class_2741.field_12509;
}
