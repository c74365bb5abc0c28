// Stand-in for the Android support library (not served), named by the served SmartRefreshLayout 2.1.0 classes.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
