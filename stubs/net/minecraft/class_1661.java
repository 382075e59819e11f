// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] slots = new class_1799[36];

	{ Arrays.fill(slots, class_1799.EMPTY); }

	public class_1799 method_5438(int slot) { return slots[slot]; }
	public int method_7376() { return method_7390(class_1799.EMPTY); }

	public int method_7390(class_1799 stack) {
		// Compares items only; Minecraft also compares components.
		for (int i = 0; i < 36; i++) if (slots[i].method_7909() == stack.method_7909()) return i;
		return -1;
	}
}
