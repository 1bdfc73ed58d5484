// Stand-in for the Fabric loader: starts the entrypoints of each fabric.mod.json on the classpath.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.*;

public final class ModLoader {
	public static List<JsonObject> read(String path) {
		List<JsonObject> found = new ArrayList<>();
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
					found.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	/** Starts each mod's "main" or "client" entrypoints. */
	public static void start(String entrypoint) throws Exception {
		for (JsonObject mod : read("fabric.mod.json")) {
			// Only plain class-name strings are read here; Fabric also accepts entries written as
			// objects with a value and an adapter.
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint)) {
				Object initializer = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
				if (initializer instanceof ModInitializer main) main.onInitialize();
				else ((ClientModInitializer) initializer).onInitializeClient();
			}
		}
	}
}
