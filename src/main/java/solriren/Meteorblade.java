/*
 * Sets up the mod's common content: a meteor entity type that is registered as soon as the class
 * loads, and a blade item that onInitialize registers and then adds to a creative inventory tab.
 * Because the entity type is a static field, it already exists when the item later summons meteors
 * and when the client side registers a renderer for it.
 */
package solriren;

import java.util.function.Function;

import solriren.entity.MeteorEntity;
import solriren.item.MeteorbladeItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Meteorblade implements ModInitializer {
	/**
	 * Namespace for both registry keys; the item and the entity share the path solriren, which
	 * works because they live in different registries.
	 */
	public static final String MOD_ID = "meteorblade-bcwx5ufw";

	// 定义Meteorblade物品
	public static class_1792 METEORBLADE_ITEM;

	// 定义陨石实体类型的key
	public static final class_5321<class_1299<?>> METEOR_ENTITY_TYPE_KEY = class_5321.method_29179(
		class_7924.field_41266,
		class_2960.method_60655(MOD_ID, "solriren")
	);

	// 定义陨石实体类型
	public static final class_1299<MeteorEntity> METEOR_ENTITY_TYPE = class_2378.method_39197(
		class_7923.field_41177,
		METEOR_ENTITY_TYPE_KEY,
		FabricEntityTypeBuilder.<MeteorEntity>create(class_1311.field_17715, MeteorEntity::new)
			.dimensions(class_4048.method_18385(1.0f, 1.0f))
			.trackRangeBlocks(80)
			.trackedUpdateRate(10)
			.build(METEOR_ENTITY_TYPE_KEY)
	);

	// 日志记录器
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Meteorblade Mod!");

		// 注册Meteorblade物品
		class_5321<class_1792> itemKey = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "solriren")
		);

		// METEORBLADE_ITEM stays null until this assignment, so the creative-tab callback
		// registered below relies on running after it.
		METEORBLADE_ITEM = registerItem(
			itemKey,
			settings -> new MeteorbladeItem(settings.method_7889(1)),
			new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1)
		);

		// 将Meteorblade添加到创造模式物品栏
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(METEORBLADE_ITEM);
		});
	}

	// 注册物品的辅助方法
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 properties) {
		// Binds the key into the settings before the factory runs, so the item is built from
		// settings that already carry its id; the registered instance is returned as the result.
		class_1792.class_1793 settings = properties.method_63686(key);
		T item = factory.apply(settings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
