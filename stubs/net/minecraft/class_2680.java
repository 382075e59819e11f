// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(Object block) {
	public boolean method_27852(Object block) { return this.block == block; }
}
