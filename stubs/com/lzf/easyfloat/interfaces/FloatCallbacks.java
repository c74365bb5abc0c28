// Stand-in for EasyFloat: a float's callbacks; a.a is told (created, error, view) when the float is shown or fails.
package com.lzf.easyfloat.interfaces;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class FloatCallbacks {
    public Builder a;

    public static class Builder {
        public Function3<Boolean, String, View, Unit> a;
    }
}
