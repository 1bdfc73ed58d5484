// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	private final class_1937 world;
	public double x, y, z;
	public class_243 velocity = new class_243(0, 0, 0);
	public boolean noGravity, removed;
	public int fireTicks;
	protected final class_5819 field_5974 = new class_5819();

	public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	/**
	 * Checks the block below on every call; Minecraft keeps an onGround flag that is set during
	 * movement.
	 */
	public boolean method_24828() { return !world.method_8320(method_24515().method_10069(0, -1, 0)).method_26215(); }
	public void method_5773() {}
	public void method_31472() { removed = true; }
	public boolean method_31481() { return removed; }
	public double method_5858(class_1297 other) { return method_19538().method_1020(other.method_19538()).lengthSquared(); }
	public void method_5639(float seconds) { fireTicks = (int) (seconds * 20); }
	/**
	 * Saving and loading do nothing here; Minecraft's Entity writes its position, motion and more.
	 */
	public void method_5652(class_2487 tag) {}
	public void method_5749(class_2487 tag) {}
}
