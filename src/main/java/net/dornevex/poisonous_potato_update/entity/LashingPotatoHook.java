/*
 * Fires a projectile from the owner's eye along their view at 1.5 blocks per tick. Each tick it
 * discards itself if the owner is gone, holds no LashingPotatoItem in either hand, or is more than
 * 32 blocks away. While flying, it traces the segment it is about to cover against block
 * colliders, ignoring fluids, and either moves to the segment's end or stops at the hit point with
 * zero velocity. It records itself by owner UUID in the map for its side and removes itself from
 * that map when discarded, which lets LashingPotatoItem.use find it.
 */
package net.dornevex.poisonous_potato_update.entity;

import java.util.Map;
import java.util.UUID;

import net.dornevex.poisonous_potato_update.ModEntities;
import net.dornevex.poisonous_potato_update.item.LashingPotatoItem;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class LashingPotatoHook extends Projectile {
	private static final double SPEED = 1.5;
	private static final double MAX_DISTANCE = 32.0;
	private boolean stuck;

	public LashingPotatoHook(EntityType<? extends LashingPotatoHook> type, Level world) {
		super(type, world);
	}

	public LashingPotatoHook(Player owner, Level world) {
		this(ModEntities.LASHING_POTATO_HOOK, world);
		setOwner(owner);
		setPos(owner.getEyePosition());
		setDeltaMovement(owner.getViewVector(1.0F).scale(SPEED));
	}

	public Player getPlayerOwner() {
		// Gives null when there is no owner or the owner is not a player, which the tick treats as
		// a reason to discard.
		return getOwner() instanceof Player player ? player : null;
	}

	public boolean isStuck() {
		return stuck;
	}

	@Override
	public void tick() {
		super.tick();
		Player player = getPlayerOwner();
		// These checks run before the map write, so a hook that fails them is never put back into
		// the map; distance is measured from the owner's feet, not the eye the hook started from.
		if (player == null || player.isRemoved()
				|| !(isLashingPotato(player.getMainHandItem()) || isLashingPotato(player.getOffhandItem()))
				|| position().distanceTo(player.position()) > MAX_DISTANCE) {
			discard();
			return;
		}
		// Writing on every tick is how CLIENT_HOOKS gets filled, since LashingPotatoItem.use
		// writes only SERVER_HOOKS.
		hooks().put(player.getUUID(), this);

		if (!stuck) {
			Vec3 from = position();
			Vec3 to = from.add(getDeltaMovement());
			BlockHitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
			if (hit.getType() == HitResult.Type.MISS) {
				setPos(to);
			} else {
				// Stick where the path meets the block
				setPos(hit.getLocation());
				setDeltaMovement(Vec3.ZERO);
				stuck = true;
			}
		}
	}

	@Override
	public void discard() {
		super.discard();
		// Removing by value rather than by the owner's UUID leaves the entry alone if it already
		// points at a newer hook.
		hooks().values().remove(this);
	}

	private Map<UUID, LashingPotatoHook> hooks() {
		return level().isClientSide() ? LashingPotatoItem.CLIENT_HOOKS : LashingPotatoItem.SERVER_HOOKS;
	}

	private static boolean isLashingPotato(ItemStack stack) {
		return stack.getItem() instanceof LashingPotatoItem;
	}
}
