// Stand-in for androidx.window:window-core: the width class of a window (compact, medium, expanded).
package androidx.window.core.layout;

public final class WindowWidthSizeClass {
    public static final WindowWidthSizeClass COMPACT = new WindowWidthSizeClass("COMPACT");
    public static final WindowWidthSizeClass MEDIUM = new WindowWidthSizeClass("MEDIUM");
    public static final WindowWidthSizeClass EXPANDED = new WindowWidthSizeClass("EXPANDED");

    private final String name;

    private WindowWidthSizeClass(String name) {
        this.name = name;
    }

    /** Width breakpoints: under 600 dp compact, under 840 dp medium, else expanded. */
    static WindowWidthSizeClass fromWidthDp(float widthDp) {
        if (widthDp < 0) throw new IllegalArgumentException("Width must be positive, got " + widthDp);
        return widthDp < 600 ? COMPACT : widthDp < 840 ? MEDIUM : EXPANDED;
    }

    @Override
    public String toString() {
        return "WindowWidthSizeClass: " + name;
    }
}
