/*
 * Registers the mod's foods, the hammer, the toxic beam, the lashing potato and a creative tab
 * through static field initializers that run in declaration order when the class loads. The tab's
 * displayItems callback runs later, whenever the tab is populated. It reads holder lookups from
 * its parameters to add a Knockback-enchanted hammer, the registered painting variants and the
 * Potatofication books. Those books come from initializePotatoficationBooks, which needs a
 * RegistryAccess and fills POTATOFICATION_BOOKS. Until that method succeeds, the array is empty
 * and the tab lists no books.
 */
package net.dornevex.poisonous_potato_update;

import java.util.Optional;

import net.dornevex.poisonous_potato_update.item.LashingPotatoItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ModItems {

    /**
     * Saturation is nutrition * modifier * 2, so these slices restore 1 hunger and 1.2 saturation.
     */
    public static final Item POISONOUS_POTATO_SLICES = registerItem("poisonous_potato_slices",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", "poisonous_potato_slices")))
            .food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.6f).build())));

    public static final Item POISONOUS_POTATO_STICKS = registerItem("poisonous_potato_sticks",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", "poisonous_potato_sticks")))
            .food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.6f).build())));

    /**
     * 8 * 0.625 * 2 gives 10 saturation.
     */
    public static final Item POISONOUS_POTATO_CHIPS = registerItem("poisonous_potato_chips",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", "poisonous_potato_chips")))
            .food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.625f).build())));

    /**
     * 10 * 0.6 * 2 gives 12 saturation.
     */
    public static final Item POISONOUS_POTATO_FRIES = registerItem("poisonous_potato_fries",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", "poisonous_potato_fries")))
            .food(new FoodProperties.Builder().nutrition(10).saturationModifier(0.6f).build())));

    /**
     * alwaysEdible lets the player eat it on a full hunger bar. Both effects have probability 1.0,
     * so every bite applies them. Durations are in ticks at 20 per second, and amplifier 0 means
     * level I, so Poison here is level II.
     */
    public static final Item GOLDEN_POISONOUS_POTATO = registerItem("golden_poisonous_potato",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "golden_poisonous_potato")))
                    .rarity(Rarity.RARE)
                    .food(
                            new FoodProperties.Builder()
                                    .nutrition(2)
                                    .saturationModifier(1.2f)
                                    .alwaysEdible()
                                    .build(),
                            Consumables.defaultFood()
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(MobEffects.ABSORPTION, 2400, 0), 1.0f // 2 minutes
                                    ))
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(MobEffects.POISON, 100, 1), 1.0f // 5 seconds
                                    ))
                                    .build()
                    )
    ));

    /**
     * The glint override makes the item shimmer without carrying any enchantment. All four effects
     * apply on every bite, and both Luck and Unluck last the same 6000 ticks.
     */
    public static final Item ENCHANTED_GOLDEN_POISONOUS_POTATO = registerItem("enchanted_golden_poisonous_potato",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "enchanted_golden_poisonous_potato")))
                    .component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
                    .rarity(Rarity.EPIC)
                    .food(
                            new FoodProperties.Builder()
                                    .nutrition(2)
                                    .saturationModifier(1.2f)
                                    .alwaysEdible()
                                    .build(),
                            Consumables.defaultFood()
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(MobEffects.ABSORPTION, 2400, 3), 1.0f // 2 minutes, Absorption 4
                                    ))
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(MobEffects.POISON, 400, 7), 1.0f // 20 seconds, Poison 8
                                    ))
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(MobEffects.LUCK, 6000, 0), 1.0f // 5 minutes, Luck 1
                                    ))
                                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                                            new MobEffectInstance(MobEffects.UNLUCK, 6000, 0), 1.0f // 5 minutes, Bad Luck 1
                                    ))
                                    .build()
                    )
    ));

    /**
     * The modifiers apply only in the main hand. They add to the player's base values: attack
     * damage 1 + 10 = 11, attack speed 4 + 2 = 6 swings per second. It stacks to one and takes no
     * durability damage.
     */
    public static final Item POISONOUS_POTATO_HAMMER = registerItem("poisonous_potato_hammer",
            new PoisonousPotatoHammerItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", "poisonous_potato_hammer")))
                    .rarity(Rarity.UNCOMMON)
                     .stacksTo(1)
                    .component(DataComponents.UNBREAKABLE, Unit.INSTANCE)
                    .component(DataComponents.ATTRIBUTE_MODIFIERS,
                            ItemAttributeModifiers.builder()
                                    .add(Attributes.ATTACK_DAMAGE,
                                            new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, 10.0, AttributeModifier.Operation.ADD_VALUE),
                                            EquipmentSlotGroup.MAINHAND)
                                    .add(Attributes.ATTACK_SPEED,
                                            new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, 2.0, AttributeModifier.Operation.ADD_VALUE),
                                            EquipmentSlotGroup.MAINHAND)
                                    .build())
            ));

    /**
     * A plain item with no properties except its id.
     */
    public static final Item TOXIC_BEAM = registerItem("toxic_beam",
            new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "toxic_beam"))))
    );

    /**
     * Setting durability also limits the stack size to one. The item's behaviour lives in
     * LashingPotatoItem.
     */
    public static final Item LASHING_POTATO = registerItem(
            "lashing_potato",
            new LashingPotatoItem(new Item.Properties()
                    .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", "lashing_potato")))
                    .rarity(Rarity.EPIC)
                    .durability(100)
            ));

    /**
     * Entries appear in the order they are accepted here, grouped as items, blocks, paintings,
     * then books.
     */
    public static final CreativeModeTab POISONOUS_POTATO_UPDATE_TAB = registerCreativeTab("poisonous_potato_update_tab",
            CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                        .title(Component.translatable("itemGroup.poisonous_potato_update"))
                        .icon(() -> new ItemStack(Items.POISONOUS_POTATO))
                        .displayItems((parameters, output) -> {
                            // Items
                            output.accept(POISONOUS_POTATO_SLICES);
                            output.accept(POISONOUS_POTATO_STICKS);
                            output.accept(POISONOUS_POTATO_CHIPS);
                            output.accept(POISONOUS_POTATO_FRIES);
                            output.accept(GOLDEN_POISONOUS_POTATO);
                            output.accept(ENCHANTED_GOLDEN_POISONOUS_POTATO);
                            // Enchantments are data-driven, so they are resolved through the
                            // callback's holder lookup rather than a static field.
                            Optional<? extends HolderLookup.RegistryLookup<Enchantment>> enchantmentRegistryOptional = parameters.holders().lookup(Registries.ENCHANTMENT);

                            // With no enchantment lookup, the plain hammer is added. If the lookup
                            // exists but has no Knockback, no hammer is added at all.
                            if (enchantmentRegistryOptional.isPresent()) {
                                HolderLookup.RegistryLookup<Enchantment> enchantmentRegistry = enchantmentRegistryOptional.get();
                                enchantmentRegistry.get(Enchantments.KNOCKBACK).ifPresent(
                                        knockbackHolder -> {
                                            ItemStack hammer = new ItemStack(POISONOUS_POTATO_HAMMER);
                                            // Level 10 is written straight onto the stack, so the
                                            // hammer's isEnchantable and enchanting-table checks
                                            // are never consulted.
                                            hammer.enchant(knockbackHolder, 10);
                                            output.accept(hammer);
                                        }
                                );
                            } else {
                                output.accept(POISONOUS_POTATO_HAMMER);
                            }
                            output.accept(TOXIC_BEAM);
                            output.accept(LASHING_POTATO);

                            // Blocks
                            output.accept(ModBlocks.FLOATATO);
                            output.accept(ModBlocks.POISONOUS_POTATO_BLOCK);
                            output.accept(ModBlocks.COMPRESSED_POISONOUS_POTATO_BLOCK);
                            output.accept(ModBlocks.DOUBLE_COMPRESSED_POISONOUS_POTATO_BLOCK);
                            output.accept(ModBlocks.TRIPLE_COMPRESSED_POISONOUS_POTATO_BLOCK);
                            output.accept(ModBlocks.QUADRUPLE_COMPRESSED_POISONOUS_POTATO_BLOCK);

                            // Paintings
                            Optional<? extends HolderLookup.RegistryLookup<PaintingVariant>> paintingRegistryOptional = parameters.holders().lookup(Registries.PAINTING_VARIANT);

                            // Each of the seven names becomes a painting only if a variant with
                            // that id is registered. Unknown names are skipped silently.
                            if (paintingRegistryOptional.isPresent()) {
                                HolderLookup.RegistryLookup<PaintingVariant> paintingRegistry = paintingRegistryOptional.get();
                                // Add all modded paintings to the creative tab
                                String[] paintings = {"ubiquitato", "ceci", "potatoe", "mr_potato", "abstractato", "burning_potato", "poisonous_potato"};
                                for (String name : paintings) {
                                    ResourceKey<PaintingVariant> key = ResourceKey.create(Registries.PAINTING_VARIANT,
                                            Identifier.fromNamespaceAndPath("poisonous_potato_update", name));
                                    paintingRegistry.get(key).ifPresent(holder -> {
                                        ItemStack painting = new ItemStack(Items.PAINTING);
                                        // Setting the variant component makes the placed painting
                                        // use that variant instead of a random one.
                                        painting.set(DataComponents.PAINTING_VARIANT, holder);
                                        output.accept(painting);
                                    });
                                }
                            }
                            
                            // Potatofication enchanted books
                            for (ItemStack book : ModItems.POTATOFICATION_BOOKS) {
                                // The array is read when the callback runs, so books created later
                                // by initializePotatoficationBooks appear in any population after
                                // that.
                                output.accept(book);
                            }
                        }).build());

    /**
     * Returns what Registry.register returns, so fields hold the registered instance. Each item's
     * setId must use the same name.
     */
    private static Item registerItem(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", name), item);
    }

    private static CreativeModeTab registerCreativeTab(String name, CreativeModeTab group) {
        return Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("poisonous_potato_update", name), group);
    }

    /**
     * Calling it forces the static registrations above to run. That must happen before the
     * built-in registries are frozen.
     */
    public static void initialize() {
        // Method to trigger class loading and item registration
    }

    /**
     * The enchantment itself is not registered in this class. It is looked up by this key in a
     * runtime registry.
     */
    public static final ResourceKey<Enchantment> POTATOFICATION_KEY = ResourceKey.create(Registries.ENCHANTMENT,
            Identifier.fromNamespaceAndPath("poisonous_potato_update", "potatofication"));

    /**
     * Returning false from canAttackBlock for creative players stops them breaking blocks with the
     * hammer, while survival players break blocks normally.
     */
    public static class PoisonousPotatoHammerItem extends Item {

        public PoisonousPotatoHammerItem(Properties properties) {
            super(properties);
        }

        @Override
        public boolean canAttackBlock(BlockState state, Level world, BlockPos pos, Player player) {
            return !player.isCreative();
        }

        /**
         * Both checks return false, so the enchanting table offers nothing for the hammer.
         */
        @Override
        public boolean isEnchantable(ItemStack stack) {
            return false;
        }

        @Override
        public boolean canApplyAtEnchantingTable(ItemStack stack, Holder<Enchantment> enchantment) {
            return false;
        }

    }
    /**
     * Replaced as a whole by initializePotatoficationBooks. Until then it stays a zero-length
     * array, so the tab loop adds nothing.
     */
    private static ItemStack[] POTATOFICATION_BOOKS = new ItemStack[0];
    
    /**
     * Takes a RegistryAccess because the enchantment lives in a runtime registry that is not
     * available during static initialization.
     */
    public static void initializePotatoficationBooks(RegistryAccess registryAccess) {
        // lookupOrThrow throws if the enchantment registry is absent. The catch below logs the
        // error and leaves the previous array in place.
        try {
            // Try to get the enchantment registry
            Registry<Enchantment> enchantmentLookup = registryAccess.lookupOrThrow(Registries.ENCHANTMENT);
            
            // Try to get the Potatofication enchantment by key
            Optional<Holder.Reference<Enchantment>> potatofication = enchantmentLookup.get(POTATOFICATION_KEY);
            
            // Builds a new five-element array on each call, storing the book for level n at index
            // n - 1, so level 3 sits at index 2.
            if (potatofication.isPresent()) {
                // Create enchanted books at each level (1-5)
                POTATOFICATION_BOOKS = new ItemStack[5];
                for (int level = 1; level <= 5; level++) {
                    // A fresh default book for each level keeps the five stacks from sharing
                    // state.
                    ItemStack book = Items.ENCHANTED_BOOK.getDefaultInstance();
                    book.enchant(potatofication.get(), level);
                    POTATOFICATION_BOOKS[level - 1] = book;
                }
            } else {
                // Enchantment not found - books will remain empty
                PoisonousPotatoUpdateMod.LOGGER.warn("Potatofication enchantment not found in registry");
            }
        } catch (Exception e) {
            // Catch any exceptions and log them for debugging
            PoisonousPotatoUpdateMod.LOGGER.warn("Failed to initialize Potatofication enchantment books", e);
        }
    }
}
