// Stand-in for one of Minecraft's handled screens, with a background size of its own.
package net.minecraft;

public class class_492 extends class_465<class_1703> {
}
