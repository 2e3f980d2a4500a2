// Stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
public class EnchantmentHelper {
	public static int getEnchantmentLevel(Holder<Enchantment> enchantment, LivingEntity entity) {
		// Reads only the two hands, whereas Minecraft reads every slot the enchantment applies to.
		return Math.max(entity.getMainHandItem().enchantments.getOrDefault(enchantment, 0),
				entity.getOffhandItem().enchantments.getOrDefault(enchantment, 0));
	}
}
