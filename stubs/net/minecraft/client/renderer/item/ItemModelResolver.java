// Stand-in.
package net.minecraft.client.renderer.item;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
public class ItemModelResolver {
	/**
	 * Only stores the stack; Minecraft resolves the item's model here.
	 */
	public void updateForNonLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Entity entity) { state.stack = stack; }
}
