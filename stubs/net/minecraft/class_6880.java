// Stand-in for Minecraft's RegistryEntry: the registered value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
