/*
 * Declares a public final class whose only member is an empty nested State class.
 */
package com.aigestudio.wheelpicker;

public final class WheelScrollCoordinator {

    public static final class State {
    }
}
