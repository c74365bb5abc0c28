/*
 * An image view that works as a two-state check box. The constructor reads the two drawables and
 * the starting state from the CheckBoxImgView attributes. A click flips the state through
 * setChecked, which swaps the image, and then reports the new state to the listener. Because
 * setChecked on its own never calls the listener, code can set the state without a callback, while
 * a user click always produces one.
 */
package com.ixberel.exchange.views.checkView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixberel.exchange.R;

/** Image check box like CheckBoxImgView; a click toggles it and tells the listener with the view. */
public class CheckBoxImageView extends ImageView implements View.OnClickListener {
    private final int defImageRes;
    private final int checkedImageRes;
    private boolean checked;
    private OnCheckedChangeListener listener;

    public CheckBoxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxImgView);
        // Each image falls back to its default drawable when the layout names none.
        defImageRes = ta.getResourceId(R.styleable.CheckBoxImgView_default_img, R.drawable.defCheckDef);
        checkedImageRes = ta.getResourceId(R.styleable.CheckBoxImgView_checked_img, R.drawable.defCheckChecked);
        boolean initial = ta.getBoolean(R.styleable.CheckBoxImgView_checked, false);
        ta.recycle();
        // The initial image goes through setChecked while the listener is still null, so building
        // the view never fires a callback.
        setChecked(initial);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        // Read after setChecked has flipped it, so the listener gets the new state, e.g. false
        // after a click on a checked box.
        if (listener != null) listener.onCheckedChanged(this, checked);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Unlike a click, this does not notify the listener. */
    public void setChecked(boolean check) {
        checked = check;
        setImageResource(check ? checkedImageRes : defImageRes);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View buttonView, boolean isChecked);
    }
}
