package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BannedAccountAct$1 implements OnContextAvailableListener
{
    @Override
    public final void onContextAvailable(android.content.Context activity)
    {
        throw null;
    }
}
