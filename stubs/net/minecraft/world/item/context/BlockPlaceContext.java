// Stand-in.
package net.minecraft.world.item.context;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) { super(player, hand, stack, hitResult); }
	public BlockPlaceContext(UseOnContext context) { this(context.getPlayer(), context.getHand(), context.getItemInHand(), context.hitResult); }
	public BlockPos getClickedPos() {
		BlockPos clicked = super.getClickedPos();
		// Only air is replaced here, whereas Minecraft also replaces replaceable blocks such as
		// grass.
		return getLevel().getBlockState(clicked).isAir() ? clicked : clicked.relative(hitResult.getDirection());
	}
}
