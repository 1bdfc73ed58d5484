/*
 * Tests the blade and the meteor: registration, the combat tab, the renderer, hits and their
 * cooldown, tooltips, the fall and explosion, saving and loading, and client ticks. Loading runs
 * once for the class. Each test gets its own server world, with a player at index 0 and a target
 * three blocks east at index 1. Meteors are driven by ticking the world until none remain.
 */
package solriren;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.ModLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import solriren.entity.MeteorEntity;

class MeteorbladeTest {
	static final class_2960 ID = class_2960.method_60655(Meteorblade.MOD_ID, "solriren");
	static class_1792 blade;
	/**
	 * JUnit makes a new instance for each test, so every test starts from a world holding only
	 * these two entities.
	 */
	final class_3218 world = new class_3218();
	final class_1657 player = spawn(new class_1657(world), 0.5, 64, 0.5);
	final class_1309 target = spawn(new class_1309(null, world), 3.5, 64, 0.5);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.start("main");
		ModLoader.start("client");
		blade = class_7923.field_41178.get(ID);
	}

	/**
	 * Places the entity first, then adds it to the world it was built with, and returns it so the
	 * call can be chained.
	 */
	static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
		entity.method_5814(x, y, z);
		entity.method_37908().method_8649(entity);
		return entity;
	}

	/**
	 * Keys come out sorted because the tag keeps them in a TreeMap, which is why expected strings
	 * list FallTime first.
	 */
	static String saved(class_1297 entity) {
		class_2487 tag = new class_2487();
		entity.method_5652(tag);
		return tag.toString();
	}

	/**
	 * Counts world ticks until no MeteorEntity is left; there is no upper bound.
	 */
	int ticksUntilNoMeteor() {
		int ticks = 0;
		for (; world.entities.stream().anyMatch(e -> e instanceof MeteorEntity); ticks++) world.tick();
		return ticks;
	}

	@Test
	void loadRegistersBladeAndMeteorType() {
		class_1792.class_1793 s = blade.settings;
		class_1299<?> type = class_7923.field_41177.get(ID);
		assertEquals(List.of(ID, 1, class_9886.field_52585, 4f, -2.4f, new class_4048(1, 1), class_1311.field_17715, 80, 10),
			List.of(s.key.id(), s.maxCount, s.material, s.attackDamage, s.attackSpeed, type.dimensions, type.group, type.trackRange, type.updateRate));
	}

	@Test
	void combatTabGetsTheBlade() {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(l -> l.modifyEntries(entries));
		assertEquals(List.of(blade), entries.items);
	}

	@Test
	void clientDrawsTheMeteorAsAFireCharge() {
		class_953 renderer = EntityRendererRegistry.FACTORIES.get(Meteorblade.METEOR_ENTITY_TYPE).create(null);
		assertEquals(class_1802.field_8814, renderer.draw(new MeteorEntity(world, 0, 0, 0)).item());
	}

	@Test
	void hitCallsAMeteorAboveTheTargetThenCoolsDownFor100PlayerTicks() {
		class_1799 stack = blade.method_7854();
		// The tooltip gives a 5-second cooldown, which is 100 ticks. At hit k the count is 100 -
		// k, so hits 1 to 99 are blocked. The 100th player tick takes it to 0 and removes it, so
		// the hit after the loop spawns a second meteor.
		for (int tick = 0; tick < 100; tick++) {
			blade.method_7873(stack, target, player);
			// The world is never ticked here, so the meteor stays where it spawned, 50 blocks
			// above the target.
			player.method_5773();
		}
		assertEquals("(3.5, 114.0, 0.5) {FallTime=0, TargetX=3.5, TargetY=64.0, TargetZ=0.5}", world.entities.get(2).method_19538() + " " + saved(world.entities.get(2)));
		assertEquals("[Sound[sound=entity.ender_dragon.growl, category=players, volume=0.8, pitch=0.5, pos=(0.5, 64.0, 0.5)]]", world.sounds.toString());
		assertEquals(3, world.entities.size());
		blade.method_7873(stack, target, player);
		assertEquals(4, world.entities.size());
	}

	@Test
	void hitInAClientWorldOrByANonPlayerDoesNothing() {
		class_1937 client = new class_1937(true);
		blade.method_7873(blade.method_7854(), target, spawn(new class_1657(client), 0, 64, 0));
		blade.method_7873(blade.method_7854(), player, target);
		// A sum of 3 is the two server entities plus the client player, so neither world spawned
		// anything or played a sound.
		assertEquals(3, world.entities.size() + client.entities.size() + world.sounds.size() + client.sounds.size());
	}

	@Test
	void tooltipIsEnglishWithTheCooldownOnlyWhenAdvanced() {
		List<String> lines = new ArrayList<>();
		for (boolean advanced : new boolean[] {false, true}) {
			blade.method_67187(blade.method_7854(), null, null, text -> lines.add(((class_5250) text).formatting + ": " + text), () -> advanced);
		}
		// Both calls add to one list, basic first, so index 6 is the last line of the advanced
		// call.
		assertEquals("[gray: Calls a meteor down on what it hits, dark_purple: Cooldown: 5 seconds] 7", List.of(lines.get(3), lines.get(6)) + " " + lines.size());
	}

	@Test
	void meteorFallsOnTheTargetAndExplodesSparingEntitiesOutOfRange() {
		// This entity is 5 blocks off on x and 7 on z from the target, about 8.6 blocks, against 3
		// for the player.
		class_1309 outOfRange = spawn(new class_1309(null, world), 8.5, 64, 7.5);
		blade.method_7873(blade.method_7854(), target, player);
		// It takes 26 ticks to fall the 50 blocks from y 114 to 64.
		assertEquals(26, ticksUntilNoMeteor());
		// The target loses all 20 health and the player loses 11; both burn for 200 ticks, which
		// is 10 seconds at 20 ticks each.
		assertEquals(List.of(0f, 200, 9f, 200, 20f, 0), List.of(target.health, target.fireTicks, player.health, player.fireTicks, outOfRange.health, outOfRange.fireTicks));
		assertEquals("[Explosion[pos=(3.5, 64.0, 0.5), power=6.0, type=field_40890]]", world.explosions.toString());
		assertEquals(Map.of("explosion_emitter", 1, "lava", 20), world.particles);
		// (5, 64, 0) is 1.5 blocks east of the blast centre at x 3.5.
		assertEquals(class_2246.field_10515.method_9564(), world.method_8320(new class_2338(5, 64, 0)));
	}

	@Test
	void meteorExplodesAfter60TicksOrOnABlockInItsWayKeepingUnbreakableOnes() {
		spawn(new MeteorEntity(world, 0, 0, 0), 0.5, 500, 0.5).setTargetPos(0.5, 0, 0.5);
		// Nothing lies in the path, so this meteor ends on the 60-tick limit given in the test
		// name.
		assertEquals(60, ticksUntilNoMeteor());
		class_2338 pos = new class_2338(0, 450, 0);
		// Hardness -1 is the unbreakable block the test name refers to.
		world.method_8501(pos, new class_2248(-1).method_9564());
		spawn(new MeteorEntity(world, 0, 0, 0), 0.5, 500, 0.5).setTargetPos(0.5, 450, 0.5);
		// The block 50 below stops it after 26 ticks, the same count as the 50-block fall onto the
		// target.
		assertEquals(26, ticksUntilNoMeteor());
		assertEquals("2 (0.5, 450.0, 0.5) -1.0", world.explosions.size() + " " + world.explosions.get(1).pos() + " " + world.method_8320(pos).block().hardness);
	}

	@Test
	void loadedMeteorFliesToTheSavedTargetCountingOnItsFallTime() {
		MeteorEntity meteor = spawn(new MeteorEntity(world, 0, 0, 0), 0.5, 100, 0.5);
		meteor.setTargetPos(0.5, 70, 0.5);
		// The meteor falls for five ticks before it is saved.
		for (int tick = 0; tick < 5; tick++) world.tick();
		class_2487 tag = new class_2487();
		meteor.method_5652(tag);
		meteor.method_31472();
		// A fresh meteor from the registered type, placed at the height the first one had reached.
		MeteorEntity loaded = spawn(Meteorblade.METEOR_ENTITY_TYPE.create(world), 0.5, meteor.y, 0.5);
		loaded.method_5749(tag);
		// It takes 12 more ticks, and FallTime then reads 17 (5 + 12), so the count carried over
		// from the tag.
		assertEquals(12, ticksUntilNoMeteor());
		assertEquals("{FallTime=17, TargetX=0.5, TargetY=70.0, TargetZ=0.5} (0.5, 70.0, 0.5)", saved(loaded) + " " + world.explosions.get(0).pos());
		// An empty tag sets every saved field back to 0.
		loaded.method_5749(new class_2487());
		assertEquals("{FallTime=0, TargetX=0.0, TargetY=0.0, TargetZ=0.0}", saved(loaded));
	}

	@Test
	void clientTickOnlyAddsTrailParticles() {
		class_1937 client = new class_1937(true);
		MeteorEntity meteor = spawn(new MeteorEntity(client, 0, 0, 0), 0.5, 100, 0.5);
		// One client tick should add one flame and one smoke particle, with no movement and no
		// removal.
		client.tick();
		assertEquals(Map.of("flame", 1, "smoke", 1), client.particles);
		assertEquals("(0.5, 100.0, 0.5) false", meteor.method_19538() + " " + meteor.removed);
	}
}
