/*
 * Abstract activity base over BaseActivity2 that replaces onApplyFontToAllActivities with an empty
 * final body, so subclasses cannot override it, and nests a context-available listener class.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_BannedAccountAct extends BaseActivity2
{
    @Override
    public final void onApplyFontToAllActivities()
    {
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener
    {
        @Override
        public final void onContextAvailable(android.content.Context activity)
        {
            throw null;
        }
    }
}
