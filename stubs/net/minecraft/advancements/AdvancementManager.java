// Stand-in for Minecraft's AdvancementManager: reads data/<ns>/advancements/<path>.json.
package net.minecraft.advancements;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<String, Advancement> advancements = new HashMap<>();

	/**
	 * Reads JSON lazily from the class path, criteria names only; Minecraft loads data packs on
	 * reload.
	 */
	public Advancement func_192778_a(ResourceLocation id) {
		if (!advancements.containsKey(id.toString()))
			try (InputStream in = getClass().getResourceAsStream("/data/" + id.toString().replace(":", "/advancements/") + ".json")) {
				advancements.put(id.toString(), in == null ? null
						: new Advancement(id, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		return advancements.get(id.toString());
	}
}
