// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 block) {
	public float method_26214(class_1937 world, class_2338 pos) { return block.hardness; }
	public boolean method_26215() { return block == class_2246.field_10124; }
}
