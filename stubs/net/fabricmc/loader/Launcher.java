// Stand-in for Fabric Loader and the game's start: runs the entrypoints, then starts the server.
package net.fabricmc.loader;
import java.io.InputStreamReader;
import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;
public class Launcher {
	static MinecraftServer server;
	public static void main(String[] args) throws Exception {
		start();
	}
	public static MinecraftServer start() throws Exception {
		if (server == null) {
			List<JsonObject> mods = new ArrayList<>();
			for (var url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
				try (var reader = new InputStreamReader(url.openStream())) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints"));
				}
			}
			// Main and client entrypoints both run in one process, main first, whereas Fabric runs
			// client ones only on a physical client.
			for (String kind : new String[] {"main", "client"}) {
				for (JsonObject entrypoints : mods) {
					for (JsonElement name : entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : new JsonArray()) {
						Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
						if (entrypoint instanceof ModInitializer mod) {
							mod.onInitialize();
						} else {
							((ClientModInitializer) entrypoint).onInitializeClient();
						}
					}
				}
			}
			server = new MinecraftServer();
			ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
		}
		return server;
	}
}
