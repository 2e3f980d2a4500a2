// Stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class BlockHitResult extends HitResult {
	final Direction direction;
	final BlockPos blockPos;
	boolean miss;
	/**
	 * The inside flag is dropped here, whereas Minecraft keeps it for isInside.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) {
		super(location);
		this.direction = direction;
		this.blockPos = blockPos;
	}
	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos) {
		BlockHitResult result = new BlockHitResult(location, direction, blockPos, false);
		result.miss = true;
		return result;
	}
	public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
	public Direction getDirection() { return direction; }
	public BlockPos getBlockPos() { return blockPos; }
}
