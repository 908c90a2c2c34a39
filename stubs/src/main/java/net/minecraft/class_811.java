// Stand-in for Minecraft's ModelTransformationMode, not the real game: where an item is being drawn.
package net.minecraft;

public enum class_811 {
    NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, HEAD, GUI, GROUND, FIXED
}
