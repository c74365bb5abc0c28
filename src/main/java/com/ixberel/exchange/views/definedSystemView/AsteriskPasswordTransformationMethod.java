package com.ixberel.exchange.views.definedSystemView;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Every password is shown as exactly six asterisks, whatever its real length.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A new wrapper is made per call. It keeps a reference to the source text rather than a
        // copy.
        return new PasswordCharSequence(source);
    }

    public class PasswordCharSequence implements CharSequence {

        public final CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        @Override
        public final char charAt(int index) {
            return '*';
            // This way you can use whatever character you want to show as the password value.
        }

        @Override
        public final int length() {
            return 6; // Return default
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            if (mSource.length() < end) {
                return mSource;
            }

            if (end > 5) {
                return mSource.subSequence(start, 5);
            }
            else {
                return mSource;
            }
        }
    }
}
