// Stand-in for BackgroundLibrary: a TextView whose background comes from its bl_ attributes.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.noober.background.drawable.DrawableCreator;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) { this(context, null); }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = DrawableCreator.fromAttributes(context, attrs);
        if (background != null) setBackground(background);
    }
}
