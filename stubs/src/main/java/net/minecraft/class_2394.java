// Stand-in for Minecraft's ParticleEffect, not the real game: what a world is asked to show as particles.
package net.minecraft;

public interface class_2394 {
}
