// Stand-in.
package net.minecraft.world.item;
public class Items {
	public static final Item AIR = item();
	public static final Item POTATO = item();
	public static final Item POISONOUS_POTATO = item();
	public static final Item ENCHANTED_BOOK = item();
	public static final Item PAINTING = item();
	public static final Item IRON_HOE = item();
	/**
	 * Every item here is a plain, unregistered instance with default properties, unlike the game's
	 * registered items.
	 */
	private static Item item() { return new Item(new Item.Properties()); }
}
