// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final String field_11240 = "flame", field_11251 = "smoke", field_11221 = "explosion_emitter", field_11237 = "lava";
}
