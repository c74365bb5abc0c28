// Stand-in for the Android support library (not served), named by the served SmartRefreshLayout 2.1.0 classes.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
