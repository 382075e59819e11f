// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Map;

public record class_1799(class_1792 method_7909, Map<Object, Object> components) {
	/**
	 * Its item is null, unlike Minecraft's air.
	 */
	public static final class_1799 EMPTY = new class_1799(null, Map.of());

	public boolean method_7960() { return method_7909 == null; }
	public boolean method_57826(Object type) { return components.containsKey(type); }
	public <T> T method_58694(Object type) { return (T) components.get(type); }
}
