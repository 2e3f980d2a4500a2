// Stand-in for Minecraft: a player breaks a block.
package net.minecraft.server.level;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
public class ServerPlayerGameMode {
	final Player player;
	public ServerPlayerGameMode(Player player) { this.player = player; }
	public boolean destroyBlock(BlockPos pos) {
		Level level = player.level();
		BlockState state = level.getBlockState(pos);
		if (!player.getMainHandItem().getItem().canAttackBlock(state, level, pos, player)) {
			return false;
		}
		level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
		// Unlike Minecraft, no drops spawn and only AFTER fires, with a null block entity.
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
		return true;
	}
}
