// Stand-in for the Android support library (not served), named by the served SmartRefreshLayout 2.1.0 classes.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
