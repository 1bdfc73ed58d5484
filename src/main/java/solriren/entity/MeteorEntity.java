/*
 * Models a meteor that falls toward a stored target point and then explodes. On the client each
 * tick only emits trail particles; on the server each tick steers it and checks whether to blow
 * up, and a collision triggers the same explosion. The explosion damages and ignites nearby living
 * entities, lays a block crater with fire on top, sprays particles and removes the meteor. Target
 * and elapsed fall time are saved so a reloaded meteor resumes its fall.
 */
package solriren.entity;

import solriren.Meteorblade;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_8111;

public class MeteorEntity extends class_3857 {

    /**
     * Aim point set when the meteor is summoned; without setTargetPos or saved data it stays at
     * 0,0,0.
     */
    private double targetX, targetY, targetZ;
    private int fallTime = 0;
    private static final int MAX_FALL_TIME = 60; // 3 seconds

    /**
     * Both constructors set the same flag; keep them in step so loaded and freshly summoned
     * meteors behave alike.
     */
    public MeteorEntity(class_1299<? extends class_3857> entityType, class_1937 level) {
        super(entityType, level);
        this.method_5875(true);
    }

    public MeteorEntity(class_1937 level, double x, double y, double z) {
        super(Meteorblade.METEOR_ENTITY_TYPE, level);
        this.method_5814(x, y, z);
        this.method_5875(true);
    }

