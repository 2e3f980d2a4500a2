// Stand-in.
package net.minecraft.world.item.component;
public class Consumables {
	/**
	 * Returns an empty consumable, without the game's default eating time, sound and particles.
	 */
	public static Consumable defaultFood() { return new Consumable(); }
}
