/*
 * Three-argument callback that submits an entered verification code through a LoginViewModel. Each
 * constructor fixes kind and what payload holds. Kind 0 checks TFA or a new device against the
 * error response's ticket. Kind 1 fills a ThirdLoginReq with ticket, step and code and calls
 * checkTfaOrVcode. Kind 2 checks TFA or an email code against the ticket held in text. In every
 * kind, value3 selects the TFA path.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import com.ixberel.exchange.baseConfig.LoginTwoType;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginErrorRsp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginVerifyAction implements Function3<String, Boolean, Boolean, Unit> {
    public final LoginViewModel viewModel;
    /**
     * Holds a String for kind 0, a ThirdLoginReq for kind 1 and a Function2 for kind 2. invoke
     * casts it by kind, so it must match the constructor that set kind.
     */
    public final Object payload;
    /**
     * Passed on unchanged in kinds 0 and 1, but used as the ticket itself in kind 2.
     */
    public final String text;
    public final LoginErrorRsp errorRsp;
    public final int kind;

    public LoginVerifyAction(LoginViewModel loginViewModel, LoginErrorRsp loginErrorRsp, String text, String payload) {
        this.kind = 0;
        this.viewModel = loginViewModel;
        this.errorRsp = loginErrorRsp;
        this.text = text;
        this.payload = payload;
    }

    public LoginVerifyAction(LoginViewModel loginViewModel, String text, Function2 function2, LoginErrorRsp loginErrorRsp) {
        this.kind = 2;
        this.viewModel = loginViewModel;
        this.text = text;
        this.payload = function2;
        this.errorRsp = loginErrorRsp;
    }

    public LoginVerifyAction(ThirdLoginReq thirdLoginReq, LoginErrorRsp loginErrorRsp, LoginViewModel loginViewModel, String text) {
        this.kind = 1;
        this.viewModel = loginViewModel;
        this.errorRsp = loginErrorRsp;
        this.payload = thirdLoginReq;
        this.text = text;
    }

    /**
     * code is the entered code and may be null; value3 picks the TFA path when true and is
     * unboxed, so a null value3 throws NullPointerException.
     */
    @Override
    public final Unit invoke(String code, Boolean value2, Boolean value3) {
        Unit unit;
        LoginErrorRsp loginErrorRsp;
        String string;
        switch (this.kind) {
            case 0:
                boolean booleanValue2 = value3.booleanValue();
                LoginViewModel loginViewModel2 = this.viewModel;
                if (code != null) {
                    loginViewModel2.showLoading(true);
                }
                LoginErrorRsp loginErrorRsp2 = this.errorRsp;
                String account = this.text;
                String password = (String) this.payload;
                // A null code sends no request in either branch, so the loading indicator is
                // not shown for it.
                if (booleanValue2) {
                    if (code != null) {
                        LoginTwoType loginTwoType = LoginTwoType.Tfa;
                        String ticket = loginErrorRsp2.getTicket();
                        if (ticket == null) {
                            ticket = "";
                        }
                        // TicketEmailAction kind 0 follows the TFA check and kind 1 the new-device
                        // check. Both receive the same text, payload string and response.
                        loginViewModel2.checkTfa(loginTwoType, ticket, code, new TicketEmailAction(loginViewModel2, account, password, loginErrorRsp2, 0));
                    }
                } else if (code != null) {
                    String ticket2 = loginErrorRsp2.getTicket();
                    if (ticket2 == null) {
                        ticket2 = "";
                    }
                    loginViewModel2.checkNewdevice(code, ticket2, new TicketEmailAction(loginViewModel2, account, password, loginErrorRsp2, 1));
                }
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue4 = value3.booleanValue();
                LoginViewModel loginViewModel3 = this.viewModel;
                // Unlike kinds 0 and 2, loading is shown and a request is sent even when code is
                // null.
                loginViewModel3.showLoading(true);
                loginErrorRsp = this.errorRsp;
                // The check request is built from code, the response ticket and the TFA switch
                // before the ThirdLoginReq is altered.
                CheckTfaOrVcodeReq checkTfaOrVcodeReq = loginViewModel3.buildCheckTfaReq(code, loginErrorRsp.getTicket(), booleanValue4);
                String ticket3 = loginErrorRsp.getTicket();
                loginErrorRsp = this.errorRsp;
                string = this.text;
                ThirdLoginReq thirdLoginReq = (ThirdLoginReq) this.payload;
                unit = Unit.INSTANCE;
                // The ThirdLoginReq captured at construction is changed in place. Its ticket and
                // step come from the error response, so they match the ticket in the check
                // request.
                thirdLoginReq.setTicket(ticket3);
                thirdLoginReq.setStep(loginErrorRsp.getStep());
                // Exactly one of tfa and vcode holds the code and the other is cleared to null.
                // vtype names which one is set: "tfa" or "email_code".
                if (booleanValue4) {
                    thirdLoginReq.setTfa(code);
                    LoginTwoType loginTwoType2 = LoginTwoType.Tfa;
                    thirdLoginReq.setVtype("tfa");
                    thirdLoginReq.setVcode(null);
                } else {
                    thirdLoginReq.setVcode(code);
                    LoginTwoType loginTwoType3 = LoginTwoType.Tfa;
                    thirdLoginReq.setVtype("email_code");
                    thirdLoginReq.setTfa(null);
                }
                // checkTfaOrVcode receives the altered request, the check request and text, with
                // null as its fourth argument.
                loginViewModel3.checkTfaOrVcode(thirdLoginReq, checkTfaOrVcodeReq, string, null);
                return unit;
            default:
                boolean booleanValue6 = value3.booleanValue();
                LoginViewModel loginViewModel4 = this.viewModel;
                if (code != null) {
                    loginViewModel4.showLoading(true);
                }
                Function2 function2 = (Function2) this.payload;
                LoginErrorRsp loginErrorRsp3 = this.errorRsp;
                if (booleanValue6) {
                    if (code != null) {
                        // TicketEmailForwarder kind 0 follows a TFA check and kind 1 an email-code
                        // check. Both capture the Function2 and the response.
                        loginViewModel4.checkTfa(LoginTwoType.Tfa, this.text, code, new TicketEmailForwarder(function2, loginErrorRsp3, 0));
                    }
                } else if (code != null) {
                    // The non-TFA path goes through checkTfa with LoginTwoType.EmaileCode, not
                    // through checkNewdevice as kind 0 does.
                    loginViewModel4.checkTfa(LoginTwoType.EmaileCode, this.text, code, new TicketEmailForwarder(function2, loginErrorRsp3, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
