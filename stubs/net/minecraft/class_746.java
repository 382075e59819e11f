// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
	public final class_1656 abilities = new class_1656();
	public final class_1661 inventory = new class_1661();
	public final class_1723 field_7498 = new class_1723();
	public class_1799 offHand = class_1799.EMPTY;

	public class_1656 method_31549() { return abilities; }
	/**
	 * Always slot 0; Minecraft uses the selected hotbar slot.
	 */
	public class_1799 method_6047() { return inventory.method_5438(0); }
	public class_1799 method_6079() { return offHand; }
	public class_1661 method_31548() { return inventory; }
}
