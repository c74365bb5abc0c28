// Stand-in for EasyFloat: fills a float's view once it is inflated. Implementers override either name (the app uses
// both a and invoke); each forwards to the other.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    default void invoke(View view) { a(view); }
    default void a(View view) { invoke(view); }
}
