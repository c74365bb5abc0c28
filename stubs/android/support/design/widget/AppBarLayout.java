// Stand-in for the Android support library (not served), named by the served SmartRefreshLayout 2.1.0 classes.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Gives the whole height here, unlike the library, which counts only children with scroll
     * flags.
     */
    public int getTotalScrollRange() {
        return getHeight();
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
