/*
 * Registers the mod's items, blocks and entities, hooks village chest loot, and adds two gameplay
 * rules through server events. When a player breaks a fully grown potato crop with a hoe, and the
 * player carries the enchantment keyed by ModItems.POTATOFICATION_KEY, extra poisonous and regular
 * potatoes are dropped. When a poisoned Guardian is killed by a player, a Toxic Beam item may
 * drop, with Looting raising the chance. Book setup waits for server start, because it needs the
 * running server's registry access.
 */
package net.dornevex.poisonous_potato_update;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PoisonousPotatoUpdateMod implements ModInitializer {
	public static final String MOD_ID = "poisonous_potato_update";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.initialize();
		ModBlocks.initialize();
		ModEntities.initialize();

		VillageLootInjector.register();

		// Deferred to server start because it takes `server.registryAccess()`, which exists only
		// once a server is running.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			ModItems.initializePotatoficationBooks(server.registryAccess());
		});

		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			// Only mature potato crops qualify; breaking a younger crop adds nothing. This is an
			// after-break event, so the items spawned here come on top of the block's normal
			// drops.
			if (state.getBlock() == Blocks.POTATOES && state.getValue(CropBlock.AGE) == CropBlock.MAX_AGE) {
				ItemStack tool = player.getMainHandItem();
				if (tool.is(ItemTags.HOES)) {
					// Throws if the enchantment key is not in the world's registry, so the
					// enchantment must be registered (for example through data) before a harvest.
					Holder.Reference<Enchantment> potatoficationHolder = world.registryAccess().getOrThrow(ModItems.POTATOFICATION_KEY);
					// Takes the highest level across the player's equipped items, not only from
					// `tool`. The hoe check above only requires a hoe in the main hand.
					int level = EnchantmentHelper.getEnchantmentLevel(potatoficationHolder, player);
					if (level > 0) {
						// The level is split into n in [0, level] and m = level - n, and each part
						// is squared. For example, at level 3 a roll of n=1 gives 1 poisonous and
						// 4 regular, while n=0 gives 0 poisonous and 9 regular. Totals therefore
						// range from about level²/2 up to level².
						int n = world.getRandom().nextInt(level + 1);
						int m = level - n;
						
						int poisonousCount = n * n;
						int regularCount = m * m;

						// A zero count is skipped, so at n=0 or n=level only one stack is spawned.
						if (poisonousCount > 0) {
							ItemEntity poisonousEntity = new ItemEntity(
								world,
								pos.getX() + 0.5,
								pos.getY() + 0.5,
								pos.getZ() + 0.5,
								new ItemStack(Items.POISONOUS_POTATO, poisonousCount)
							);
							world.addFreshEntity(poisonousEntity);
						}

						if (regularCount > 0) {
							ItemEntity regularEntity = new ItemEntity(
								world,
								pos.getX() + 0.5,
								pos.getY() + 0.5,
								pos.getZ() + 0.5,
								new ItemStack(Items.POTATO, regularCount)
							);
							world.addFreshEntity(regularEntity);
						}
					}
				}
			}
		});

		ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			// Every other death is ignored. Elder Guardians extend Guardian, so they also pass
			// this check.
			if (entity instanceof Guardian && entity.hasEffect(MobEffects.POISON)) {
				Entity sourceEntity = damageSource.getEntity();
				// `getEntity` is the responsible entity, so a kill by a player's projectile also
				// counts.
				if (sourceEntity instanceof Player player) {
					Registry<Enchantment> enchantmentLookup = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
					Optional<Holder.Reference<Enchantment>> lootingHolder = enchantmentLookup.get(Enchantments.LOOTING);
					
					// Stays 0 if Looting is absent from the registry, leaving the base 25% chance.
					int lootingLevel = 0;
					if (lootingHolder.isPresent()) {
						lootingLevel = EnchantmentHelper.getEnchantmentLevel(lootingHolder.get(), player);
					}

					// Base 25% chance + 5% per looting level
					float chance = 0.25f + (lootingLevel * 0.05f);
					
					// `nextFloat` is in [0, 1). With Looting III the chance is 0.25 + 0.15 = 0.40,
					// so 40% of eligible kills drop one Toxic Beam at the guardian's position.
					if (entity.level().getRandom().nextFloat() < chance) {
						ItemEntity itemEntity = new ItemEntity(
							entity.level(),
							entity.getX(),
							entity.getY(),
							entity.getZ(),
							new ItemStack(ModItems.TOXIC_BEAM)
						);
						entity.level().addFreshEntity(itemEntity);
					}
				}
			}
		});

		LOGGER.info("The Poisonous Potato Update is loaded!");
	}
}
