/*
 * Three-argument callback whose kind picks one of two jobs over the untyped first, second and
 * third captures. Kind 0 submits a second-factor code for a third-party login. Here first is a
 * LoginViewModel, second a LoginErrorRsp and third a ThirdLoginReq, and a LoginTicketUpdateAction
 * receives the result. Any other kind hands an undelivered element back to a BufferedChannel's
 * onUndeliveredElement handler.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.baseConfig.LoginTwoType;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;

public final class LoginSubmitAction implements Function3 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    public LoginSubmitAction(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        switch (kind) {
            case 0:
                // value1 is the entered code and may be null. value3 picks the TFA path and is
                // unboxed, so a null value3 throws NullPointerException.
                String code = (String) value1;
                Boolean booleanValue = (Boolean) value2;
                boolean useTfa = ((Boolean) value3).booleanValue();
                LoginViewModel loginViewModel = (LoginViewModel) first;
                // Loading is shown on every call, including a null code, which then reaches
                // neither check.
                loginViewModel.showLoading(true);
                LoginErrorRsp loginErrorRsp = (LoginErrorRsp) second;
                ThirdLoginReq reqParam = (ThirdLoginReq) third;
                if (useTfa) {
                    if (code != null) {
                        LoginTwoType loginTwoType = LoginTwoType.Tfa;
                        String ticket = loginErrorRsp.getTicket();
                        // A missing ticket becomes the empty string, so checkTfa never gets null.
                        // The new-device branch below applies the same default.
                        if (ticket == null) {
                            ticket = "";
                        }
                        // LoginTicketUpdateAction kind 0 follows the TFA check and kind 1 the
                        // new-device check. Both capture the same view model, request and
                        // response.
                        loginViewModel.checkTfa(loginTwoType, ticket, code, new LoginTicketUpdateAction(0, loginViewModel, reqParam, loginErrorRsp));
                    }
                } else if (code != null) {
                    String ticket2 = loginErrorRsp.getTicket();
                    loginViewModel.checkNewdevice(code, ticket2 != null ? ticket2 : "", new LoginTicketUpdateAction(1, loginViewModel, reqParam, loginErrorRsp));
                }
                return Unit.INSTANCE;
            default:
                // Hands an element that was not delivered by a select back to the channel's handler
                Throwable th = (Throwable) value1;
                CoroutineContext context = (CoroutineContext) value3;
                // (the channel's private field updater was only loaded here; nothing reads it)
                if (first != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    OnUndeliveredElementKt.callUndeliveredElement(((BufferedChannel) second).onUndeliveredElement, first, ((SelectInstance) third).getContext());
                }
                return Unit.INSTANCE;
        }
    }
}
