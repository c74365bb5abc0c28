/*
 * Builds a labelled input row from an inflated layout. The constructor reads styled attributes to
 * show or hide the title, the right-hand notice, the leading icon, the action icons, the side
 * button and the password toggle, and then sets up the inner CustomEditText. Callers then wire
 * behaviour through the setters, which mostly attach listeners or change one child view. Errors
 * are shown through statusSubject: setErrorNotice (also reached from setInputCompare) pushes -1,
 * and StatusConsumer, subscribed in the constructor outside edit mode, recolours the title and
 * swaps the row background between mainBg and errorBg. A touch-down restores only the title
 * colour; status 2 or a null EditCompareInput value also restores mainBg and hides the error text.
 */
package com.ixberel.exchange.views.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixberel.exchange.R;
import com.ixberel.exchange.banner.util.BannerLogUtils;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class EditTvItem extends LinearLayout {

    public final LinearLayout itemMain;
    public final TextView title;
    public final CustomTextView unitText;
    public final TextView rightNotice;
    public final CustomEditText editText;
    public final ImageView iconBtn;
    public final ImageView actionTwoIv;
    public final CustomTextView button;
    public final ImageView itemActionIv;
    public final ImageView iconIv;
    /**
     * Normal title colour: attribute 26, or a colour resource when the attribute is absent (read
     * back as -1); every reset path restores this colour.
     */
    public final int valueColor;
    public final ImageView titleRightIv;
    public final int errorColor;
    public final CustomTextView errorNotice;
    public final Context context;
    /**
     * When false, the edit text is made unclickable and unfocusable, and setOnIconBtnClickListener
     * then routes taps on it to the icon listener.
     */
    public final Boolean inputClickable;
    /**
     * Background restored after an error; it is not final because the constructor may fill in a
     * default and setInputMainBgRight replaces it.
     */
    public Drawable mainBg;
    public Drawable errorBg;
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so the StatusConsumer
     * added in the constructor receives STATUS_INIT (1) at once; 1 matches neither branch there,
     * so the look does not change.
     */
    public final BehaviorSubject statusSubject = BehaviorSubject.createDefault(STATUS_INIT);

    public EditTvItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;

        // Inflating with attachToRoot true puts the children into this layout, so every
        // findViewById below searches those children.
        View view = LayoutInflater.from(context).inflate(2131559288, this, true);
        itemMain = view.findViewById(2131363350);
        title = view.findViewById(2131363508);
        unitText = view.findViewById(2131363251);
        RelativeLayout titleLayout = view.findViewById(2131365683);
        rightNotice = view.findViewById(2131363509);
        editText = view.findViewById(2131363504);
        iconBtn = view.findViewById(2131363499);
        actionTwoIv = view.findViewById(2131363501);
        button = view.findViewById(2131363503);
        LinearLayout buttonLayout = view.findViewById(2131363502);
        itemActionIv = view.findViewById(2131363500);
        CheckBox passwordCheckBox = view.findViewById(2131363497);
        titleRightIv = view.findViewById(2131363590);
        iconIv = view.findViewById(2131363550);
        errorNotice = view.findViewById(2131362917);
        LinearLayout linearLayout2 = view.findViewById(2131363835);
        // Attributes are read by index into the attrIdsH styleable array; each default passed
        // below is what the code treats as "not set".
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.attrIdsH, 0, 0);

        int bgEtRes = typedArray.getResourceId(2, 0);
        Drawable iconResource = typedArray.getDrawable(25);
        int inputLimit = typedArray.getInt(22, Integer.MAX_VALUE);
        int btnBg = typedArray.getResourceId(7, 0);
        inputClickable = typedArray.getBoolean(13, true);
        int color = typedArray.getColor(26, -1);
        if (color == -1) {
            color = context.getColor(2131101053);
        }
        valueColor = color;
        errorColor = context.getColor(2131101065);
        editText.setRough(typedArray.getInt(21, 0));
        // The dimension arrives in pixels and is converted to dp before being applied as DIP, so
        // the XML size is not scaled a second time; -1 means the attribute is absent.
        float textSize1 = typedArray.getDimension(4, -1);

        if (textSize1 !=-1){
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CommonUtilsOfSystem.pxToDp(context,textSize1));
        }

        boolean password = typedArray.getBoolean(15, false);
        typedArray.getBoolean(14, false);
        String titleValue = typedArray.getString(27);
        String rightNoticeString = typedArray.getString(30);
        int maxLines = typedArray.getInt(23, 1);
        String hint = typedArray.getString(3);
        String btnValue = typedArray.getString(6);
        int rangeRough = typedArray.getInt(8, 0);
        Drawable iconBtnRes = typedArray.getDrawable(10);
        Drawable actionTwoDrawable = typedArray.getDrawable(12);
        Drawable titleRightImage = typedArray.getDrawable(28);
        mainBg = typedArray.getDrawable(16);
        errorBg = typedArray.getDrawable(17);
        int iconBtnPadding = typedArray.getDimensionPixelSize(11 ,0);
        // The default is 40dp converted to pixels; the same value becomes both the minimum height
        // and the fixed layout height of itemMain.
        int minHigh = typedArray.getDimensionPixelSize(18, CommonUtilsOfSystem.dpToPx(context, 40.0F));
        itemMain.setMinimumHeight(minHigh);
        itemMain.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,minHigh));
        // Only a background given in XML is applied now; the fallback drawable is only stored, and
        // it appears when a reset path restores mainBg after an error.
        if (mainBg!=null){
            itemMain.setBackground(mainBg);
        }else {
            mainBg = context.getDrawable(2131230929);
        }
        // Falls back to a default drawable, so StatusConsumer has an error background even when
        // XML gives none.
        if (errorBg==null){
            errorBg = context.getDrawable(2131230932);
        }
        if (iconResource!=null){
            iconIv.setVisibility(VISIBLE);
            iconIv.setImageDrawable(iconResource);
        }else {
            iconIv.setVisibility(GONE);
        }
        int paddingLeft = 0;
        int padding = typedArray.getDimensionPixelSize(20 ,paddingLeft);
        if (padding!=-1){
            editText.setPadding(padding,0,0,0);
        }

        int btnItemPadding = typedArray.getDimensionPixelSize(9 , 0);
        if (btnItemPadding!=-1){
            // The margin is written into the checkbox's existing params, which are cast to
            // LinearLayout params, so the checkbox must sit in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) passwordCheckBox.getLayoutParams();
            layoutParams.rightMargin = btnItemPadding;
            passwordCheckBox.setLayoutParams(layoutParams);
        }
        // In the layout editor preview the rest is skipped, so no texts, listeners or status
        // subscription are set up there.
        boolean isInEdit = isInEditMode();
        if (!isInEdit) {
            float titleTextSize = typedArray.getDimension(24, -1);
            if (titleTextSize!=-1){
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, CommonUtilsOfSystem.pxToDp(context,titleTextSize));

            }
            button.setRough(rangeRough);
            editText.setMaxLines(maxLines);
            // The title row shows only for a non-empty title; the image on its right needs both
            // the title and attribute 28.
            if (!TextUtils.isEmpty(titleValue)) {
                title.setText(titleValue);
                titleLayout.setVisibility(VISIBLE);
                if (titleRightImage != null) {
                    titleRightIv.setImageDrawable(titleRightImage);
                    titleRightIv.setVisibility(VISIBLE);
                } else {
                    titleRightIv.setVisibility(GONE);
                }
            } else {
                titleLayout.setVisibility(GONE);
                titleRightIv.setVisibility(GONE);
            }

            //顯示右邊提示
            if (!TextUtils.isEmpty(rightNoticeString)) {
                rightNotice.setVisibility(VISIBLE);
                rightNotice.setText(rightNoticeString);
            } else {
                rightNotice.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }

            // Masks the input; the checkbox listener below switches between plain and masked text.
            if (password) {
                passwordCheckBox.setVisibility(VISIBLE);
                //                十六进制 : 0X81;  十进制(数字) : 129
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            if (!TextUtils.isEmpty(btnValue)) {
                button.setText(btnValue);
                buttonLayout.setVisibility(VISIBLE);
            } else {
                buttonLayout.setVisibility(GONE);
            }

            if (bgEtRes != 0) {
                editText.setBackgroundResource(bgEtRes);
            }

            if (btnBg != 0) {
                button.setBackgroundResource(btnBg);
            }

            if (iconBtnRes !=null){
                iconBtn.setVisibility(VISIBLE);
                iconBtn.setImageDrawable(iconBtnRes);
                if (iconBtnPadding!=0){
                    iconBtn.setPadding(iconBtnPadding,iconBtnPadding,iconBtnPadding,iconBtnPadding);
                }
            }else {
                iconBtn.setVisibility(GONE);
            }

            if (actionTwoDrawable !=null){
                actionTwoIv.setVisibility(VISIBLE);
                actionTwoIv.setImageDrawable(actionTwoDrawable);
            }else {
                actionTwoIv.setVisibility(GONE);
            }

            // Integer.MAX_VALUE is the default that means "no limit", so in that case no filter is
            // installed.
            if (inputLimit != Integer.MAX_VALUE) {
                setInputMaxLength(inputLimit);
            }

            title.setTextColor(valueColor);
            // Checked shows plain text and unchecked masks it; the caret is then moved to the end
            // so it stays after the last character once the transformation changes.
            passwordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                editText.setSelection(editText.getText().length());
            });
            if (!inputClickable) {
                editText.setClickable(false);
                editText.setFocusable(false);
            }

            statusSubject.subscribe(new StatusConsumer(this));


            typedArray.recycle();
        }
    }

    /**
     * Replaces every existing input filter with a single LengthFilter, so text longer than
     * inputLimit is cut, e.g. a limit of 6 turns "1234567" into "123456"; maxEms is set to the
     * same number, which caps the width.
     */
    private void setInputMaxLength(int inputLimit) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(inputLimit);
        editText.setFilters(filters);
        editText.setMaxEms(inputLimit);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns null when the text is null or empty, otherwise the trimmed text: " 12 " gives "12",
     * while "   " passes the emptiness check and comes back as "".
     */
    public String getInput() {
        String input = null;
        if (editText.getText() != null && editText.getText().toString() != null) {
            String s = editText.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                input = s.trim();
            }
        }
        return input;
    }

    public LinearLayout getItemMain() {
        return itemMain;
    }

    /**
     * On a touch-down only the title colour goes back to valueColor; the background is left as it
     * is until status 2 or a null compare value restores mainBg.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                title.setTextColor(valueColor);
        }
        return super.onTouchEvent(event);
    }

    public void setActionTwoVisiable(boolean b) {
        int visibility = b ? View.VISIBLE : View.GONE;
        actionTwoIv.setVisibility(visibility);
    }

    /**
     * An empty string keeps the current button text.
     */
    public void setBtnValue(String btnValueMessage) {
        if (!btnValueMessage.isEmpty()) {
            button.setText(btnValueMessage);
        }
    }
    /**
     * Adds another watcher instead of replacing one, so each call makes compare.evaluate() run
     * once more after every text change.
     */
    public void setCompareFilter( EditCompare compare) {
        TextWatcher textWatcher = new CompareWatcher(this, compare);
       editText.addTextChangedListener(textWatcher);
    }

    /**
     * Shows the message only when it is non-empty and hides the notice otherwise, but pushes -1 in
     * every case, so even a cleared message sets the error colour and errorBg unless this row has
     * focus.
     */
    public void setErrorNotice(@Nullable String inputErrorList) {
        if (inputErrorList != null) {
            if (!inputErrorList.isEmpty()) {
                errorNotice.setText(inputErrorList);
                errorNotice.setVisibility(View.VISIBLE);
            } else {
                errorNotice.setVisibility(View.GONE);

            }
        } else {
            errorNotice.setVisibility(View.GONE);
        }
        // a negative status marks the item as erroneous
        statusSubject.onNext(-1);
    }


    public void setFoucable(boolean isFoucs) {
        if (isFoucs) {
            editText.requestFocus();
        } else {
            editText.clearFocus();
        }
    }

    public void setHint(String myHintValue) {
        editText.setHint(myHintValue);
        invalidate();
    }

    public void setIconResouceId(@DrawableRes int iconResouceId) {
        if (iconResouceId != 0) {
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageResource(iconResouceId);
        } else {
            iconIv.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty URL hides the icon; otherwise Glide loads the URL into iconIv using the
     * context stored at construction.
     */
    public void setIconUrl(String iconUrl) {
        if (iconUrl != null) {
            if (!iconUrl.isEmpty()) {
                iconIv.setVisibility(View.VISIBLE);
                Glide.with(context).load(iconUrl).into(iconIv);
            } else {
                iconIv.setVisibility(View.GONE);
            }
        } else {
            iconIv.setVisibility(View.GONE);
        }

    }

    /**
     * After each change reads editCompareInput.getValue(): null restores the title colour and
     * mainBg and hides the notice, while any string goes to setErrorNotice, which shows it (or
     * hides an empty one) and pushes -1.
     */
    public void setInputCompare( EditCompareInput editCompareInput) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editCompareInput.getValue()==null){
                    title.setTextColor(valueColor);
                    title.setTextColor(valueColor);
                    if (mainBg!=null){
                        itemMain.setBackground(mainBg);}
                    errorNotice.setVisibility(GONE);
                }else {
                    setErrorNotice(editCompareInput.getValue());
                }
            }
        };
       editText.addTextChangedListener(textWatcher);
    }

    /**
     * The loaded drawable is stored as mainBg as well as applied, so later resets restore this
     * background too.
     */
    public void setInputMainBgRight(int mainBgRight) {
        mainBg = context.getDrawable(mainBgRight);
        itemMain.setBackground(mainBg);

    }

    public void setInputTextWatcher( TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setItemActionIvShow(@DrawableRes int ivResouce) {
        itemActionIv.setVisibility(View.VISIBLE);
        itemActionIv.setImageResource(ivResouce);
    }


    public void setItemActionIvShowClick(View.OnClickListener onClickListener) {
        itemActionIv.setOnClickListener(onClickListener);
    }

    /**
     * setFocusable(false) also clears focusable-in-touch-mode on a View, which is why the true
     * branch has to set both flags back.
     */
    public void setItemCanInput(Boolean itemCanInput) {
        if (itemCanInput) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        } else {
            editText.setFocusable(false);
        }
    }

    /**
     * Makes the edit text clickable again, even if inputClickable turned that off.
     */
    public void setItemClick(View.OnClickListener itemClick) {
        editText.setClickable(true);
        editText.setOnClickListener(itemClick);
    }

    public void setItemTitle(String titleValue) {
        title.setVisibility(VISIBLE);
        title.setText(titleValue);
    }

    /**
     * The argument is passed to setBackgroundColor, so it is taken as a colour value and not as a
     * drawable id.
     */
    public void setIvTitleRightBackgournd(int bgResource) {
        titleRightIv.setBackgroundColor(bgResource);
    }

    public void setIvTitleRightClicker(View.OnClickListener listener) {
        if (titleRightIv!=null) {
            titleRightIv.setOnClickListener(listener);
        }
    }

    /**
     * The listener is attached only if the button itself is visible when this is called; the
     * constructor toggles buttonLayout, not the button.
     */
    public void setOnBtnClickListener(View.OnClickListener onClickListener) {
        if (button.getVisibility() == View.VISIBLE) {
            button.setOnClickListener(onClickListener);
        }
    }

    public void setOnBtnClickable(Boolean clickable) {
        button.setClickable(clickable);
    }

    /**
     * When inputClickable is false, taps on the edit text get the same listener, so the field acts
     * like the icon button.
     */
    public void setOnIconBtnClickListener(View.OnClickListener onClickListener) {
        if (iconBtn != null) {
            iconBtn.setOnClickListener(onClickListener);
        }
        if (!inputClickable) {
            editText.setClickable(true);
            editText.setOnClickListener(onClickListener);
        }
    }

    public void setOnIconTwoBtnClickListener(View.OnClickListener onClickListener) {
        actionTwoIv.setOnClickListener(onClickListener);
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        itemMain.setOnClickListener(onClickListener);
    }

    public void setRightNotice(Spannable inputNotice) {
        rightNotice.setText(inputNotice);
    }

    /**
     * An empty unit hides the unit text.
     */
    public void setUnit(String unit) {
        if (!unit.isEmpty()) {
            unitText.setText(unit);
            unitText.setVisibility(View.VISIBLE);
        } else {
            unitText.setVisibility(View.GONE);
        }

    }

    /**
     * Null is ignored; setText fires every added text watcher, and then the caret is moved to the
     * end.
     */
    public void setValue( String myTargetText) {
        if (myTargetText != null) {
            editText.setText(myTargetText);
            Editable text = editText.getText();
            editText.setSelection(text.length());
        }
    }

    /**
     * Colours the typed text only; the title keeps valueColor.
     */
    public void setValueColor(int myIntValueColor) {
        editText.setTextColor(myIntValueColor);

    }

    private static final int STATUS_INIT = 1;

    /**
     * Logs each status, then maps it to a look: 2 restores the normal look, a negative value
     * applies the error look, and any other value, such as 1, changes nothing.
     */
    static final class StatusConsumer implements Consumer<Integer> {
        public final EditTvItem editTvItem;

        public StatusConsumer(EditTvItem editTvItem) {
            this.editTvItem = editTvItem;
        }

        @Override
        public final void accept(Integer value) {
            EditTvItem editTvItem = this.editTvItem;
            BannerLogUtils.d("status======" + value);
            int status = value;
            if (status == 2) {
                editTvItem.title.setTextColor(editTvItem.valueColor);
                editTvItem.title.setTextColor(editTvItem.valueColor);
                if (editTvItem.mainBg != null) {
                    editTvItem.itemMain.setBackground(editTvItem.mainBg);
                }
                editTvItem.errorNotice.setVisibility(View.GONE);
                return;
            }
            // isFocused() is asked of this layout, not of editText, so the error look is skipped
            // only while the row itself holds focus.
            if (status < 0 && !editTvItem.isFocused()) {
                editTvItem.title.setTextColor(editTvItem.errorColor);
                if (editTvItem.errorBg != null) {
                    editTvItem.itemMain.setBackground(editTvItem.errorBg);
                }
            }
        }
    }

    /**
     * Ignores the text itself and triggers compare.evaluate() once after each change.
     */
    static final class CompareWatcher implements TextWatcher {
        public final EditTvItem editTvItem;
        public final EditCompare compare;

        public CompareWatcher(EditTvItem editTvItem, EditCompare editCompare) {
            this.editTvItem = editTvItem;
            this.compare = editCompare;
        }

        @Override
        public final void afterTextChanged(Editable s) {
            this.compare.evaluate();
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }
    }
}
