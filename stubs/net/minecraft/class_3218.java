// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }

	public void method_65096(String effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.merge(effect, count, Integer::sum);
	}
}
