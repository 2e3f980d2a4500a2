/*
 * Registers the lashing potato hook entity type under a fixed key when the class loads.
 * initialize() is empty and only forces that loading.
 */
package net.dornevex.poisonous_potato_update;

import net.dornevex.poisonous_potato_update.entity.LashingPotatoHook;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class ModEntities {

    /**
     * Must be declared before LASHING_POTATO_HOOK, because static fields initialize in declaration
     * order and the entity type reads this key.
     */
    public static final ResourceKey<EntityType<?>> LASHING_POTATO_HOOK_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("poisonous_potato_update", "lashing_potato_hook")
    );

    /**
     * The hook is not saved with chunks. It has a 0.25 by 0.25 hitbox, is tracked by clients
     * within 4 chunks, and sends updates every 5 ticks.
     */
    public static final EntityType<LashingPotatoHook> LASHING_POTATO_HOOK = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            LASHING_POTATO_HOOK_KEY,
            EntityType.Builder.<LashingPotatoHook>of(LashingPotatoHook::new, MobCategory.MISC)
                    .noSave()
                    .sized(0.25F, 0.25F)
                    .clientTrackingRange(4)
                    .updateInterval(5)
                    .build(LASHING_POTATO_HOOK_KEY)
    );

    public static void initialize() {
        // Static initializer handles registration
    }
}
