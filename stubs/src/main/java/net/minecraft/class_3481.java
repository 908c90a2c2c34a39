// Stand-in for Minecraft's BlockTags, not the real game: the overworld base stone tag and its blocks.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_25806 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", "base_stone_overworld"))
            .add(class_2246.field_10340, class_2246.GRANITE, class_2246.DIORITE, class_2246.ANDESITE, class_2246.TUFF, class_2246.DEEPSLATE);

    private class_3481() {
    }
}
