// Stand-in for one of Minecraft's recipe book screens.
package net.minecraft;

public class class_479 extends class_10260 {
}
