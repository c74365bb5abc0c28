// Stand-in for the Android support library (not served), named by the served SmartRefreshLayout 2.1.0 classes.
package android.support.v4.view;

public interface ScrollingView {
    int computeVerticalScrollRange();
    int computeVerticalScrollOffset();
    int computeVerticalScrollExtent();
}
