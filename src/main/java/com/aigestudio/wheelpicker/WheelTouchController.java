/*
 * A package-private class that is not final and holds only an empty public nested State class.
 */
package com.aigestudio.wheelpicker;

class WheelTouchController {

    public static class State {
    }
}
