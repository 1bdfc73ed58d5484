// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	/**
	 * Positions missing from the map read as air here; a Minecraft world has terrain there.
	 */
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final Map<String, Integer> particles = new HashMap<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	public void method_8466(String effect, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double vx, double vy, double vz) {
		particles.merge(effect, 1, Integer::sum);
	}

	public void method_60511(class_1297 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
		sounds.add(new Sound(sound, category, volume, pitch, new class_243(x, y, z)));
	}

	public void method_43128(class_1297 source, double x, double y, double z, String sound, String category, float volume, float pitch) {
		method_60511(source, x, y, z, sound, category, volume, pitch);
	}

	/**
	 * Only records the explosion here; Minecraft's createExplosion also damages entities and
	 * breaks blocks.
	 */
	public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) {
		explosions.add(new Explosion(new class_243(x, y, z), power, type));
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
	}

	public class_8109 method_48963() { return new class_8109(); }
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); return true; }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }

	public void tick() {
		new ArrayList<>(entities).stream().filter(e -> !e.removed).forEach(class_1297::method_5773);
		entities.removeIf(e -> e.removed);
	}

	public enum class_7867 { field_40890 }

	public record Sound(String sound, String category, float volume, float pitch, class_243 pos) {}

	public record Explosion(class_243 pos, float power, class_7867 type) {}
}
