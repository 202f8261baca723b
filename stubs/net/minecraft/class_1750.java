// Stand-in for Minecraft's ItemPlacementContext: where a block is placed and which way the player faces.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_2338 method_8037, class_2350 method_8042) {
}
