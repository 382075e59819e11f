// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	public class_638 field_1687;
	public class_746 field_1724;
	public class_636 field_1761;
	public class_3965 field_1765;

	/**
	 * Empty here; Minecraft's tick runs the game.
	 */
	public void method_1574() {}

	public void method_1583() {
		for (class_1268 hand : class_1268.values()) {
			if (field_1761.method_2896(field_1724, hand, field_1765) != class_1269.field_5811) return;
		}
	}
}
