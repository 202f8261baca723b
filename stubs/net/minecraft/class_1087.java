// Stand-in for Minecraft's BlockStateModel: the model of one block state, which is its only part.
package net.minecraft;

import java.util.List;

public record class_1087(class_2680 state) {
    public List<class_1087> method_68512(class_5819 random) {
        return List.of(this);
    }
}
