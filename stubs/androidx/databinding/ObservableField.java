// Stand-in for androidx.databinding:databinding-runtime (ObservableField): a value that tells its
// observers when it is set to another object. The bindings read the value through get or the field
// mValue and set it through set; Kotlin callers also use it as a property (value) and call update.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    public T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    public T getValue() {
        return mValue;
    }

    public void setValue(T value) {
        set(value);
    }

    public void update(T value) {
        set(value);
    }
}
