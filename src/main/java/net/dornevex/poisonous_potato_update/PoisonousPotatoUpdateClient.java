/*
 * On client startup, binds the hook entity type to its renderer and maps the "lashing_potato_cast"
 * id to LashingPotatoCastProperty's codec, so item model files can switch on cast state. Reading
 * ModEntities.LASHING_POTATO_HOOK loads ModEntities if it has not loaded yet.
 */
package net.dornevex.poisonous_potato_update;

import net.fabricmc.api.ClientModInitializer;
import net.dornevex.poisonous_potato_update.client.item.LashingPotatoCastProperty;
import net.dornevex.poisonous_potato_update.client.renderer.LashingPotatoHookRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.resources.Identifier;

public class PoisonousPotatoUpdateClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Register entity renderer for lashing potato hook
		EntityRenderers.register(ModEntities.LASHING_POTATO_HOOK, LashingPotatoHookRenderer::new);
		
		// Register conditional item model property for lashing potato cast state
		ConditionalItemModelProperties.ID_MAPPER.put(
			Identifier.fromNamespaceAndPath("poisonous_potato_update", "lashing_potato_cast"),
			LashingPotatoCastProperty.MAP_CODEC
		);
	}
}
