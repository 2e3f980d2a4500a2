/*
 * Renders the lashing potato hook entity. `extractRenderState` copies per-frame values from the
 * entity into a `PotatoHookState`, and `submit` then draws only from that state. `submit` always
 * draws a camera-facing poisonous potato model at the hook. When the hook has a player owner, it
 * also draws a spinning, scrolling textured beam from the hook toward a point near the owner's
 * hand. The beam is two crossed quads lit at full brightness.
 */
package net.dornevex.poisonous_potato_update.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.dornevex.poisonous_potato_update.entity.LashingPotatoHook;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

public class LashingPotatoHookRenderer extends EntityRenderer<LashingPotatoHook, LashingPotatoHookRenderer.PotatoHookState> {
    private static final Identifier BEAM_LOCATION = Identifier.fromNamespaceAndPath("poisonous_potato_update", "textures/entity/toxifin_beam.png");
    private static final RenderType BEAM_RENDER_TYPE = RenderTypes.entityCutout(BEAM_LOCATION);

    private final ItemModelResolver itemModelResolver;

    /**
     * `handPos` is set only when an owner exists. It is read only together with `hasOwner`, so a
     * value left from an earlier frame is never drawn.
     */
    public static class PotatoHookState extends EntityRenderState {
        public Vec3 handPos;
        public boolean hasOwner;
        public float ageInTicks;
        public float eyeHeight;
        public int entityId;
        /**
         * A single item render state per hook state, refilled by the model resolver on every
         * extract.
         */
        public final ItemStackRenderState itemRenderState = new ItemStackRenderState();
    }

