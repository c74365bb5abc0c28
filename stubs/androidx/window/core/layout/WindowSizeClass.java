// Stand-in for androidx.window:window-core: the size class of a window, computed from its size in dp.
package androidx.window.core.layout;

public final class WindowSizeClass {
    private final WindowWidthSizeClass windowWidthSizeClass;

    private WindowSizeClass(WindowWidthSizeClass widthSizeClass) {
        this.windowWidthSizeClass = widthSizeClass;
    }

    public static WindowSizeClass compute(float dpWidth, float dpHeight) {
        if (dpHeight < 0) throw new IllegalArgumentException("Height must be positive, got " + dpHeight);
        return new WindowSizeClass(WindowWidthSizeClass.fromWidthDp(dpWidth));
    }

    public WindowWidthSizeClass getWindowWidthSizeClass() {
        return windowWidthSizeClass;
    }
}
