// Stand-in for Minecraft: a creative tab, its own builder.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
public class CreativeModeTab {
	DisplayItemsGenerator generator;
	public static CreativeModeTab builder(Row row, int column) { return new CreativeModeTab(); }
	/**
	 * Title and icon are ignored here; Minecraft's builder keeps both.
	 */
	public CreativeModeTab title(Component title) { return this; }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
	public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }
	public List<ItemStack> buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> displayItems = new ArrayList<>();
		generator.accept(parameters, displayItems::add);
		return displayItems;
	}
	public enum Row { TOP }
	public record ItemDisplayParameters(HolderLookup.Provider holders) {}
	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
}
