// Stand-in for the Android support library (not served), named by the served SmartRefreshLayout 2.1.0 classes.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
