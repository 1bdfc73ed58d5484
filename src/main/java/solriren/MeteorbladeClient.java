/*
 * Client-only setup that tells the game how to draw meteor entities and logs that it ran.
 */
package solriren;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class MeteorbladeClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // 注册陨石实体渲染器
        EntityRendererRegistry.register(Meteorblade.METEOR_ENTITY_TYPE, (context) -> {
            // Depends on Meteorblade having registered METEOR_ENTITY_TYPE when that class loaded.
            return new class_953(context);
        });

        Meteorblade.LOGGER.info("Meteorblade Mod Client Initializer loaded.");
    }
}
