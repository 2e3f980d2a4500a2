// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public boolean creative;
	public Player(Level level) { super(EntityType.PLAYER, level); }
	public boolean isCreative() { return creative; }
	/**
	 * Fixed here; Minecraft reads the block interaction range attribute.
	 */
	public double blockInteractionRange() { return 4.5; }
}
