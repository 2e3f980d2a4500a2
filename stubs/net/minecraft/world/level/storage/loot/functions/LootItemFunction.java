// Stand-in.
package net.minecraft.world.level.storage.loot.functions;
import java.util.function.BiFunction;
import com.mojang.serialization.MapCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
	MapCodec<? extends LootItemFunction> codec();
}
