// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(class_243 a, class_243 b) {
	/**
	 * Both faces count as inside here; Minecraft's Box excludes the max faces.
	 */
	public boolean contains(class_243 p) {
		return (p.field_1352 - a.field_1352) * (p.field_1352 - b.field_1352) <= 0
			&& (p.field_1351 - a.field_1351) * (p.field_1351 - b.field_1351) <= 0
			&& (p.field_1350 - a.field_1350) * (p.field_1350 - b.field_1350) <= 0;
	}
}
