/*
 * Runs the mod as a printed demo. It starts the main and client entrypoints, reads the blade item
 * and the meteor type back from the registries, and checks the combat tab and the meteor's
 * renderer. Then a player hits a target in a server world, and the world ticks until the meteor is
 * gone. Last, a saved meteor is loaded into a new one and ticked until it explodes.
 */
package example;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import solriren.entity.MeteorEntity;

/** Does the game's part: loads the mod, then swings the blade in a server world. */
public class Start {
	public static void main(String[] args) throws Exception {
		ModLoader.start("main");
		ModLoader.start("client");
		class_2960 id = class_2960.method_60655("meteorblade-bcwx5ufw", "solriren");
		class_1792 blade = class_7923.field_41178.get(id);
		class_1299<?> type = class_7923.field_41177.get(id);
		System.out.printf("item %s: max stack %d, sword %s %+.1f damage %+.1f speed%nentity type: %s %s, range %d, rate %d%n", id, blade.settings.maxCount,
			blade.settings.material, blade.settings.attackDamage, blade.settings.attackSpeed, type.dimensions, type.group, type.trackRange, type.updateRate);
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(entries));
		class_953 renderer = EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618());
		System.out.printf("combat tab holds the blade: %s; the meteor is drawn as a fire charge: %s%n", entries.items.contains(blade),
			renderer.draw((MeteorEntity) type.create(null)).item() == class_1802.field_8814);

		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		class_1309 target = new class_1309(null, world);
		player.method_5814(0.5, 64, 0.5);
		target.method_5814(3.5, 64, 0.5);
		// The player goes in at index 0 and the target at 1, so the meteor that the hit spawns is
		// index 2.
		world.method_8649(player);
		world.method_8649(target);
		class_1799 held = blade.method_7854();
		blade.method_7873(held, target, player);
		class_2487 tag = new class_2487();
		world.entities.get(2).method_5652(tag);
		System.out.printf("hit: meteor at %s, aim %s, %s%n", world.entities.get(2).method_19538(), tag, world.sounds.get(0));
		// This hit comes in the same tick, while the first hit's cooldown is still set, so the
		// entity count stays at 3.
		blade.method_7873(held, target, player);
		System.out.println("second hit at once spawns nothing: " + (world.entities.size() == 3));
		for (boolean advanced : new boolean[] {false, true}) {
			blade.method_67187(held, null, null, t -> System.out.println((advanced ? "advanced" : "basic") + " tooltip: [" + ((class_5250) t).formatting + "] " + t), () -> advanced);
		}

		int ticks = 0;
		// The loop stops once world.tick drops the removed meteor and the count falls back to 2.
		for (; world.entities.size() == 3; ticks++) world.tick();
		System.out.printf("meteor gone after %d ticks%ntarget: health %.1f, burning %d ticks; player: health %.1f, burning %d ticks%n"
			+ "netherrack: %d blocks, fire: %d blocks%n%s%n%s%nparticles %s%n", ticks, target.health, target.fireTicks,
			player.health, player.fireTicks, count(world, class_2246.field_10515), count(world, class_2246.field_10036), world.explosions, world.sounds, world.particles);

		MeteorEntity saved = new MeteorEntity(world, -5.5, 100, -5.5);
		saved.setTargetPos(-5.5, 70, -5.5);
		saved.method_5652(tag = new class_2487());
		MeteorEntity loaded = (MeteorEntity) type.create(world);
		loaded.method_5749(tag);
		loaded.method_5814(-5.5, 100, -5.5);
		world.method_8649(loaded);
		// There is no tick limit here; the loop ends only when the loaded meteor removes itself.
		for (ticks = 0; !loaded.removed; ticks++) world.tick();
		System.out.printf("loaded meteor exploded after %d ticks: %s%n", ticks, world.explosions.get(1));
	}

	static long count(class_1937 world, class_2248 block) {
		// Block states are records over the shared block object, so a fresh default state equals
		// every stored state of that block.
		return world.blocks.values().stream().filter(block.method_9564()::equals).count();
	}
}
