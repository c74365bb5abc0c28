/*
 * A package-private holder class containing empty nested MeasureSize and LayoutMetrics classes.
 */
package com.aigestudio.wheelpicker;

final class WheelGeometry {

    public static final class MeasureSize {
    }

    public static final class LayoutMetrics {
    }
}
