/*
 * Persists a toggle to MMKV storage on every checked change of a CompoundButton, writing the
 * negation of isChecked under MMKVUtilKt.key through the shared MMKVUtil instance.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import android.widget.CompoundButton;

import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;

public final class CacheToggleListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the toggle variant; every variant stores the inverted checked state under the same key.
    public final int kind;

    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch in
     * onCheckedChanged.
     */
    public CacheToggleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: checking the button (isChecked true) stores false, and unchecking it stores
        // true; buttonView is never read.
        switch (this.kind) {
            case 0:
                MMKVUtil.Companion.getInstance().put(!isChecked, MMKVUtilKt.key);
                return;
            case 1:
                MMKVUtil.Companion.getInstance().put(!isChecked, MMKVUtilKt.key);
                return;
            case 2:
                MMKVUtil.Companion.getInstance().put(!isChecked, MMKVUtilKt.key);
                return;
            default:
                MMKVUtil.Companion.getInstance().put(!isChecked, MMKVUtilKt.key);
                return;
        }
    }
}
