// Stand-in for Minecraft: the server, with the data on the class path; it loads loot tables through MODIFY.
package net.minecraft.server;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.LootTable;
public class MinecraftServer {
	final RegistryAccess registryAccess;
	public MinecraftServer() throws Exception {
		Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
		Registry<PaintingVariant> paintings = new Registry<>(Registries.PAINTING_VARIANT);
		Registry.register(enchantments, Enchantments.KNOCKBACK, new Enchantment(new JsonObject()));
		Registry.register(enchantments, Enchantments.LOOTING, new Enchantment(new JsonObject()));
		for (var url : Collections.list(getClass().getClassLoader().getResources("data"))) {
			Path root = Path.of(url.toURI());
			for (Path file : (Iterable<Path>) Files.walk(root, 3).filter(file -> file.toString().endsWith(".json"))::iterator) {
				String[] path = root.relativize(file).toString().replace(".json", "").split("/");
				Identifier id = Identifier.fromNamespaceAndPath(path[0], path[path.length - 1]);
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				if (path[1].equals("enchantment")) {
					Registry.register(enchantments, id, new Enchantment(json));
				} else if (path[1].equals("painting_variant")) {
					Registry.register(paintings, id, new PaintingVariant(json));
				}
			}
		}
		registryAccess = new RegistryAccess(enchantments, paintings);
	}
	public RegistryAccess registryAccess() { return registryAccess; }
	public LootTable getLootTable(ResourceKey<LootTable> key) {
		LootTable.Builder builder = new LootTable.Builder();
		// Each call builds a fresh, empty table and fires MODIFY with a null source, whereas
		// Minecraft loads vanilla tables from data and applies MODIFY once per reload.
		LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, null, registryAccess);
		return builder.build();
	}
}
