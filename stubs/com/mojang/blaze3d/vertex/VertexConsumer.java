// Stand-in for Minecraft: draws nothing, keeps the vertices it is given.
package com.mojang.blaze3d.vertex;
import java.util.*;
import net.minecraft.client.renderer.rendertype.RenderType;
import org.joml.Vector3f;
public class VertexConsumer {
	public final RenderType renderType;
	public final List<Vector3f> vertices = new ArrayList<>();
	public VertexConsumer(RenderType renderType) { this.renderType = renderType; }
	public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { vertices.add(pose.pose().transformPosition(new Vector3f(x, y, z))); return this; }
	/**
	 * Unlike Minecraft, colour, UV, overlay, light and normal are discarded here.
	 */
	public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
	public VertexConsumer setUv(float u, float v) { return this; }
	public VertexConsumer setOverlay(int overlay) { return this; }
	public VertexConsumer setLight(int light) { return this; }
	public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}
