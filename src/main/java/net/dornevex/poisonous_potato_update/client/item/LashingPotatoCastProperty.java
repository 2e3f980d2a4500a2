/*
 * Item model condition for the lashing potato. It is true only while the holding player's UUID is
 * a key in `LashingPotatoItem.CLIENT_HOOKS` and the stack being rendered is that player's
 * main-hand or off-hand stack. It has no fields, so its codec always produces the same empty
 * instance.
 */
package net.dornevex.poisonous_potato_update.client.item;

import com.mojang.serialization.MapCodec;

import net.dornevex.poisonous_potato_update.item.LashingPotatoItem;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public record LashingPotatoCastProperty() implements ConditionalItemModelProperty {
    public static final MapCodec<LashingPotatoCastProperty> MAP_CODEC = MapCodec.unit(new LashingPotatoCastProperty());

    @Override
    public boolean get(ItemStack itemStack, @Nullable ClientLevel level, @Nullable LivingEntity owner, int seed, ItemDisplayContext displayContext) {
        if (owner instanceof Player player) {
            // Only return true if we are casting and THIS is the item being held
            if (LashingPotatoItem.CLIENT_HOOKS.containsKey(player.getUUID())) {
                // Uses reference equality, so an equal stack that is not the exact object held in
                // either hand renders as not cast.
                return player.getMainHandItem() == itemStack || player.getOffhandItem() == itemStack;
            }
        }
        // A null owner, a non-player owner, or a player without an entry all end here.
        return false;
    }

    @Override
    public MapCodec<LashingPotatoCastProperty> type() {
        return MAP_CODEC;
    }
}
