/*
 * Declares a package-private final class with no fields or methods.
 */
package com.aigestudio.wheelpicker;

final class WheelTextMetrics {
}
