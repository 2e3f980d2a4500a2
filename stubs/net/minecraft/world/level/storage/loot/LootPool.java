// Stand-in.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
public class LootPool {
	public static class Builder {
		final List<LootItem> entries = new ArrayList<>();
		final List<LootItemFunction> functions = new ArrayList<>();
		final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
		ConstantValue rolls;
		public Builder setRolls(ConstantValue rolls) { this.rolls = rolls; return this; }
		public Builder add(LootItem entry) { entries.add(entry); return this; }
		public Builder apply(LootItemFunction function) { functions.add(function); return this; }
		public Builder when(LootItemRandomChanceCondition condition) { conditions.add(condition); return this; }
		void addRandomItems(List<ItemStack> items, LootContext context) {
			if (conditions.stream().allMatch(condition -> condition.test(context))) {
				for (int roll = 0; roll < rolls.getInt(context); roll++) {
					// Every entry is equally likely here, whereas Minecraft weights the choice.
					ItemStack stack = new ItemStack(entries.get(context.getRandom().nextInt(entries.size())).item());
					for (LootItemFunction function : functions) {
						stack = function.apply(stack, context);
					}
					items.add(stack);
				}
			}
		}
	}
}
