/*
 * Mirrors much of EditTvItem's public API as a LinearLayout, but holds no child views or state.
 * Most members end in throw null, which raises a NullPointerException. The cases that return
 * normally are the two getters that return null, the two empty click setters, setValue with a null
 * argument, and onTouchEvent for any action other than ACTION_DOWN. Its StatusConsumer and
 * InputWatcher follow the same pattern.
 */
package com.ixberel.exchange.views.edit;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixberel.exchange.banner.util.BannerLogUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class EditTvItemNoticeBottom extends LinearLayout {

    /**
     * Creates a LengthFilter but does not keep it, then throws.
     */
    private void setInputMaxLength(int inputLimit) {
        new InputFilter.LengthFilter(inputLimit);
        throw null;
    }

    public EditText getEditText() {
        return null;
    }

    public String getInput() {
        throw null;
    }

    public LinearLayout getItemMain() {
        return null;
    }

    /**
     * Only ACTION_DOWN throws; every other action goes to LinearLayout's default handling.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            throw null;
        }
        return super.onTouchEvent(event);
    }

    public void setActionTwoVisiable(boolean b) {
        throw null;
    }

    public void setBtnValue(String btnValueMessage) {
        throw null;
    }

    public void setCompareFilter(EditCompare compare) {
        throw null;
    }

    /**
     * Both paths throw, so the call fails for any argument, null included.
     */
    public void setErrorNotice(@Nullable String inputErrorList) {
        if (inputErrorList != null && !inputErrorList.isEmpty()) {
            throw null;
        }
        throw null;
    }

    /**
     * Throws whether isFoucs is true or false.
     */
    public void setFoucable(boolean isFoucs) {
        if (isFoucs) {
            throw null;
        }
        throw null;
    }

    public void setHint(String myHintValue) {
        throw null;
    }

    public void setInputMainBgRight(int mainBgRight) {
        throw null;
    }

    public void setInputTextWatcher(TextWatcher textWatcher) {
        throw null;
    }


    public void setItemActionIvShow(@DrawableRes int ivResouce) {
        throw null;
    }

    /**
     * Throws in both branches; a null Boolean already throws when it is unboxed in the if.
     */
    public void setItemCanInput(Boolean itemCanInput) {
        if (itemCanInput) {
            throw null;
        }
        throw null;
    }

    public void setItemClick(View.OnClickListener itemClick) {
        throw null;
    }

    public void setItemTitle(String titleValue) {
        throw null;
    }

    public void setIvTitleRightBackgournd(int bgResource) {
        throw null;
    }

    public void setIvTitleRightClicker(View.OnClickListener listener) {
    }

    public void setOnBtnClickListener(View.OnClickListener onClickListener) {
        throw null;
    }

    /**
     * Unboxing makes a null argument throw at this line; otherwise the next line throws.
     */
    public void setOnBtnClickable(Boolean clickable) {
        clickable.booleanValue();
        throw null;
    }

    public void setOnIconBtnClickListener(View.OnClickListener onClickListener) {
    }

    public void setOnIconTwoBtnClickListener(View.OnClickListener onClickListener) {
        throw null;
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        throw null;
    }

    public void setRightNotice(Spannable inputNotice) {
        throw null;
    }

    /**
     * A null argument returns quietly; any other value throws.
     */
    public void setValue(String myTargetText) {
        if (myTargetText != null) {
            throw null;
        }
    }

    public void setValueColor(int myIntValueColor) {
        throw null;
    }

    /**
     * Passes a null Context to LinearLayout.
     */
    protected EditTvItemNoticeBottom() {
        super(null);
    }

    /**
     * Logs every status; negative values then throw, and zero or positive values return.
     */
    static final class StatusConsumer implements Consumer<Integer> {
        @Override
        public final void accept(Integer status) {
            BannerLogUtils.d("status======" + status);
            if (status < 0) {
                throw null;
            }
        }
    }

    /**
     * Ignores the before and during callbacks; afterTextChanged throws on every edit.
     */
    static final class InputWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            throw null;
        }
    }
}
