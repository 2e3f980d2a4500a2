// Stand-in.
package net.minecraft.client.renderer.item;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;
public class ItemStackRenderState {
	public ItemStack stack;
	/**
	 * Submits itself as one entry; Minecraft submits each model layer.
	 */
	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) { collector.submitted.add(this); }
}
