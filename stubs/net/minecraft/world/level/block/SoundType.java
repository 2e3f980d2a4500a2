// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
public record SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
	static final SoundEvent WOOL_SOUND = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("block.wool"));
	/**
	 * Minecraft's wool has separate sounds per action.
	 */
	public static final SoundType WOOL = new SoundType(1F, 1F, WOOL_SOUND, WOOL_SOUND, WOOL_SOUND, WOOL_SOUND, WOOL_SOUND);
}
