/*
 * Server-side use of this item toggles a hook. If no hook is recorded for the player, it spawns a
 * LashingPotatoHook and records it by UUID. Otherwise it discards the hook, and if the hook had
 * stuck, it first pulls the player toward it and costs one point of durability. The static maps
 * are shared with LashingPotatoHook, which writes its side's map on each tick and clears its own
 * entry when discarded.
 */
package net.dornevex.poisonous_potato_update.item;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.dornevex.poisonous_potato_update.entity.LashingPotatoHook;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LashingPotatoItem extends Item {
	// Each side's hooks, by their owner's UUID
	public static final Map<UUID, LashingPotatoHook> CLIENT_HOOKS = new ConcurrentHashMap<>();
	public static final Map<UUID, LashingPotatoHook> SERVER_HOOKS = new ConcurrentHashMap<>();
	private static final double PULL_STRENGTH = 0.25;

	public LashingPotatoItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player player, InteractionHand hand) {
		// The client does nothing here but still reports SUCCESS.
		if (!world.isClientSide()) {
			LashingPotatoHook hook = SERVER_HOOKS.get(player.getUUID());
			if (hook == null) {
				hook = new LashingPotatoHook(player, world);
				world.addFreshEntity(hook);
				SERVER_HOOKS.put(player.getUUID(), hook);
			} else {
				if (hook.isStuck()) {
					// Pull the player toward the hook
					Vec3 pull = hook.position().subtract(player.position()).scale(PULL_STRENGTH);
					player.setDeltaMovement(player.getDeltaMovement().add(pull));
					// Marks the player so the changed velocity is sent to their client.
					player.hurtMarked = true;
					player.getItemInHand(hand).hurtAndBreak(1, player, hand);
				}
				// Discarding also clears the SERVER_HOOKS entry through LashingPotatoHook.discard,
				// so the next use fires a new hook whether or not this one had stuck.
				hook.discard();
			}
		}
		return InteractionResult.SUCCESS;
	}
}
