// Stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.Random;
public class LootContext {
	final Random random;
	public LootContext(Random random) { this.random = random; }
	public Random getRandom() { return random; }
}
