// Stand-in for Minecraft's RecipeBookWidget: open or closed.
package net.minecraft;

public class class_507 {
    public boolean open;

    public boolean method_2605() {
        return open;
    }
}
