// Stand-in for Minecraft's CustomModelDataComponent.
package net.minecraft;

public class class_9280 {
}
