/*
 * Callback that closes one group of notice windows chosen by errorType when invoked. It ignores
 * its argument and returns Unit.
 */
package com.ixberel.exchange.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageDialogAction implements Function1 {

    public final int errorType;
    public final MessageShowManager manager;

    public MessageDialogAction(MessageShowManager manager, int errorType) {
        this.errorType = errorType;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object o) {
        // 0 and 1 close the "wsError" windows, and 2 and 3 close the "netWorkError" windows. Any
        // other value, including a negative one, closes "AppInnerNotice".
        switch (this.errorType) {
            case 0:
                MessageShowManager.dismissNoticeWindows("wsError");
                return Unit.INSTANCE;
            case 1:
                MessageShowManager.dismissNoticeWindows("wsError");
                return Unit.INSTANCE;
            case 2:
                MessageShowManager.dismissNoticeWindows("netWorkError");
                return Unit.INSTANCE;
            case 3:
                MessageShowManager.dismissNoticeWindows("netWorkError");
                return Unit.INSTANCE;
            default:
                MessageShowManager.dismissNoticeWindows("AppInnerNotice");
                return Unit.INSTANCE;
        }
    }
}
