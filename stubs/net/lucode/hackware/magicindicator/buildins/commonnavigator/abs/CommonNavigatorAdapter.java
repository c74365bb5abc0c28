// Stand-in for MagicIndicator: supplies the count, the title views and the indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    /**
     * These default to 0 and null here, while the library's getCount, getTitleView and
     * getIndicator are abstract.
     */
    public int getCount() { return 0; }

    public IPagerTitleView getTitleView(Context context, int index) { return null; }

    public IPagerIndicator getIndicator(Context context) { return null; }

    public float getTitleWeight(Context context, int index) {
        return 1;
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
