// Stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public abstract class Entity {
	static int nextId;
	public int tickCount;
	public boolean hurtMarked;
	final int id = ++nextId;
	final UUID uuid = UUID.randomUUID();
	final EntityType<?> type;
	final Level level;
	Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	float xRot, yRot;
	boolean removed;
	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}
	/**
	 * Does nothing here, whereas Minecraft's tick runs the base entity update.
	 */
	public void tick() {}
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public Level level() { return level; }
	public float getEyeHeight() { return type.eyeHeight; }
	public Vec3 position() { return position; }
	public void setPos(Vec3 position) { this.position = position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public float getXRot() { return xRot; }
	public float getYRot() { return yRot; }
	public Vec3 getEyePosition() { return position.add(new Vec3(0, getEyeHeight(), 0)); }
	/**
	 * Ignores partialTicks, whereas Minecraft interpolates between the previous and current
	 * position.
	 */
	public Vec3 getEyePosition(float partialTicks) { return getEyePosition(); }
	public Vec3 getViewVector(float partialTicks) { return calculateViewVector(xRot, yRot); }
	public Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot);
		double yaw = -Math.toRadians(yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public Direction getDirection() { return Direction.fromYRot(yRot); }
	public void discard() {
		removed = true;
		level.entities.remove(this);
	}
	public boolean isRemoved() { return removed; }
}
