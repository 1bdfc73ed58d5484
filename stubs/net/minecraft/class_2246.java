// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(0);
	public static final class_2248 field_10515 = new class_2248(0.4f);
	public static final class_2248 field_10036 = new class_2248(0);
}
