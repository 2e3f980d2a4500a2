/*
 * Adds one extra loot pool to village chest loot tables as they are loaded. The pool yields an
 * enchanted book carrying the Potatofication enchantment at a random level from 1 to 5, but only
 * with a 25% chance per chest roll. If the enchantment cannot be found, or any step throws, the
 * table is left unchanged and the problem is logged.
 */
package net.dornevex.poisonous_potato_update;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class VillageLootInjector {
    
    public static void register() {
        LootTableEvents.MODIFY.register((key, builder, source, registryLookup) -> {
            String keyStr = key.toString();
            
            // A plain substring test on the key's string form, so any key whose text contains both
            // fragments matches, not only one exact namespace.
            if (keyStr.contains("minecraft") && keyStr.contains("chests/village/")) {
                injectPotatoficationBook(builder, registryLookup);
            }
        });
    }

    private static void injectPotatoficationBook(LootTable.Builder tableBuilder, HolderLookup.Provider registryLookup) {
        try {
            HolderLookup.RegistryLookup<Enchantment> enchantmentLookup = registryLookup.lookupOrThrow(Registries.ENCHANTMENT);
            // Looked up through the provider passed to this event, so a missing enchantment at
            // load time skips the injection with a warning instead of failing.
            Optional<Holder.Reference<Enchantment>> potatoficationHolder = enchantmentLookup.get(ModItems.POTATOFICATION_KEY);
            
            if (potatoficationHolder.isEmpty()) {
                PoisonousPotatoUpdateMod.LOGGER.warn("Potatofication enchantment not found when injecting into village loot");
                return;
            }

            // The chance condition sits on the pool, so on a failed 25% roll the chest gets
            // nothing at all from this pool.
            LootPool.Builder poolBuilder = new LootPool.Builder()
                .setRolls(ConstantValue.exactly(1.0f))
                .add(LootItem.lootTableItem(Items.ENCHANTED_BOOK))
                .apply(new ApplyPotatoficationFunction(potatoficationHolder.get()))
                .when(LootItemRandomChanceCondition.randomChance(0.25f));

            tableBuilder.withPool(poolBuilder);
            
        } catch (Exception e) {
            PoisonousPotatoUpdateMod.LOGGER.error("Error injecting Potatofication book into village loot", e);
        }
    }
    
    /**
     * A loot function built only in code. The enchantment holder is fixed at construction and
     * reused for every roll.
     */
    private static class ApplyPotatoficationFunction implements LootItemFunction {
        private final Holder<Enchantment> enchantment;
        
        ApplyPotatoficationFunction(Holder<Enchantment> enchantment) {
            this.enchantment = enchantment;
        }
        
        @Override
        public ItemStack apply(ItemStack stack, LootContext context) {
            // `nextInt(5)` yields 0 to 4, so the level is uniform over 1 to 5.
            int level = context.getRandom().nextInt(5) + 1;
            // Enchants the given stack in place and returns that same stack.
            stack.enchant(this.enchantment, level);
            return stack;
        }
        
        @Override
        public MapCodec<? extends LootItemFunction> codec() {
            // Encoding a table that holds this function through its codec throws, so it exists
            // only as attached here.
            throw new UnsupportedOperationException("ApplyPotatoficationFunction cannot be serialized");
        }
    }
}
