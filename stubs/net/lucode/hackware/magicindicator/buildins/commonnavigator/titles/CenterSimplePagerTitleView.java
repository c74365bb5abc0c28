// Stand-in for MagicIndicator (a title the app keeps in this package): a SimplePagerTitleView made
// from a context and attributes.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.AttributeSet;

public class CenterSimplePagerTitleView extends SimplePagerTitleView {
    public CenterSimplePagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
