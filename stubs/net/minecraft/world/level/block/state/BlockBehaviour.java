// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;
public abstract class BlockBehaviour {
	public final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public static class Properties {
		public ResourceKey<Block> id;
		public float destroyTime, explosionResistance;
		public SoundType soundType;
		public static Properties of() { return new Properties(); }
		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
		/**
		 * Stores the resistance unclamped, whereas the game clamps a negative explosion resistance
		 * to zero.
		 */
		public Properties strength(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}
		public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
	}
}
