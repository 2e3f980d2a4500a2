// Stand-in for Minecraft: a level of full-cube blocks and entities.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
public class Level {
	public final Random random = new Random();
	public final List<Entity> entities = new ArrayList<>();
	final Map<BlockPos, BlockState> blocks = new HashMap<>();
	final RegistryAccess registryAccess;
	final boolean clientSide;
	public Level(RegistryAccess registryAccess, boolean clientSide) {
		this.registryAccess = registryAccess;
		this.clientSide = clientSide;
	}
	public boolean isClientSide() { return clientSide; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public Random getRandom() { return random; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public void setBlockAndUpdate(BlockPos pos, BlockState state) {
		if (state.isAir()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
	}
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) {
				entity.tickCount++;
				entity.tick();
			}
		}
	}
	public BlockHitResult clip(ClipContext context) {
		// Samples 1000 points along the segment and reports the first one in a stored block
		// entered from a face neighbour, so the hit can lie a step past the face, whereas
		// Minecraft computes it exactly.
		Vec3 step = context.to().subtract(context.from()).scale(0.001);
		for (int i = 1; i <= 1000; i++) {
			Vec3 at = context.from().add(step.scale(i));
			BlockPos pos = BlockPos.containing(at);
			for (Direction face : Direction.values()) {
				if (blocks.containsKey(pos) && pos.relative(face).equals(BlockPos.containing(at.subtract(step)))) {
					return new BlockHitResult(at, face, pos, false);
				}
			}
		}
		return BlockHitResult.miss(context.to(), Direction.UP, BlockPos.containing(context.to()));
	}
}
