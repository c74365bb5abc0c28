/*
 * Runs when a code input field on the two-code popup reports that entry is complete, and submits
 * the entered code for a server check. The callbackId picks the branch. Id 3 stores the text as
 * the verification code and posts a tfa check. Id 5 stores it as the saved code and posts either a
 * new-device check or a self-unfreeze check, chosen by the view model's code send type. Any other
 * id does nothing. Each branch first resets several observable fields, then shows loading, then
 * subscribes with a WebRequestObserver on IO-then-main scheduling. Results and errors go to
 * handler objects built from the view model and a number.
 */
package com.ixberel.exchange.login.generated.callback;

import android.graphics.Shader;
import android.os.Build;

import android.view.View;

import com.ixberel.exchange.baseConfig.CodeSendType;
import com.ixberel.exchange.baseConfig.LoginTwoType;
import com.ixberel.exchange.core.network.entity.WebRequest;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBinding;
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBindingImpl;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CheckTfaOrVcodeReq;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.NewDeviceCheckReq;
import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.widget.popwindows.viewModel.ErrorCallback;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle;
import com.ixberel.exchange.core.network.utils.WebRequestObserver;
import com.ixberel.exchange.core.utils.ErrorData;
import com.ixberel.exchange.common.user.userTokenInfo.TicketRsp;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LoginOneStep;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTfaTicketHandler;

