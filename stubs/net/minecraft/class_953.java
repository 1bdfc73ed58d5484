// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953 {
	public class_953(class_5617.class_5618 context) {}

	/** The stack it draws for the entity. */
	public class_1799 draw(class_3857 entity) { return entity.method_7495(); }
}
