// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
	private final Map<String, Object> values = new TreeMap<>();

	public void method_10549(String key, double value) { values.put(key, value); }
	public void method_10569(String key, int value) { values.put(key, value); }
	public Optional<Double> method_10574(String key) { return Optional.ofNullable((Double) values.get(key)); }
	public Optional<Integer> method_10550(String key) { return Optional.ofNullable((Integer) values.get(key)); }

	/**
	 * Prints a sorted Java map here, not Minecraft's SNBT text.
	 */
	@Override
	public String toString() { return values.toString(); }
}
