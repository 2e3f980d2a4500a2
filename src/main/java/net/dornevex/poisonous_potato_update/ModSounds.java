/*
 * Registers five block sound events when the class loads and bundles them into one SoundType for
 * break, step, place, hit and fall. ModBlocks reads POISONOUS_POTATO_SOUNDS, so these events are
 * registered when ModBlocks initializes.
 */
package net.dornevex.poisonous_potato_update;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;

public class ModSounds {

    public static final SoundEvent POISONOUS_POTATO_BREAK = registerSoundEvent("block.poisonous_potato.break");
    public static final SoundEvent POISONOUS_POTATO_PLACE = registerSoundEvent("block.poisonous_potato.place");
    public static final SoundEvent POISONOUS_POTATO_HIT = registerSoundEvent("block.poisonous_potato.hit");
    public static final SoundEvent POISONOUS_POTATO_FALL = registerSoundEvent("block.poisonous_potato.fall");
    public static final SoundEvent POISONOUS_POTATO_STEP = registerSoundEvent("block.poisonous_potato.step");

    /**
     * Declared after the five events because initialization follows declaration order. The
     * constructor takes break, step, place, hit and fall in that order.
     */
    public static final SoundType POISONOUS_POTATO_SOUNDS = new SoundType(
            1f, // volume
            1f, // pitch
            POISONOUS_POTATO_BREAK,
            POISONOUS_POTATO_STEP,
            POISONOUS_POTATO_PLACE,
            POISONOUS_POTATO_HIT,
            POISONOUS_POTATO_FALL
    );

    /**
     * The event id is the same as its registry id, so sound definitions must use the
     * "poisonous_potato_update" namespace and the dotted path.
     */
    private static SoundEvent registerSoundEvent(String name) {
        Identifier id = Identifier.fromNamespaceAndPath("poisonous_potato_update", name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
