// Stand-in for Minecraft's MutableText.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.*;
import net.fabricmc.loader.ModLoader;

public class class_5250 implements class_2561 {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final boolean translatable;
	public class_124 formatting;

	class_5250(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public class_5250 method_27692(class_124 formatting) {
		this.formatting = formatting;
		return this;
	}

	/** A key shows its text in the mods' en_us.json, if any. */
	@Override
	public String toString() {
		if (translatable && LANGUAGE.isEmpty()) {
			for (JsonObject mod : ModLoader.read("fabric.mod.json")) {
				for (JsonObject lang : ModLoader.read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
					lang.entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
				}
			}
		}
		// Minecraft's toString prints a debug form instead; there, getString does the language
		// lookup.
		return translatable ? LANGUAGE.getOrDefault(text, text) : text;
	}
}
