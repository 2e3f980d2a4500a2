// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
	final Block block;
	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}
	public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
	public InteractionResult place(BlockPlaceContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (!level.getBlockState(pos).isAir()) {
			return InteractionResult.FAIL;
		}
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		// Shrinks even in creative mode, whereas Minecraft leaves creative stacks untouched.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
