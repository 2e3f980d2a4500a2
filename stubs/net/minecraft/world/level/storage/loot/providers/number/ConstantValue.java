// Stand-in.
package net.minecraft.world.level.storage.loot.providers.number;
import net.minecraft.world.level.storage.loot.LootContext;
public record ConstantValue(float value) {
	public static ConstantValue exactly(float value) { return new ConstantValue(value); }
	public int getInt(LootContext context) { return Math.round(value); }
}
