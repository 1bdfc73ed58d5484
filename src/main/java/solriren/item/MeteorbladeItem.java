/*
 * Defines the blade item: a player's hit on the server, when not cooling down, starts a cooldown,
 * summons a meteor 50 blocks above the target aimed at its current spot, and plays a sound. It
 * also adds tooltip lines and a default stack.
 */
package solriren.item;

import java.util.function.Consumer;

import solriren.entity.MeteorEntity;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class MeteorbladeItem extends class_1792 {

    private static final float EXTRA_DAMAGE = 4.0f;
    private static final float ATTACK_SPEED = -2.4f;
    /**
     * 100 ticks matches the 5 seconds in the tooltip's fixed text, so the two must change
     * together.
     */
    private static final int COOLDOWN_TICKS = 100;

    public MeteorbladeItem(class_1792.class_1793 settings) {
        // The extra damage and attack-speed constants are folded into the settings before the
        // superclass constructor sees them.
        super(settings.method_66333(class_9886.field_52585, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!attacker.method_37908().field_9236 && attacker instanceof class_1657) {
            // Hits by non-player attackers never summon anything, and a hit while the cooldown is
            // active does nothing extra.
            class_1657 player = (class_1657) attacker;

            // 检查冷却时间
            if (!player.method_7357().method_7904(stack)) {
                // 设置冷却时间
                player.method_7357().method_62835(stack, COOLDOWN_TICKS);

                // 在目标上方召唤陨石
                summonMeteor(player.method_37908(), target);

                // 播放音效
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14671, class_3419.field_15248, 0.8F, 0.5F);
            }
        }
    }

    /**
     * The target's position is copied at the moment of the hit, so the meteor falls on that spot
     * even if the target moves away.
     */
    private void summonMeteor(class_1937 level, class_1297 target) {
        if (level.field_9236) {
            return;
        }

        // 在目标上方创建陨石实体
        double x = target.method_23317();
        double y = target.method_23318() + 50; // 生成在目标上方50格
        double z = target.method_23321();

        MeteorEntity meteor = new MeteorEntity(level, x, y, z);

        // 设置陨石朝向目标
        meteor.setTargetPos(target.method_23317(), target.method_23318(), target.method_23321());

        // 向关卡添加实体
        level.method_8649(meteor);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 tooltipDisplay, Consumer<class_2561> tooltipAdder, class_1836 tooltipFlag) {
        // These translation keys hard-code the mod id and item path, so they will not follow a
        // change to MOD_ID.
        tooltipAdder.accept(class_2561.method_43471("item.meteorblade-bcwx5ufw.solriren.tooltip").method_27692(class_124.field_1080));
        tooltipAdder.accept(class_2561.method_43471("item.meteorblade-bcwx5ufw.solriren.tooltip.detail1").method_27692(class_124.field_1063));
        tooltipAdder.accept(class_2561.method_43471("item.meteorblade-bcwx5ufw.solriren.tooltip.detail2").method_27692(class_124.field_1063));

        // Add cooldown information
        if (tooltipFlag.method_8035()) {
            // Added only when the tooltip flag's check passes; the text is fixed rather than
            // derived from COOLDOWN_TICKS.
            tooltipAdder.accept(class_2561.method_43470("Cooldown: 5 seconds").method_27692(class_124.field_1064));
        }
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
