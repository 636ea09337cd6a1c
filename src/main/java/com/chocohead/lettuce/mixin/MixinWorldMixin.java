/*
 * Wraps each block entity tick in World's ticking loop so that a throwable from one entity is
 * logged as a crash report and that entity is removed, and the world keeps ticking.
 */
package com.chocohead.lettuce.mixin;

import net.minecraft.block.entity.BlockEntity;
import net.minecraft.util.Tickable;
import net.minecraft.util.crash.CrashReport;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(World.class)
public abstract class MixinWorldMixin {
	/**
	 * Shadowed from World so the handler can use the world's own logger and removal method.
	 */
	@Shadow @Final protected static Logger LOGGER;
	@Shadow public abstract void removeBlockEntity(BlockPos pos);

	/**
	 * Applies to every Tickable.tick() call made inside tickBlockEntities.
	 */
	@Redirect (
		method = "tickBlockEntities",
		at = @At (
			value = "INVOKE",
			target = "Lnet/minecraft/util/Tickable;tick()V"
		)
	)
	public void tickBetter(Tickable tickable) {
		try {
			tickable.tick();
		} catch (Throwable throwable) {
			// Log the crash report and drop the failing block entity instead of crashing the world
			CrashReport crashReport = CrashReport.create(throwable, "Ticking block entity");
			BlockEntity blockEntity = (BlockEntity) tickable;
			blockEntity.populateCrashReport(crashReport.addElement("Block entity being ticked"));
			LOGGER.fatal(crashReport.asString());
			// Marks the entity removed before dropping it at its position.
			blockEntity.invalidate();
			this.removeBlockEntity(blockEntity.getPos());
		}
	}
}
