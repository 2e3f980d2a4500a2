// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class RegistryAccess implements HolderLookup.Provider {
	final Map<Identifier, Registry<?>> registries = new HashMap<>();
	public RegistryAccess(Registry<?>... registries) {
		for (Registry<?> registry : registries) {
			this.registries.put(registry.key.location(), registry);
		}
	}
	@SuppressWarnings("unchecked")
	public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
		return Optional.ofNullable((Registry<T>) registries.get(registryKey.location()));
	}
	@SuppressWarnings("unchecked")
	public <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return ((Registry<T>) registries.get(key.registry())).get(key).orElseThrow(); }
}
