// Stand-in for Minecraft's RecipeBookScreen: a handled screen with a recipe book.
package net.minecraft;

public class class_10260 extends class_465<class_1703> {
    public final class_507 field_54474 = new class_507();
}
