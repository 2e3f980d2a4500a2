// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
public class CropBlock extends Block {
	public static final int MAX_AGE = 7;
	public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);
	public CropBlock(Properties properties) { super(properties); }
}
