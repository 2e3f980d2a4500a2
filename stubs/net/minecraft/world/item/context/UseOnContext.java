// Stand-in.
package net.minecraft.world.item.context;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
public class UseOnContext {
	protected final BlockHitResult hitResult;
	final Player player;
	final InteractionHand hand;
	final ItemStack stack;
	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) { this(player, hand, player.getItemInHand(hand), hitResult); }
	protected UseOnContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hitResult = hitResult;
	}
	/**
	 * The level comes from the player, so a null player throws here, while the game stores the
	 * level apart from the player.
	 */
	public Level getLevel() { return player.level(); }
	public Player getPlayer() { return player; }
	public InteractionHand getHand() { return hand; }
	public ItemStack getItemInHand() { return stack; }
	public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
}
