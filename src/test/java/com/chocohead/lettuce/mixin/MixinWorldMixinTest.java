/*
 * Ticks a block entity whose tick throws through the inherited tickBetter, then asserts it ends up
 * invalidated and its own position reaches removeBlockEntity, which this subclass overrides.
 */
package com.chocohead.lettuce.mixin;

import static org.junit.Assert.*;

import net.minecraft.block.entity.BlockEntity;
import net.minecraft.util.Tickable;
import net.minecraft.util.math.BlockPos;

import org.apache.logging.log4j.LogManager;
import org.junit.Test;

public class MixinWorldMixinTest extends MixinWorldMixin {
	private BlockPos removed;

	/**
	 * Captures the argument so the test can compare positions.
	 */
	public void removeBlockEntity(BlockPos pos) {
		removed = pos;
	}

	@Test
	public void brokenBlockEntityIsRemoved() {
		class Broken extends BlockEntity implements Tickable {
			public void tick() {
				throw new Error();
			}
		}
		LOGGER = LogManager.getLogger();
		Broken broken = new Broken();
		tickBetter(broken);
		assertTrue(broken.removed);
		assertSame(broken.getPos(), removed);
	}
}
