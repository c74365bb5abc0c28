/*
 * Builds a titled input row around a CurrencyEditText from view_item_input_price, configured once
 * from the attrIdsH attributes and then driven through setters. The constructor resolves colors,
 * sizes, icons, hint, password mode and backgrounds. A first title pass runs in every mode, and
 * the rest of the setup runs only outside the layout editor. Callers wire up validation:
 * setCompareFilter and setInputCompare each add a text watcher. The setInputCompare watcher either
 * shows an error through setErrorNotice or restores the title color, the normal background and the
 * hidden error view. The title color kept in titleColor is also restored on each touch down.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditCompare;
import com.ixberel.exchange.views.edit.EditCompareInput;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class ItemPriceInputView extends LinearLayout {

    public final CurrencyEditText inputView;
    public final CustomTextView btnView, unitView, titleView;
    public final ImageView iconView, iconTwoView, itemActionIconView, titleRightIconView;
    public final LinearLayout containerLayout;
    public final TextView noticeView;
    public final CustomTextView errorView;
    /**
     * titleColor is resolved once in the constructor and reused to reset the title after touches
     * and after valid input; defaultColor is loaded from inputBackgroundColor.
     */
    public final int titleColor, defaultColor;
    public final Context context;
    /**
     * Background put back on the container when input becomes valid. It is the attribute drawable
     * when one is given, otherwise item_price_view_border, which the constructor stores but does
     * not apply.
     */
    public Drawable normalBackground;
    /**
     * Alternative container background, taken from its attribute or from item_price_input_alt_bg
     * when that attribute is absent; being final, it is assigned only in the constructor.
     */
    public final Drawable altBackground;
    /**
     * 是否有设置[titleRightIconView]icon tint属性的标志位
     */
    public static final int DEFAULT_FLAG = 0;

    public ItemPriceInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Observable<Integer> observable = BehaviorSubject.createDefault(1);
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.view_item_input_price, this, true);
        defaultColor = context.getColor(R.color.inputBackgroundColor);
        RelativeLayout titleContainer = root.findViewById(R.id.title_container2);
        titleView = root.findViewById(R.id.title_tv2);
        noticeView = root.findViewById(R.id.notice_tv2);
        inputView = root.findViewById(R.id.input_view2);
        iconView = root.findViewById(R.id.input_icon_iv2);
        iconTwoView = root.findViewById(R.id.input_icon_iv3_two);
        btnView = root.findViewById(R.id.input_btn_tv2);
        unitView = root.findViewById(R.id.unit_tv);
        LinearLayout btnContainer = root.findViewById(R.id.btn_container2);
        itemActionIconView = root.findViewById(R.id.item_action_icon_iv);
        CheckBox checkBox = root.findViewById(R.id.input_check_box2);
        titleRightIconView = root.findViewById(R.id.title_right_icon_iv);
        errorView = root.findViewById(R.id.input_item_error_view);
        containerLayout = root.findViewById(R.id.item_price_container_layout);
        // Attribute reads after this line must come before typedArray.recycle(), which runs only
        // inside the non-edit-mode block; a read placed after it would use a recycled array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrIdsH, 0, 0);
        final int background = typedArray.getResourceId(2, 0);
        int btnBackground = typedArray.getResourceId(7, 0);
        boolean isFocus = typedArray.getBoolean(13, true);
        boolean isPassword = typedArray.getBoolean(15, false);
        String titleString = typedArray.getString(27);
        String noticeString = typedArray.getString(30);
        String inputHint = typedArray.getString(3);
        String btnString = typedArray.getString(6);
        final TextView   noticeView2=noticeView;
        Drawable leftIcon = typedArray.getDrawable(10);
        Drawable leftIcontwo = typedArray.getDrawable(12);
        final ImageView  leftIcon2=iconTwoView;
        Drawable titleRightIcon = typedArray.getDrawable(28);
        final ImageView righticon=iconView;
        // getResourceId returns DEFAULT_FLAG when no tint is set. 0 is never a valid resource id,
        // so it cannot clash with a real color state list.
        int titleRightIconTint = typedArray.getResourceId(29, DEFAULT_FLAG);
        Drawable layoutBackground = typedArray.getDrawable(16);
        normalBackground = layoutBackground;
        Drawable altDrawable = typedArray.getDrawable(17);
        final CustomTextView btnView2=btnView;
        // -1 marks an unset button color. An attribute of opaque white, 0xFFFFFFFF, is also -1 as
        // an int and so is never applied.
        int btnTextColor = typedArray.getColor(0, -1);
        int padding2 = typedArray.getDimensionPixelSize(11, 0);
        // Only an attribute background is applied here; the fallback border drawable is just
        // stored in normalBackground for later validation resets.
        if (layoutBackground != null) {
            containerLayout.setBackground(layoutBackground);
        } else {
            normalBackground = context.getDrawable(R.drawable.item_price_view_border);
        }
        if (altDrawable == null) {
            altDrawable = context.getDrawable(R.drawable.item_price_input_alt_bg);
        }
        altBackground = altDrawable;
        // This first title pass also runs in the layout editor, so previews show the title; it
        // sets the right icon without any tint.
        if (!TextUtils.isEmpty(titleString)) {
            titleView.setText(titleString);
            titleContainer.setVisibility(VISIBLE);
            if (titleRightIcon != null) {
                titleRightIconView.setImageDrawable(titleRightIcon);
                titleRightIconView.setVisibility(VISIBLE);
            } else {
                titleRightIconView.setVisibility(GONE);
            }
        } else {
            titleContainer.setVisibility(GONE);
        }
        int titleColorResId = R.color.textLightColor;
        // As with the button color, -1 means unset, so opaque white falls back to textLightColor:
        // 0xFFFFFFFF compares equal to -1 here.
        int titleColorValue = typedArray.getColor(26, -1);
        if (titleColorValue == -1)
            titleColorValue = context.getColor(titleColorResId);
        titleColor = titleColorValue;
        titleView.setTextColor(titleColor);
        float titleSize = typedArray.getDimension(24, -1);
        // getDimension returns pixels. The value goes through pxToDp and is applied with
        // COMPLEX_UNIT_DIP, and the input size below takes the same route.
        if (titleSize != -1) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CommonUtilsOfSystem.INSTANCE.pxToDp(context, titleSize));
        }
        float inputSize = typedArray.getDimension(4, -1);
        if (inputSize != -1) {
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CommonUtilsOfSystem.INSTANCE.pxToDp(context, inputSize));
        }
        if (!TextUtils.isEmpty(btnString)) {
            btnView2.setText(btnString);
            btnContainer.setVisibility(VISIBLE);
        } else btnContainer.setVisibility(GONE);
        // The drawable at index 10 is shown in iconView and the one at index 12 in iconTwoView.
        // padding2 is applied evenly on all four sides, and only when it is nonzero.
        if (leftIcon != null) {
            righticon.setVisibility(VISIBLE);
            righticon.setImageDrawable(leftIcon);
            if (padding2 != 0)
                righticon.setPadding(padding2, padding2, padding2, padding2);
        } else righticon.setVisibility(GONE);
        if (leftIcontwo != null) {
            leftIcon2.setVisibility(VISIBLE);
            leftIcon2.setImageDrawable(leftIcontwo);

        } else leftIcon2.setVisibility(GONE);
        // In the layout editor all setup below is skipped, including button size, padding, tint,
        // notice, hint, password mode, focus settings and typeface.
        if (!isInEditMode()) {
            // The button size attribute is applied as DIP, like the title and input sizes.
            float btnSize = typedArray.getDimension(1, -1);
            if (btnSize != -1)
                btnView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CommonUtilsOfSystem.INSTANCE.pxToDp(context, btnSize));
            btnView2.setRough(0);
            // The left input padding defaults to 12 dp converted to pixels; top, right and bottom
            // padding are reset to 0.
            int padding = typedArray.getDimensionPixelSize(20, CommonUtilsOfSystem.dpToPx(context, 12));
            if (padding != -1)
                inputView.setPadding(padding, 0, 0, 0);
            if (btnTextColor != -1)
                btnView2.setTextColor(btnTextColor);
            // Repeats the title pass from above and also tints the right icon when a tint resource
            // was given.
            if (!TextUtils.isEmpty(titleString)) {
                titleView.setText(titleString);
                titleContainer.setVisibility(VISIBLE);
                if (titleRightIcon != null) {
                    titleRightIconView.setImageDrawable(titleRightIcon);
                    if (titleRightIconTint != DEFAULT_FLAG) {
                        titleRightIconView.setImageTintList(getResources().getColorStateList(titleRightIconTint, null));
                    }
                    titleRightIconView.setVisibility(VISIBLE);
                } else {
                    titleRightIconView.setVisibility(GONE);
                }
            } else {
                titleContainer.setVisibility(GONE);

            }if (!TextUtils.isEmpty(noticeString)) {
                noticeView2.setVisibility(VISIBLE);
                noticeView2.setText(noticeString);
            } else noticeView2.setVisibility(GONE);
            if (!TextUtils.isEmpty(inputHint))
                inputView.setHint(inputHint);
            // Password mode shows the check box and switches the input to a masked text type.
            // Without the attribute, the layout's input type is kept.
            if (isPassword) {
                checkBox.setVisibility(VISIBLE);
                inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

            }
            if (background != 0) inputView.setBackgroundResource(background);
            if (btnBackground != 0) btnView2.setBackgroundResource(btnBackground);
            // A false focus attribute makes the field neither clickable nor focusable;
            // setItemCanInput or setItemClick can turn these back on later.
            if (!isFocus) {
                inputView.setClickable(false);
                inputView.setFocusable(false);
            }
            // The integer at index 21 defaults to 0 and is passed unchanged to the edit text's
            // setTypeFace.
            int typeFace = typedArray.getInt(21, 0);
            inputView.setTypeFace(typeFace);
            typedArray.recycle();
            inputView.setOnFocusChangeListener((v, hasFocus) -> {

            });
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            });
            observable.subscribe(value -> {
            });
        }
    }

    /**
     * 获取输入的值
     *
     */
    @Nullable
    public String getInput() {
        // Returns the trimmed text, or null when the field is empty. Whitespace-only text is not
        // empty, so "   " yields an empty string, while " 12.5 " yields "12.5".
        AppCompatEditText view = this.inputView;
        if (view.getText() != null && view.getText().toString() != null && !TextUtils.isEmpty(view.getText().toString()))
            return view.getText().toString().trim();
        else
            return null;
    }

    public View getInputView() {
        return this.inputView;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Each touch down on the row resets the title to titleColor before normal touch handling,
        // undoing any other title color set meanwhile.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                titleView.setTextColor(titleColor);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置货币精度
     *
     * @param acurrency 精度
     */
    public void setAcurrency(int acurrency) {
        // Passes the precision unchanged to the CurrencyEditText.
        this.inputView.setAcurrency(acurrency);
    }

    /**
     * 设置 btn color
     *
     * @param argb 颜色资源
     */
    public void setBtnColor(int argb) {
        // The argument is a color resource id resolved through context.getColor; a raw ARGB value
        // that is not a resource id throws Resources.NotFoundException.
        int color = context.getColor(argb);
        this.btnView.setTextColor(color);
    }

    /**
     * 设置 btn value
     *
     * @param argb 内容
     */
    public void setBtnValue(String argb) {
        CustomTextView btnView = this.btnView;
        // Text changes only while btnView itself is visible; calls made while it is hidden are
        // dropped, not stored.
        if (btnView.getVisibility() == VISIBLE)
            btnView.setText(argb);
    }

    public void setCompareFilter(EditCompare compare) {
        // Each call adds another watcher, so calling this twice runs compare.evaluate() twice per
        // edit. Evaluation happens after the text has changed.
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                compare.evaluate();
            }
        });
    }

    /**
     * 设置错误提示
     *
     * @param errorNotice 错误提示内容
     */
    public void setErrorNotice(@Nullable final String errorNotice) {
        CustomTextView customTextView = this.errorView;
        // Null or empty text hides the error view. Either way, the input then requests focus.
        if (errorNotice == null || errorNotice.isEmpty())
            customTextView.setVisibility(GONE);
        else {
            customTextView.setText(errorNotice);
            customTextView.setVisibility(VISIBLE);
        }
        inputView.requestFocus();
    }

    /**
     * 设置 hint
     *
     * @param hint 内容
     */
    public void setHint(String hint) {
        this.inputView.setHint(hint);
    }

    /**
     * 根据输入校验结果显示错误提示
     *
     * @param compare 输入校验
     */
    public void setInputCompare(EditCompareInput compare) {
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null value from compare means valid input: the title color, normal background
                // and error view are reset directly, without requesting focus. Any other value
                // goes to setErrorNotice.
                if (compare.getValue() == null) {
                    titleView.setTextColor(titleColor);
                    if (normalBackground != null)
                        containerLayout.setBackground(normalBackground);
                    errorView.setVisibility(GONE);
                } else {
                    setErrorNotice(compare.getValue());
                }
            }
        });
    }

    public void setInputTextWatcher(TextWatcher textWatcher) {
        this.inputView.addTextChangedListener(textWatcher);
    }

    /**
     * 设置 item action 图片
     *
     * @param resDrawableId 图片资源
     */
    public void setItemActionIvShow(@DrawableRes final int resDrawableId) {
        ImageView imageView = this.itemActionIconView;
        imageView.setVisibility(VISIBLE);
        imageView.setImageResource(resDrawableId);
    }

    public void setItemCanInput(Boolean isClickAble) {
        View itemView = this.inputView;
        // A null Boolean throws on unboxing. Turning input off only clears focusable, which on
        // Android also clears focusable in touch mode; turning it on sets both.
        if (isClickAble) {
            itemView.setFocusable(true);
            itemView.setFocusableInTouchMode(true);
        } else {
            itemView.setFocusable(false);
        }
    }

    /**
     * 设置item点击事件
     *
     */
    public void setItemClick(OnClickListener listener) {
        View itemView = this.inputView;
        // The input is made clickable so the listener fires even when the focus attribute turned
        // clicks off.
        itemView.setClickable(true);
        itemView.setOnClickListener(listener);
    }

    /**
     * 设置item title
     *
     */
    public void setItemTitle(String title) {
        TextView itemTitle = this.titleView;
        // Only the title text view is made visible. If the constructor hid the title container
        // because no title was given, the title stays hidden.
        itemTitle.setVisibility(View.VISIBLE);
        itemTitle.setText(title);
    }
    public void setItemTitleNotice(String title){
        TextView itemTitle = this.noticeView;
        itemTitle.setVisibility(View.VISIBLE);
        itemTitle.setText(title);
    }

    public void setItemTitleNoticeClicker(OnClickListener listener){
        View noticeView2 =this.noticeView;
        // Showing the notice view here makes it tappable even when no notice attribute was given.
        noticeView2.setVisibility(VISIBLE);
        noticeView2.setOnClickListener(listener);
    }
    /**
     * 设置 btn click
     * @param  listener 点击事件
     */
    public void setOnBtnClickListener(OnClickListener listener) {
        View btnView = this.btnView;
        // The listener is attached only if the button is visible at call time; a button shown
        // later gets none.
        if (btnView.getVisibility() == VISIBLE)
            btnView.setOnClickListener(listener);

    }

    /**
     * 设置受否可以点击
     *
     * @param isClickAble 是否可以点
     */
    public void setOnBtnClickable(Boolean isClickAble) {
        CustomTextView linearLayout = this.btnView;
        linearLayout.setClickable(isClickAble);
    }

    /**
     * 设置 icon btn click
     * @param  listener 点击事件
     */
    public void setOnIconBtnClickListener(OnClickListener listener) {
        ImageView btnView = this.iconView;
        // Same rule as the button: iconView gets the listener only while visible, and the
        // constructor makes it visible only when the index 10 drawable exists.
        if (btnView.getVisibility() == VISIBLE && btnView!=null)
            btnView.setOnClickListener(listener);

    }
    public void setOnIconTwoBtnClickListener(OnClickListener listener) {
        ImageView btnView2 = this.iconTwoView;
        if (btnView2.getVisibility() == VISIBLE)
            btnView2.setOnClickListener(listener);
    }

    /**
     * 设置 title icon btn click
     *
     * @param listener listener
     */
    public void setOnIvTitleRightClickListener(OnClickListener listener) {
        ImageView imageView = this.titleRightIconView;
        // Unlike the other icon setters, this attaches the listener whatever the icon's
        // visibility.
        imageView.setOnClickListener(listener);
    }

    /**
     * 设置提示文字
     * @param  value 提示内容
     */
    public void setRightNotice(Spannable value) {
        TextView btnView = this.noticeView;
         // Sets the styled notice text without changing the notice view's visibility.
         btnView.setText(value);
    }

    /**
     * 设置单位
     *
     * @param unit 单位
     */
    public void setUnit(String unit) {
        this.unitView.setText(unit);
    }

    /**
     * 设置text
     *
     * @param value 值
     */
    public void setValue(String value) {
        CurrencyEditText currencyEditText = this.inputView;
        currencyEditText.setText(value);
        // Moves the cursor to the end, using the length of the edit text's getValue() after the
        // new text is set.
        currencyEditText.setSelection(currencyEditText.getValue().length());
    }

}
