// Stand-in for Minecraft's Text: a plain string.
package net.minecraft;

public record class_2561(String string) {
    @Override
    public String toString() {
        return string;
    }
}
