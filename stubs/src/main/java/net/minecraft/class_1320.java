// Stand-in for Minecraft's EntityAttribute, not the real game: a named value with a default.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;
    private boolean tracked;
    private class_9764 category = class_9764.field_51886;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    public double getDefaultValue() {
        return fallback;
    }

    public double clamp(double value) {
        return value;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    public class_1320 setCategory(class_9764 category) {
        this.category = category;
        return this;
    }

    @Override
    public String toString() {
        return translationKey;
    }

    /**
     * Only one category exists here. Minecraft's attribute category enum has three: positive,
     * neutral and negative.
     */
    public enum class_9764 {
        field_51886
    }
}
