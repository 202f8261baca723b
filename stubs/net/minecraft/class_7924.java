// Stand-in for Minecraft's RegistryKeys: the keys of the registries this project uses.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = new class_5321<>(null, class_2960.method_60654("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(null, class_2960.method_60654("item"));
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = new class_5321<>(null, class_2960.method_60654("block_entity_type"));
}
