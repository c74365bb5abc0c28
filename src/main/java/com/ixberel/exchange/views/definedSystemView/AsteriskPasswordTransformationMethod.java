/*
 * Masks password input by showing, in place of the typed text, a sequence whose characters all
 * read as '*' and whose length is fixed.
 */
package com.ixberel.exchange.views.definedSystemView;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // A new wrapper is made on every call. It keeps the source, but the length and characters
        // it reports do not depend on it.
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
            // The length is always 6, so empty input still shows six asterisks and longer input
            // shows only six.
            return 6; // Return default
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            StringBuilder masked = new StringBuilder();
            // Builds one asterisk per requested index, so subSequence(1, 4) returns "***".
            for (int i = start; i < end; i++) {
                masked.append(charAt(i));
            }
            return masked.toString();
        }
    }
}
