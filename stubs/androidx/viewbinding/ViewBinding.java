// Stand-in for androidx.viewbinding:viewbinding (ViewBinding): what every generated binding is.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