    public void setTargetPos(double x, double y, double z) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
    }

    @Override
    protected class_1792 method_16942() {
        // 返回默认物品
        return class_1802.field_8814;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // 客户端效果
        if (this.method_37908().field_9236) {
            // Each particle is jittered by up to 0.25 blocks per axis; the early return keeps the
            // client out of the fall logic.
            this.method_37908().method_8466(class_2398.field_11240, true, false,
                this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5,
                this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.5,
                this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5,
                0, -0.1, 0);
            this.method_37908().method_8466(class_2398.field_11251, true, false,
                this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.5,
                this.method_23318() + (this.field_5974.method_43058() - 0.5) * 0.5,
                this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.5,
                0, 0.1, 0);
            return;
        }

        // 模拟陨石下落
        fallTime++;
        class_243 targetVec = new class_243(targetX, targetY, targetZ);
        class_243 currentVec = this.method_19538();
        // The direction is a unit vector over all three axes, so a meteor straight above its
        // target gets 0,-1,0 and no sideways speed.
        class_243 direction = targetVec.method_1020(currentVec).method_1029();

        // 加速下落
        double speed = 0.8; // 下落速度
        // Vertical speed is fixed at 2 blocks per tick down, so a meteor spawned 50 blocks up
        // reaches targetY+1 after about 25 ticks; the 60-tick cap and ground check cover targets
        // it misses.
        this.method_18800(direction.field_1352 * speed, -2.0D, direction.field_1350 * speed);

        // 检查是否到达目标高度或时间限制
        if (this.method_23318() <= targetY + 1 || fallTime >= MAX_FALL_TIME || this.method_24828()) {
            explode();
        }
    }

    @Override
    protected void method_7488(class_239 result) {
        // Only the server explodes; the superclass collision handling still runs afterwards on
        // both sides.
        if (!this.method_37908().field_9236) {
            explode();
        }
        super.method_7488(result);
    }

    private void explode() {
        class_1937 level = this.method_37908();
        // Skipping removed meteors stops a second explosion when both a collision and the tick
        // check call this, since explode ends by discarding the entity.
        if (level.field_9236 || this.method_31481()) {
            return;
        }

        // 播放爆炸音效
        level.method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(),
            class_3417.field_15152, class_3419.field_15251, 2.0F, 0.8F);

        // 创建爆炸
        level.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 6.0F, class_1937.class_7867.field_40890);

        // 额外伤害范围
        class_238 damageBox = new class_238(this.method_19538().method_1031(-8, -8, -8), this.method_19538().method_1031(8, 8, 8));

        // The query box is a 16-block cube, and the squared-distance test trims it to a sphere of
        // radius 8.
        for (class_1309 entity : level.method_8390(class_1309.class, damageBox, e -> !e.equals(this))) {
            double squaredDistance = entity.method_5858(this);

            // Damage falls off with squared distance: at 3 blocks it is 20-9=11, while anything
            // beyond about 4.4 blocks (squared distance over 19) takes the floor of 1.
            if (squaredDistance < 64) { // 8^2 blocks
                // 基于距离的伤害
                float damage = (float) Math.max(1.0, 20.0 - squaredDistance);
                class_1282 damageSource = level.method_48963().method_48795(class_8111.field_42331);

                // 应用伤害
                if (level instanceof class_3218) {
                    entity.method_64397((class_3218) level, damageSource, damage);
                }

                // 点燃实体
                entity.method_5639(10.0F);
            }
        }

        // 创建烧焦坑
        placeScorchedBlocks();

        // 添加额外的视觉效果
        if (level instanceof class_3218) {
            class_3218 serverLevel = (class_3218) level;
            serverLevel.method_65096(
                class_2398.field_11221,
                this.method_23317(), this.method_23318(), this.method_23321(),
                1, 0.0D, 0.0D, 0.0D, 0.0D
            );

            // 添加额外粒子
            serverLevel.method_65096(
                class_2398.field_11237,
                this.method_23317(), this.method_23318(), this.method_23321(),
                20, 2.0D, 1.0D, 2.0D, 0.1D
            );
        }

        this.method_31472(); // 移除陨石
    }

    /**
     * Runs after the explosion, so the blocks it places are not blown away by it.
     */
    private void placeScorchedBlocks() {
        class_1937 level = this.method_37908();
        class_2338 center = this.method_24515();

        // 放置烧焦方块
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = -1; y <= 1; y++) {
                    class_2338 pos = center.method_10069(x, y, z);

                    // 基于距离的可能性
                    double squaredDistance = x * x + y * y + z * z;
                    // Only cells within radius 3 of the 7x3x7 scan count: offset (2,0,0) at 4 is
                    // always replaced, (2,1,1) at 6 and (3,0,0) at 9 get a 60% roll, and (3,1,0)
                    // at 10 is untouched.
                    if (squaredDistance <= 9) { // 3^2 blocks
                        // 跳过不可破坏的方块
                        if (level.method_8320(pos).method_26214(level, pos) >= 0) {
                            if (squaredDistance <= 4) { // 内层全部替换
                                level.method_8501(pos, class_2246.field_10515.method_9564());
                            } else if (this.field_5974.method_43057() < 0.6f) { // 外层60%机会
                                level.method_8501(pos, class_2246.field_10515.method_9564());
                            }
                        }
                    }
                }
            }
        }

        // 在中央坑洞上添加火焰方块
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                class_2338 firePos = center.method_10069(x, 1, z);
                // Fire only lands where the cell is still air, so cells the first pass just filled
                // one block up, such as offset (0,1,0), never get fire.
                if (level.method_8320(firePos).method_26215() && this.field_5974.method_43057() < 0.4f) {
                    level.method_8501(firePos, class_2246.field_10036.method_9564());
                }
            }
        }
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10549("TargetX", this.targetX);
        tag.method_10549("TargetY", this.targetY);
        tag.method_10549("TargetZ", this.targetZ);
        tag.method_10569("FallTime", this.fallTime);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // Missing keys fall back to 0, so data saved without them restarts the fall clock and aims
        // at the origin.
        this.targetX = tag.method_10574("TargetX").orElse(0.0);
        this.targetY = tag.method_10574("TargetY").orElse(0.0);
        this.targetZ = tag.method_10574("TargetZ").orElse(0.0);
        this.fallTime = tag.method_10550("FallTime").orElse(0);
    }
}
