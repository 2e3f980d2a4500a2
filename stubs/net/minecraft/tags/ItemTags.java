// Stand-in.
package net.minecraft.tags;
import net.minecraft.world.item.*;
public class ItemTags {
	/**
	 * Holds only the iron hoe, whereas Minecraft's tag holds every hoe.
	 */
	public static final TagKey<Item> HOES = new TagKey<>(java.util.Set.of(Items.IRON_HOE));
}
