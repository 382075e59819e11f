// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Supplies each item constant as a plain new instance that is never registered, unlike Minecraft,
 * which registers every item.
 */
public class class_1802 {
	public static final class_1792 field_8255 = item(), field_8102 = item(), field_8399 = item(), field_8547 = item(),
			field_27070 = item(), field_39057 = item(), field_8543 = item(), field_8634 = item(), field_8803 = item(),
			field_8436 = item(), field_8150 = item(), field_8287 = item(), field_8378 = item(), field_8639 = item(),
			field_49098 = item(), STICK = item();

	static class_1792 item() { return new class_1792(); }
}
