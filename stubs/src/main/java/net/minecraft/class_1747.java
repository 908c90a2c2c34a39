// Stand-in for Minecraft's BlockItem, not the real game: an item that places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    // Host side: the player uses this item on a face of the block at pos; true if a block was placed.
    public boolean useOnBlock(class_1937 world, class_1657 player, class_2338 pos, class_2350 side) {
        class_1799 held = player.method_6047();
        class_1799 stack = held.method_31574(this) ? held : new class_1799(this);
        class_1750 context = new class_1750(world, player, stack, pos, side);
        if (!world.method_8320(pos).method_26166(context)) {
            context = new class_1750(world, player, stack, pos.method_10093(side), side);
            if (!world.method_8320(context.method_8037()).method_26166(context)) {
                return false;
            }
        }
        class_2680 state = block.method_9605(context);
        if (state == null || !world.method_8652(context.method_8037(), state, 11)) {
            return false;
        }
        stack.method_7934(1);
        return true;
    }
}
