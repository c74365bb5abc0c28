/*
 * RelativeLayout inflated from XML that adds no behaviour; the date picker sets its backgrounds.
 */
package com.ixberel.exchange.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DateCellContainer extends RelativeLayout {
    public DateCellContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
