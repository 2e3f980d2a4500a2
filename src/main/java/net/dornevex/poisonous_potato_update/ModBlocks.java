/*
 * Registers the mod's blocks when the class first loads, and pairs each block with an item under
 * the same "poisonous_potato_update" id. Each field initializer builds a Block and hands it to one
 * of two helpers, and the helper registers the block before the item that wraps it. Five potato
 * blocks get a plain BlockItem. The floatato block gets a FloatatoItem, which can place the block
 * in mid-air when the player's look ray hits nothing. Because the potato blocks read
 * ModSounds.POISONOUS_POTATO_SOUNDS, loading this class also initializes ModSounds first.
 */
package net.dornevex.poisonous_potato_update;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ModBlocks {

    /**
     * The id given to setId and the name given to the helper must be the same string, or the
     * block's stored key will not match its registry entry.
     */
    public static final Block FLOATATO = registerFloatatoBlock("floatato",
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "floatato")))
                    .strength(0.3f, 0.3f).sound(SoundType.WOOL)
            ));

    /**
     * strength(x, x) gives hardness and blast resistance the same value. Each compressed tier
     * below multiplies the value by nine: 0.2 * 9 = 1.8.
     */
    public static final Block POISONOUS_POTATO_BLOCK = registerBlock("poisonous_potato_block",
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "poisonous_potato_block")))
                    .strength(0.2f, 0.2f).sound(ModSounds.POISONOUS_POTATO_SOUNDS)
            ));

    public static final Block COMPRESSED_POISONOUS_POTATO_BLOCK = registerBlock("compressed_poisonous_potato_block",
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "compressed_poisonous_potato_block")))
                    .strength(1.8f, 1.8f).sound(ModSounds.POISONOUS_POTATO_SOUNDS)
            ));
    /**
     * Nine times the previous tier: 1.8 * 9 = 16.2.
     */
    public static final Block DOUBLE_COMPRESSED_POISONOUS_POTATO_BLOCK = registerBlock("double_compressed_poisonous_potato_block",
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "double_compressed_poisonous_potato_block")))
                    .strength(16.2f, 16.2f).sound(ModSounds.POISONOUS_POTATO_SOUNDS)
            ));

    /**
     * Nine times the previous tier: 16.2 * 9 = 145.8.
     */
    public static final Block TRIPLE_COMPRESSED_POISONOUS_POTATO_BLOCK = registerBlock("triple_compressed_poisonous_potato_block",
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "triple_compressed_poisonous_potato_block")))
                    .strength(145.8f, 145.8f).sound(ModSounds.POISONOUS_POTATO_SOUNDS)
            ));

    /**
     * Nine times the previous tier: 145.8 * 9 = 1312.2.
     */
    public static final Block QUADRUPLE_COMPRESSED_POISONOUS_POTATO_BLOCK = registerBlock("quadruple_compressed_poisonous_potato_block",
            new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK,
                    Identifier.fromNamespaceAndPath("poisonous_potato_update", "quadruple_compressed_poisonous_potato_block")))
                    .strength(1312.2f, 1312.2f).sound(ModSounds.POISONOUS_POTATO_SOUNDS)
            ));

    /**
     * Registers the block under BLOCK, then a BlockItem for it under ITEM with the same id. It
     * returns the block so that the calling field initializer can store it.
     */
    private static Block registerBlock(String name, Block block) {
        Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("poisonous_potato_update", name), block);
        Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", name),
                new BlockItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                        Identifier.fromNamespaceAndPath("poisonous_potato_update", name)))));
        return block;
    }

    /**
     * Same steps as registerBlock, except that the item is a FloatatoItem.
     */
    private static Block registerFloatatoBlock(String name, Block block) {
        Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("poisonous_potato_update", name), block);
        Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("poisonous_potato_update", name),
                new FloatatoItem(block, new Item.Properties().setId(ResourceKey.create(Registries.ITEM,
                        Identifier.fromNamespaceAndPath("poisonous_potato_update", name)))));
        return block;
    }

    /**
     * Overrides use() so that right-clicking runs its own ray trace, and the block can still be
     * placed when no block is targeted.
     */
    public static class FloatatoItem extends BlockItem {
        /**
         * Distance in blocks from the eyes, along the view direction, where the block goes when
         * the ray misses.
         */
        private static final float FLOATING_PLACE_DISTANCE = 3.0f;

        public FloatatoItem(Block block, Item.Properties properties) {
            super(block, properties);
        }

        @Override
        public InteractionResult use(Level world, Player player, InteractionHand hand) {
            // The ray runs from the eyes along the look vector for the player's block interaction
            // range. Because of SOURCE_ONLY, the ray can stop on fluid source blocks as well as on
            // block outlines.
            Vec3 eyePos = player.getEyePosition();
            Vec3 viewVector = player.calculateViewVector(player.getXRot(), player.getYRot());
            Vec3 traceEnd = eyePos.add(viewVector.scale(player.blockInteractionRange()));

            BlockHitResult hitResult = world.clip(new ClipContext(
                    eyePos,
                    traceEnd,
                    ClipContext.Block.OUTLINE,
                    ClipContext.Fluid.SOURCE_ONLY,
                    player
            ));

            ItemStack stack = player.getItemInHand(hand);

            // On a miss, the code makes a synthetic hit 3 blocks ahead. Example: eyes at (0.5,
            // 65.62, 0.5) looking along +x give floatingPos (3.5, 65.62, 0.5), which lies in block
            // (3, 65, 0). The hit face is the player's horizontal facing.
            if (hitResult.getType() == HitResult.Type.MISS) {
                Vec3 floatingPos = eyePos.add(viewVector.scale(FLOATING_PLACE_DISTANCE));
                BlockPos targetPos = BlockPos.containing(floatingPos);
                BlockHitResult floatingHit = new BlockHitResult(
                        floatingPos,
                        player.getDirection(),
                        targetPos,
                        false
                );
                // super.place performs the placement from this synthetic hit, which reports inside
                // = false.
                return super.place(new BlockPlaceContext(player, hand, stack, floatingHit));
            }

            // Any real hit, including a fluid source, takes the normal block-item path against the
            // face that was hit.
            return super.useOn(new UseOnContext(player, hand, hitResult));
        }
    }

    /**
     * Registration has to happen before the game freezes its built-in registries, so this call
     * belongs in mod initialization.
     */
    public static void initialize() {
        // Method to trigger class loading and block registration
    }
}
