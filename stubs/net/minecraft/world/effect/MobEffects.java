// Stand-in.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffects {
	public static final Holder<MobEffect> ABSORPTION = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> POISON = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> LUCK = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> UNLUCK = Holder.direct(new MobEffect());
}
