// Stand-in.
package net.minecraft.core.component;
import net.minecraft.core.Holder;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.item.component.ItemAttributeModifiers;
public class DataComponents {
	public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>();
	public static final DataComponentType<Unit> UNBREAKABLE = new DataComponentType<>();
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
	public static final DataComponentType<Holder<PaintingVariant>> PAINTING_VARIANT = new DataComponentType<>();
}
