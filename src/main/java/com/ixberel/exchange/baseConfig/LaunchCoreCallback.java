/*
 * Packs two BaseLaunchAppCore reactions into one Kotlin Function1, and kind selects which one
 * runs. Kind 0 takes a Boolean network-availability flag. When the network is back, it clears the
 * network-error notice and reconnects whichever web socket reports status -1. Any other kind takes
 * a UserCallBackEntity and shows its message as a success or error tip on the current activity.
 */
package com.ixberel.exchange.baseConfig;

import androidx.fragment.app.FragmentActivity;

import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserCallBackEntity;
import com.ixberel.exchange.utils.MessageShowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LaunchCoreCallback implements Function1 {
    /** Selects which branch of invoke() runs. */
    public final int kind;
    public final BaseLaunchAppCore launchAppCore;

    public LaunchCoreCallback(BaseLaunchAppCore baseLaunchAppCore, int i) {
        this.kind = i;
        this.launchAppCore = baseLaunchAppCore;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseLaunchAppCore baseLaunchAppCore = this.launchAppCore;
        switch (i) {
            case 0: {
                // Unboxing throws if obj is null or not a Boolean. A false value skips every
                // recovery step.
                boolean networkAvailable = ((Boolean) obj).booleanValue();
                BaseLaunchAppCore.Companion companion = BaseLaunchAppCore.companion;
                if (networkAvailable) {
                    baseLaunchAppCore.getMessageShowManager();
                    baseLaunchAppCore.getMessageShowManager();
                    MessageShowManager.dismissNoticeWindows("netWorkError");
                    Integer num = (Integer) baseLaunchAppCore.getWebSocketManager().connectStatus.e();
                    // connectStatus may hold null. Only an explicit -1 triggers a reconnect, so a
                    // socket in any other status is left alone.
                    if (num != null && num.intValue() == -1) {
                        baseLaunchAppCore.getWebSocketManager().reconnect();
                    }
                    if (baseLaunchAppCore.getMarketWebSocketTool().socketState.status == -1) {
                        baseLaunchAppCore.getMarketWebSocketTool().reconnect();
                    }
                }
                return unit;
            }
            default: {
                UserCallBackEntity userCallBackEntity = (UserCallBackEntity) obj;
                BaseLaunchAppCore.Companion companion = BaseLaunchAppCore.companion;
                // The match ignores case, so "success" also counts. Any other key, including null,
                // produces an error tip.
                if (StringsKt.equals(userCallBackEntity.getKey(), "SUCCESS", true)) {
                    companion.getClass();
                    FragmentActivity currentActivity = BaseLaunchAppCore.Companion.getCurrentActivity();
                    // With no current activity, no tip is shown and the message is dropped.
                    if (currentActivity != null) {
                        baseLaunchAppCore.getMessageShowManager().showTipForCode(currentActivity, userCallBackEntity.getMes(), NoticeTipType.SUCCESS);
                    }
                } else {
                    companion.getClass();
                    FragmentActivity currentActivity = BaseLaunchAppCore.Companion.getCurrentActivity();
                    if (currentActivity != null) {
                        baseLaunchAppCore.getMessageShowManager().showTipForCode(currentActivity, userCallBackEntity.getMes(), NoticeTipType.ERROR);
                    }
                }
                return unit;
            }
        }
    }
}
