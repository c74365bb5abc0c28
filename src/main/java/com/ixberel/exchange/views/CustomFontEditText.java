/*
 * Single-line numeric EditText that loads its font from bundled Poppins asset files. The
 * constructor sets padding, input type, IME action, cursor drawables on newer Android versions,
 * the regular font and a fallback text colour, in that order.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomFontEditText extends AppCompatEditText {

    /**
     * Kept so setTypeFace can reach the assets after construction.
     */
    public final Context context;

    public CustomFontEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.context = context;
        // Dropping font padding lets the Poppins glyph metrics set the line height without extra
        // top and bottom space.
        this.setIncludeFontPadding(false);
        setMaxLines(1);
        // Numeric keyboard with a decimal point; signs are not allowed because the signed flag is
        // absent.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setImeOptions(EditorInfo.IME_ACTION_NONE);
        setFocusableInTouchMode(true);
        // setTextCursorDrawable(int) and setTextSelectHandle(int) exist only from API 29, so older
        // devices keep the theme's cursor and handle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            setTextCursorDrawable(com.ixberel.exchange.R.drawable.special_input_cursor);
            setTextSelectHandle(com.ixberel.exchange.R.drawable.special_input_cursor);
        }
        setTypeFace(0);
        // A current colour of 0 is treated as unset, so the resource colour is applied only then.
        if(this.getCurrentTextColor()==0){
            this.setTextColor(context.getResources().getColor(2131101053, null));
        }
    }



    /**
     * Type 1 selects medium and 2 selects bold; any other value, 0 included, selects regular.
     * Every call loads a new Typeface from the assets.
     */
    public void setTypeFace(int type) {
        Typeface regularTypeface = Typeface.createFromAsset(context.getAssets(), "poppins_regular.ttf");
        Typeface typeface;
        switch (type) {
            case 1:
                typeface = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf");
                break;
            case 2:
                typeface = Typeface.createFromAsset(context.getAssets(), "poppins_bold.ttf");
                break;
            default:
                typeface = Typeface.createFromAsset(context.getAssets(), "poppins_regular.ttf");
        }
        setTypeface(typeface);
    }

}
