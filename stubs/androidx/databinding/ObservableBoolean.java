// Stand-in for androidx.databinding:databinding-runtime (ObservableBoolean): a boolean that tells its
// observers when it changes. Read through get, mValue or b (minified); set through set or q (minified).
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservable implements Serializable {
    public boolean mValue;
    public boolean b;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
        b = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            b = value;
            notifyChange();
        }
    }

    public void q(boolean value) {
        set(value);
    }
}
