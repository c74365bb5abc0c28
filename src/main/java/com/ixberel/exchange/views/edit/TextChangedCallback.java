/*
 * Adapts a Kotlin four-argument text-change callback to one of two targets chosen by type. Type 0
 * checks and stores numeric input for an EditTvNumberAccuracy's CustomEditText; any other type
 * passes the text to an EditTextAfterTextChangedListener. Only the CharSequence argument is used,
 * the three Integer arguments are ignored, and each branch returns Unit.
 */
package com.ixberel.exchange.views.edit;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.views.CustomEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.Regex;

public final class TextChangedCallback implements Function4<CharSequence, Integer, Integer, Integer, Unit> {
    // 0: number input of an EditTvNumberAccuracy, otherwise: forward to an after-text-changed listener
    public final int type;
    /**
     * Cast according to type on every call, so it must be an EditTvNumberAccuracy for type 0 and a
     * listener (or null) for any other type.
     */
    public final Object target;

    public TextChangedCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Unit invoke(CharSequence charSequence, Integer p2, Integer p3, Integer p4) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                EditTvNumberAccuracy editTvNumberAccuracy = (EditTvNumberAccuracy) this.target;
                CustomEditText customEditText2 = editTvNumberAccuracy.getMBinding().getItemInput();
                // updatingText is true while this code rewrites the text itself, so the callback
                // fired by that setText returns without doing anything.
                if (!customEditText2.updatingText) {
                    customEditText2.setTipVisible(false);
                    if (charSequence != null) {
                        LogUtil.logMessage("s======" + charSequence);
                        if (customEditText2.numberSign) {
                            String text = charSequence.toString();
                            // Accepts an optional minus sign, digits, at most one dot and digits:
                            // "-12.5" and "3." pass, while "1.2.3" and "12a" fail; "", "-" and "."
                            // also pass.
                            if (new Regex("[-]?[0-9]*\\.?[0-9]*").matches(text)) {
                                customEditText2.setMyNumber(charSequence.toString());
                            } else if (!String.valueOf(customEditText2.getText()).equals(customEditText2.lastText)) {
                                // Rejected text is replaced by lastText unless it already equals
                                // it, and the caret is put at the end of the restored text.
                                customEditText2.updatingText = true;
                                try {
                                    customEditText2.setText(customEditText2.lastText);
                                    customEditText2.setSelection(customEditText2.lastText.length());
                                } finally {
                                    // Runs in finally so the guard is cleared even if setText
                                    // throws; otherwise later edits would never be checked.
                                    customEditText2.updatingText = false;
                                }
                            }
                        } else {
                            // Without numberSign, any text is handed to setMyNumber without the
                            // pattern check.
                            customEditText2.setMyNumber(charSequence.toString());
                        }
                    }
                }
                return unit;
            }
            default: {
                // A null target is skipped; a null sequence reaches the listener as the string
                // "null" through String.valueOf.
                EditTextAfterTextChangedListener editTextAfterTextChangedListener = (EditTextAfterTextChangedListener) this.target;
                if (editTextAfterTextChangedListener != null) {
                    editTextAfterTextChangedListener.onAfterTextChanged(String.valueOf(charSequence));
                }
                return unit;
            }
        }
    }
}
