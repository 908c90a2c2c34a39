// Stand-in for Minecraft's BlockEntity, not the real game: nothing here has one.
package net.minecraft;

public abstract class class_2586 {
}
