// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final String field_15152 = "entity.generic.explode", field_14671 = "entity.ender_dragon.growl";
}
