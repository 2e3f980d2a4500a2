// Stand-in for Minecraft: keeps what is submitted; nothing is drawn.
package net.minecraft.client.renderer;
import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.rendertype.RenderType;
public class SubmitNodeCollector {
	public final List<Object> submitted = new ArrayList<>();
	public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
		VertexConsumer consumer = new VertexConsumer(renderType);
		renderer.render(poseStack.last(), consumer);
		submitted.add(consumer);
	}
	public interface CustomGeometryRenderer {
		void render(PoseStack.Pose pose, VertexConsumer consumer);
	}
}