    public LashingPotatoHookRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemModelResolver = context.getItemModelResolver();
    }

    @Override
    public PotatoHookState createRenderState() {
        return new PotatoHookState();
    }

    @Override
    public void extractRenderState(LashingPotatoHook entity, PotatoHookState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        Player player = entity.getPlayerOwner();
        // Adding partial ticks gives a fractional age, so the spin and scroll move smoothly
        // between ticks.
        state.ageInTicks = entity.tickCount + partialTicks;
        state.eyeHeight = entity.getEyeHeight();
        state.entityId = entity.getId();

        // Resolve the poisonous potato model shown at the hook
        this.itemModelResolver.updateForNonLiving(state.itemRenderState, new ItemStack(Items.POISONOUS_POTATO), ItemDisplayContext.GROUND, entity);

        if (player != null) {
            state.hasOwner = true;
            Vec3 view = player.getViewVector(partialTicks);
            // View crossed with up gives the player's right-hand direction. Looking straight up or
            // down makes the cross product near zero, and normalize then returns a zero vector,
            // dropping the sideways offset.
            Vec3 right = view.cross(new Vec3(0.0D, 1.0D, 0.0D)).normalize();
            // The hand point is the eye position plus 0.5 forward, plus 0.4 to the right, minus
            // 0.2 down.
            state.handPos = player.getEyePosition(partialTicks)
                .add(view.scale(0.5D))
                .add(right.scale(0.4D))
                .subtract(0, 0.2, 0);
        } else {
            state.hasOwner = false;
        }
    }

    @Override
    public void submit(PotatoHookState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraState) {
        super.submit(state, poseStack, collector, cameraState);
        poseStack.pushPose();
        poseStack.scale(1f, 1f, 1f);
        // Face the camera like a dropped item
        poseStack.mulPose(cameraState.orientation);
        
        // Packed light 0xF000F0 is full block light and full sky light, so the potato looks fully
        // lit in any darkness.
        state.itemRenderState.submit(poseStack, collector, 0xF000F0, OverlayTexture.NO_OVERLAY, state.outlineColor);
        
        poseStack.popPose();

        if (state.hasOwner && state.handPos != null) {
            // The beam starts at the hook's eye height, matching the translate applied below.
            Vec3 hookPos = new Vec3(state.x, state.y + state.eyeHeight, state.z);
            Vec3 diff = state.handPos.subtract(hookPos);
            // The extra 0.1 extends the beam slightly past the hand point. The length is taken
            // before normalizing.
            float length = (float) (diff.length() + 0.1);
            diff = diff.normalize();
            // `pitch` is the angle from +Y, in [0, π], and `yaw` is the heading in the XZ plane.
            // Rotating X by pitch and then Y by π/2 − yaw turns local +Y onto `diff`. For example,
            // a target straight above gives pitch 0, leaving the beam vertical.
            float pitch = (float) Math.acos(diff.y);
            float yaw = (float) Math.atan2(diff.z, diff.x);

            float age = state.ageInTicks;
            // Scroll the beam texture over time
            float offset = (age * 0.15f) % 1.0f;

            poseStack.pushPose();
            poseStack.translate(0, state.eyeHeight, 0.0F);
            poseStack.mulPose(Axis.YP.rotationDegrees((((float)Math.PI / 2F) - yaw) * (180F / (float)Math.PI)));
            poseStack.mulPose(Axis.XP.rotationDegrees(pitch * (180F / (float)Math.PI)));

            // Spin advances −0.075 rad per tick, so one full turn takes about 84 ticks. The corner
            // angles π and 0 form one quad through the axis, and π/2 and 3π/2 form the other,
            // perpendicular to it.
            float spin = age * 0.05F * -1.5F;
            float radius = 0.2F;
            float cos1 = Mth.cos(spin + (float)Math.PI) * radius;
            float sin1 = Mth.sin(spin + (float)Math.PI) * radius;
            float cos2 = Mth.cos(spin + 0.0F) * radius;
            float sin2 = Mth.sin(spin + 0.0F) * radius;
            float cos3 = Mth.cos(spin + ((float)Math.PI / 2F)) * radius;
            float sin3 = Mth.sin(spin + ((float)Math.PI / 2F)) * radius;
            float cos4 = Mth.cos(spin + ((float)Math.PI * 3F / 2F)) * radius;
            float sin4 = Mth.sin(spin + ((float)Math.PI * 3F / 2F)) * radius;

            // `v0` is in [−1, 0), and `v1` adds 2.5 texture lengths per block of beam. For
            // example, length 4 with offset 0.5 gives v from −0.5 to 9.5.
            float v0 = -1.0f + offset;
            float v1 = length * 2.5f + v0;

            collector.submitCustomGeometry(poseStack, BEAM_RENDER_TYPE, (pose, vertexConsumer) -> {
                // Each quad spans u from 0 to 0.4999 across its width and v0 to v1 from hook (y=0)
                // to the far end (y=length).
                vertex(vertexConsumer, pose, cos1, length, sin1, 0.4999f, v1);
                vertex(vertexConsumer, pose, cos1, 0.0f, sin1, 0.4999f, v0);
                vertex(vertexConsumer, pose, cos2, 0.0f, sin2, 0.0f, v0);
                vertex(vertexConsumer, pose, cos2, length, sin2, 0.0f, v1);
                
                vertex(vertexConsumer, pose, cos3, length, sin3, 0.4999f, v1);
                vertex(vertexConsumer, pose, cos3, 0.0f, sin3, 0.4999f, v0);
                vertex(vertexConsumer, pose, cos4, 0.0f, sin4, 0.0f, v0);
                vertex(vertexConsumer, pose, cos4, length, sin4, 0.0f, v1);
            });
            poseStack.popPose();
        }
    }

    private static void vertex(VertexConsumer builder, PoseStack.Pose pose, float x, float y, float z, float u, float v) {
        // White colour, no overlay, full-bright light and a fixed upward normal, so the beam's
        // shading never depends on its orientation or surroundings.
        builder.addVertex(pose, x, y, z)
                .setColor(255, 255, 255, 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(0xF000F0)
                .setNormal(pose, 0.0F, 1.0F, 0.0F);
    }

    @Override
    protected boolean affectedByCulling(LashingPotatoHook entity) {
        // Never skipped by frustum culling, so the beam still draws when the hook's own bounds are
        // off-screen.
        return false;
    }
}
