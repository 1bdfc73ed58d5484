// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

	protected abstract class_1792 method_16942();

	public class_1799 method_7495() { return new class_1799(method_16942()); }

	protected void method_7488(class_239 result) {}

	@Override
	public void method_5773() {
		// No air drag and no path raycast here, unlike Minecraft's thrown entities.
		if (!noGravity) velocity = velocity.method_1031(0, -0.03, 0);
		method_5814(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
		if (!method_37908().method_8320(method_24515()).method_26215()) method_7488(new class_239(method_19538()));
	}
}
