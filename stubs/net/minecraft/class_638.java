// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
	public final Map<Object, Object> blocks = new HashMap<>();

	/**
	 * Unknown positions give null, not air.
	 */
	public class_2680 method_8320(Object pos) { return new class_2680(blocks.get(pos)); }
}
