// Stand-in.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
public class ItemAttributeModifiers {
	public final List<Entry> modifiers = new ArrayList<>();
	/**
	 * builder returns the component itself, so add mutates it in place; the game uses a separate
	 * builder.
	 */
	public static ItemAttributeModifiers builder() { return new ItemAttributeModifiers(); }
	public ItemAttributeModifiers add(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) { modifiers.add(new Entry(attribute, modifier, slot)); return this; }
	public ItemAttributeModifiers build() { return this; }
	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}
}