public final class OnEditCompleteListener
    implements CodeInputField.OnEditCompleteListener {
    /**
     * Only its mViewModel field is used, read through the base type.
     */
    public final PopSendcodeTfaNewdeviceBindingImpl binding;
    /**
     * Only 3 and 5 lead to any work in onEditComplete.
     */
    public final int callbackId;

    public OnEditCompleteListener(PopSendcodeTfaNewdeviceBindingImpl binding, int callbackId) {
        this.binding = binding;
        this.callbackId = callbackId;
    }

    @Override
    public final void onEditComplete(String type) {
        PopSendcodeTfaNewdeviceBinding binding = this.binding;
        switch (callbackId) {
            case 3: {
                // A null view model drops the event without storing anything.
                LoginCodeTFANewDeviceViewModle viewModle = binding.mViewModel;
                if (viewModle != null) {
                    // Null is stored as "". The guard below still tests the raw argument, so null
                    // or empty input stops here.
                    viewModle.setVerificationCode(type == null ? "" : type);
                    if (type != null && type.length() != 0) {
                        String verificationCode = viewModle.getVerificationCode();
                        // The value read back from the view model is checked again, so the request
                        // goes out only if the getter also returns non-empty text.
                        if (verificationCode != null && verificationCode.length() != 0) {
                            String code = viewModle.getCode();
                            // Without the view model's code, nothing below runs: no reset, no
                            // loading and no request.
                            if (code != null) {
                                // These resets happen before the request, so the input state
                                // changes even if the check later fails.
                                viewModle.getInputMinLength().set(0);
                                viewModle.getInputHint().set(8);
                                viewModle.getInputCounter().set(0);
                                viewModle.getEmailCodeVisible().set(Boolean.FALSE);
                                // Runs only on API level 31 or newer. On older devices this flag
                                // keeps its previous value.
                                if (Build.VERSION.SDK_INT >= 31) {
                                    viewModle.getEmailErrorText().set(Boolean.TRUE); // clears the error mark (setRightStatus)
                                }
                                LoginTwoType loginTwoType = LoginTwoType.Tfa;
                                String currentCode = viewModle.getVerificationCode();
                                // Null becomes "", so the request's tfa field is never null.
                                String tfa = currentCode != null ? currentCode : "";
                                // Built before the request so the anonymous observer can capture
                                // them as effectively final locals. The numbers 2 and 4 are passed
                                // through unchanged.
                                ErrorCallback errorCallback = new ErrorCallback(viewModle, 2);
                                LoginCodeTfaTicketHandler ticketHandler = new LoginCodeTfaTicketHandler(viewModle, 4);
                                // Loading is turned on before the call. Nothing in this method
                                // turns it off.
                                viewModle.showLoading(true);
                                CheckTfaOrVcodeReq req = new CheckTfaOrVcodeReq();
                                req.setVtype("tfa");
                                req.setTfa(tfa);
                                // The typed code goes in the tfa field and the view model's code
                                // goes in the ticket field. The vtype is fixed to "tfa" for this
                                // branch.
                                req.setTicket(code);
                                // The scheduler transformer is composed before subscribe; the
                                // observer disposes itself after the first result.
                                viewModle.getLoginRepository().checkTfaOrVcode(req)
                                        .compose(viewModle.getObservableHelper().applyIOThenMainScheduler())
                                        .subscribe(new WebRequestObserver<TicketRsp>(viewModle.getMExceptionManager()) {
                                            // The base observer handles the error first, then the
                                            // view model's error callback runs.
                                            @Override public void handleError(ErrorData errorData) { super.handleError(errorData); errorCallback.invoke(errorData); }
                                            // A null response hands null to the ticket handler
                                            // instead of throwing.
                                            @Override public void onResult(TicketRsp result) { super.onResult(result); ticketHandler.invoke(result == null ? null : result.getTicket()); }
                                        });
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                LoginCodeTFANewDeviceViewModle viewModle = binding.mViewModel;
                if (viewModle != null) {
                    // Unlike case 3, the raw argument is stored even when it is null.
                    viewModle.setSavedCode(type);
                    if (type != null && type.length() != 0) {
                        String savedCode = viewModle.getSavedCode();
                        if (savedCode != null && savedCode.length() != 0) {
                            String code = viewModle.getCode();
                            if (code != null) {
                                // Resets a different set of observable fields than case 3, again
                                // before any request is made.
                                viewModle.getMaxCodeLength().set(0);
                                viewModle.getInputLength().set(8);
                                viewModle.getInputMaxLength().set(0);
                                viewModle.getSmsCodeVisible().set(Boolean.FALSE);
                                if (Build.VERSION.SDK_INT >= 31) {
                                    viewModle.getSmsErrorText().set(View.GONE); // paste button visibility
                                }
                                // Only two send types lead to a request. Any other value leaves
                                // the fields reset with no loading shown and no call made.
                                CodeSendType codeSendType = viewModle.getCodeSendType();
                                ExceptionManager exceptionManager = viewModle.getMExceptionManager();
                                // This new-device path goes through the login repository. The
                                // whole LoginOneStep result goes to the handler, not just a
                                // ticket.
                                if (codeSendType == CodeSendType.AUTH_NEW_DEVICE_CODE) {
                                    String currentCode = viewModle.getSavedCode();
                                    String checkCode = currentCode != null ? currentCode : "";
                                    ErrorCallback errorCallback = new ErrorCallback(viewModle, 0);
                                    LoginCodeTfaTicketHandler ticketHandler = new LoginCodeTfaTicketHandler(viewModle, 0);
                                    viewModle.showLoading(true);
                                    NewDeviceCheckReq req = new NewDeviceCheckReq(checkCode, code);
                                    viewModle.getLoginRepository().checkNewDevice(req)
                                            .compose(viewModle.getObservableHelper().applyIOThenMainScheduler())
                                            .subscribe(new WebRequestObserver<LoginOneStep>(exceptionManager) {
                                                @Override public void handleError(ErrorData errorData) { super.handleError(errorData); errorCallback.invoke(errorData); }
                                                @Override public void onResult(LoginOneStep result) { super.onResult(result); ticketHandler.invoke(result); }
                                            });
                                } else if (codeSendType == CodeSendType.USER_SELF_UNFREEZING_CODE) {
                                    String currentCode = viewModle.getSavedCode();
                                    String checkCode = currentCode != null ? currentCode : "";
                                    ErrorCallback errorCallback = new ErrorCallback(viewModle, 1);
                                    LoginCodeTfaTicketHandler ticketHandler = new LoginCodeTfaTicketHandler(viewModle, 1);
                                    viewModle.showLoading(true);
                                    NewDeviceCheckReq req = new NewDeviceCheckReq(checkCode, code);
                                    UserAccountDataStore userAccountDataStore = viewModle.getUserAccountDataStore();
                                    WebRequest request = new WebRequest<>(req);
                                    // The same path string is used for the method name and for the
                                    // URL built below. Change both together.
                                    request.setMethod("public/userSelfUnfreezingCheck");
                                    String url = userAccountDataStore.getUrlManager().buildApiUrl("public/userSelfUnfreezingCheck");
                                    userAccountDataStore.getUserAccountApi().userSelfUnfreezingCheck(url, request)
                                            .compose(viewModle.getObservableHelper().applyIOThenMainScheduler())
                                            .subscribe(new WebRequestObserver<StepCheckRsp>(exceptionManager) {
                                                @Override public void handleError(ErrorData errorData) { super.handleError(errorData); errorCallback.invoke(errorData); }
                                                // As in case 3, a null response passes null rather
                                                // than throwing.
                                                @Override public void onResult(StepCheckRsp result) { super.onResult(result); ticketHandler.invoke(result == null ? null : result.getTicket()); }
                                            });
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public interface Listener {}
}
