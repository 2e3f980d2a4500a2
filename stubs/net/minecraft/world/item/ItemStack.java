// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	public final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();
	final Map<DataComponentType<?>, Object> components = new HashMap<>();
	final Item item;
	int count, damage;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item.asItem();
		this.count = count;
	}
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void shrink(int amount) { count -= amount; }
	public int getDamageValue() { return damage; }
	public boolean is(TagKey<Item> tag) { return tag.values().contains(item); }
	public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) { return (T) components.getOrDefault(type, item.properties.components.get(type)); }
	public void hurtAndBreak(int amount, LivingEntity entity, InteractionHand hand) {
		// Unlike Minecraft, there is no Unbreaking or creative check, and damage is not reset
		// after a break.
		if (item.properties.maxDamage > 0 && (damage += amount) >= item.properties.maxDamage) {
			shrink(1);
		}
	}
}
