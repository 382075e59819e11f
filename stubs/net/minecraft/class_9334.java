// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
	public static final Object field_50075 = new Object(), field_53964 = new Object(), field_49637 = new Object();
}
