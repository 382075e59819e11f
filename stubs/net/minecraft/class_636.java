// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

import java.util.*;

public class class_636 {
	public final List<String> sent = new ArrayList<>();

	public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
		sent.add("interact " + hand + " " + hit.method_17777());
		// Always returns field_5812 and sends nothing, unlike Minecraft.
		return class_1269.field_5812;
	}

	public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
		sent.add("click " + syncId + " " + slot + " " + button + " " + action);
	}
}
