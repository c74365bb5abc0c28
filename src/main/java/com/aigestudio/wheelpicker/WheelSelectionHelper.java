/*
 * A package-private final class whose only member is an empty nested Immediate class.
 */
package com.aigestudio.wheelpicker;

final class WheelSelectionHelper {

    public static final class Immediate {
    }
}
