// Stand-in for Minecraft's Screen: a title and a size.
package net.minecraft;

public class class_437 {
    public final class_2561 title;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }
}
