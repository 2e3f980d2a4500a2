// Stand-in for Minecraft: a loot table that rolls its pools.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class LootTable {
	final List<LootPool.Builder> pools;
	LootTable(List<LootPool.Builder> pools) { this.pools = pools; }
	public List<ItemStack> getRandomItems(LootContext context) {
		List<ItemStack> items = new ArrayList<>();
		for (LootPool.Builder pool : pools) {
			pool.addRandomItems(items, context);
		}
		return items;
	}
	public static class Builder {
		final List<LootPool.Builder> pools = new ArrayList<>();
		public Builder withPool(LootPool.Builder pool) { pools.add(pool); return this; }
		public LootTable build() { return new LootTable(pools); }
	}
}
