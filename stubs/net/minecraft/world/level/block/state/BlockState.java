// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
public class BlockState {
	final Block block;
	final Map<IntegerProperty, Integer> values = new HashMap<>();
	public BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public boolean isAir() { return block == Blocks.AIR; }
	/**
	 * Unset properties give their minimum; Minecraft throws for unknown ones.
	 */
	public Integer getValue(IntegerProperty property) { return values.getOrDefault(property, property.min()); }
	public BlockState setValue(IntegerProperty property, int value) {
		BlockState state = new BlockState(block);
		state.values.putAll(values);
		state.values.put(property, value);
		return state;
	}
}
