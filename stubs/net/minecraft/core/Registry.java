// Stand-in for Minecraft: a registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> implements HolderLookup.RegistryLookup<T> {
	final ResourceKey<? extends Registry<T>> key;
	final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		return register(registry, ResourceKey.create(registry.key, id), value);
	}
	/**
	 * A duplicate id silently replaces the old entry here, whereas Minecraft's registries throw.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.byId.put(key.location(), new Holder.Reference<>(key, value)); return value; }
	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.location())); }
	public Set<Identifier> keySet() { return byId.keySet(); }
}
