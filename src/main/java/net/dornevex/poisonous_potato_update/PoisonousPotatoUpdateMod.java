package net.dornevex.poisonous_potato_update;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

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

		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			ModItems.initializePotatoficationBooks(server.registryAccess());
		});

		PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
			if (state.getBlock() == net.minecraft.world.level.block.Blocks.POTATOES && state.getValue(net.minecraft.world.level.block.CropBlock.AGE) == 7) {
				net.minecraft.world.item.ItemStack tool = player.getMainHandItem();
				if (tool.is(net.minecraft.tags.ItemTags.HOES)) {
					net.minecraft.core.Holder.Reference<net.minecraft.world.item.enchantment.Enchantment> potatoficationHolder = world.registryAccess().getOrThrow(ModItems.POTATOFICATION_KEY);
					int level = net.minecraft.world.item.enchantment.EnchantmentHelper.getEnchantmentLevel(potatoficationHolder, player);
					if (level > 0) {
						int n = world.getRandom().nextInt(level + 1);
						int m = level - n;
						
						int poisonousCount = n * n;
						int regularCount = m * m;

						if (poisonousCount > 0) {
							net.minecraft.world.entity.item.ItemEntity poisonousEntity = new net.minecraft.world.entity.item.ItemEntity(
								world,
								pos.getX() + 0.5,
								pos.getY() + 0.5,
								pos.getZ() + 0.5,
								new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.POISONOUS_POTATO, poisonousCount)
							);
							world.addFreshEntity(poisonousEntity);
						}

						if (regularCount > 0) {
							net.minecraft.world.entity.item.ItemEntity regularEntity = new net.minecraft.world.entity.item.ItemEntity(
								world,
								pos.getX() + 0.5,
								pos.getY() + 0.5,
								pos.getZ() + 0.5,
								new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.POTATO, regularCount)
							);
							world.addFreshEntity(regularEntity);
						}
					}
				}
			}
		});

		net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
			if (entity instanceof net.minecraft.world.entity.monster.Guardian && entity.hasEffect(net.minecraft.world.effect.MobEffects.POISON)) {
				net.minecraft.world.entity.Entity sourceEntity = damageSource.getEntity();
				if (sourceEntity instanceof net.minecraft.world.entity.player.Player player) {
					net.minecraft.core.Registry<net.minecraft.world.item.enchantment.Enchantment> enchantmentLookup = player.level().registryAccess().lookupOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT);
					java.util.Optional<net.minecraft.core.Holder.Reference<net.minecraft.world.item.enchantment.Enchantment>> lootingHolder = enchantmentLookup.get(net.minecraft.world.item.enchantment.Enchantments.LOOTING);
					
					int lootingLevel = 0;
					if (lootingHolder.isPresent()) {
						lootingLevel = net.minecraft.world.item.enchantment.EnchantmentHelper.getEnchantmentLevel(lootingHolder.get(), player);
					}

					// Base 25% chance + 5% per looting level
					float chance = 0.25f + (lootingLevel * 0.05f);
					
					if (entity.level().getRandom().nextFloat() < chance) {
						net.minecraft.world.item.ItemStack dropStack = new net.minecraft.world.item.ItemStack(ModItems.TOXIC_BEAM);
						net.minecraft.world.entity.item.ItemEntity itemEntity = new net.minecraft.world.entity.item.ItemEntity(
							entity.level(),
							entity.getX(),
							entity.getY(),
							entity.getZ(),
							dropStack
						);
						entity.level().addFreshEntity(itemEntity);
					}
				}
			}
		});

		LOGGER.info("The Poisonous Potato Update is loaded!");
	}
}
