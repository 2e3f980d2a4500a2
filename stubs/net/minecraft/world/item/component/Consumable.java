// Stand-in.
package net.minecraft.world.item.component;
import java.util.*;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
public class Consumable {
	public final List<ApplyStatusEffectsConsumeEffect> onConsumeEffects = new ArrayList<>();
	public Consumable onConsume(ApplyStatusEffectsConsumeEffect effect) { onConsumeEffects.add(effect); return this; }
	/**
	 * build returns this same mutable object, not a separate immutable component as in the game.
	 */
	public Consumable build() { return this; }
}
