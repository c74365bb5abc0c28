package com.ixberel.exchange.login.generated.callback;

import android.graphics.Shader;
import android.os.Build;

import androidx.core.location.c;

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
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle$checkNewdevice$1;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle$checkSelfUnFreeCheck$1;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle$checkTfa$1;
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTfaTicketHandler;

/**
 * Handles a finished code entry in the new-device popup. callbackId 3 submits a TFA check.
 * callbackId 5 submits a code check whose endpoint depends on codeSendType. Any other id does
 * nothing.
 */
public final class OnEditCompleteListener
    implements CodeInputField.OnEditCompleteListener {
    public final PopSendcodeTfaNewdeviceBindingImpl binding;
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
                LoginCodeTFANewDeviceViewModle viewModle = binding.mViewModel;
                if (viewModle != null) {
                    // Null input is stored as an empty string. Even so, nothing is sent unless the
                    // input is non-empty.
                    viewModle.verificationCode = type == null ? "" : type;
                    if (type != null && type.length() != 0) {
                        String verificationCode = viewModle.verificationCode;
                        if (verificationCode != null && verificationCode.length() != 0) {
                            String code = viewModle.code;
                            // If there is no ticket in code, the entry is stored but no request is
                            // made and the field state below is not reset.
                            if (code != null) {
                                // The field state is reset before the request goes out, so it
                                // changes even when the check later fails.
                                viewModle.inputMinLength.set(0);
                                viewModle.inputHint.set(8);
                                viewModle.inputCounter.set(0);
                                viewModle.emailCodeVisible.set(Boolean.FALSE);
                                // The error text is set only on API 31 and above. On older
                                // versions it keeps its previous value.
                                if (Build.VERSION.SDK_INT >= 31) {
                                    viewModle.emailErrorText.set(c.e(Shader.TileMode.CLAMP));
                                }
                                LoginTwoType loginTwoType = LoginTwoType.Tfa;
                                String currentCode = viewModle.verificationCode;
                                String tfa = currentCode != null ? currentCode : "";
                                // The integers passed to ErrorCallback and
                                // LoginCodeTfaTicketHandler differ by branch: 2 and 4 here, 0 and
                                // 0 for a new device, 1 and 1 for unfreezing. Keep each pair with
                                // its request.
                                ErrorCallback errorCallback = new ErrorCallback(viewModle, 2);
                                LoginCodeTfaTicketHandler ticketHandler = new LoginCodeTfaTicketHandler(viewModle, 4);
                                viewModle.showLoading(true);
                                // The entered code goes in tfa and the ticket from viewModle.code
                                // goes in ticket, with vtype fixed to "tfa".
                                CheckTfaOrVcodeReq req = new CheckTfaOrVcodeReq();
                                req.setVtype("tfa");
                                req.setTfa(tfa);
                                req.setTicket(code);
                                // The lifecycle transformer is composed before subscribe, so the
                                // observer is bound to viewModle.lifecycleProvider.
                                viewModle.repository.checkTfa(req)
                                        .compose(viewModle.getObservableHelper().lifecycleTransformer(viewModle.lifecycleProvider, null))
                                        .subscribe(new LoginCodeTFANewDeviceViewModle$checkTfa$1(errorCallback, viewModle,
                                                ticketHandler, viewModle.exceptionManager));
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                LoginCodeTFANewDeviceViewModle viewModle = binding.mViewModel;
                if (viewModle != null) {
                    // Unlike case 3, null is stored as is, so savedCode can be null here.
                    viewModle.savedCode = type;
                    if (type != null && type.length() != 0) {
                        String savedCode = viewModle.savedCode;
                        if (savedCode != null && savedCode.length() != 0) {
                            String code = viewModle.code;
                            if (code != null) {
                                viewModle.maxCodeLength.set(0);
                                viewModle.inputLength.set(8);
                                viewModle.inputMaxLength.set(0);
                                viewModle.smsCodeVisible.set(Boolean.FALSE);
                                if (Build.VERSION.SDK_INT >= 31) {
                                    viewModle.smsErrorText.set(c.e(Shader.TileMode.CLAMP));
                                }
                                // Only AUTH_NEW_DEVICE_CODE and USER_SELF_UNFREEZING_CODE send a
                                // request. For any other type the fields are reset but loading is
                                // never shown.
                                CodeSendType codeSendType = viewModle.codeSendType;
                                ExceptionManager exceptionManager = viewModle.exceptionManager;
                                if (codeSendType == CodeSendType.AUTH_NEW_DEVICE_CODE) {
                                    String currentCode = viewModle.savedCode;
                                    String checkCode = currentCode != null ? currentCode : "";
                                    ErrorCallback errorCallback = new ErrorCallback(viewModle, 0);
                                    LoginCodeTfaTicketHandler ticketHandler = new LoginCodeTfaTicketHandler(viewModle, 0);
                                    viewModle.showLoading(true);
                                    // NewDeviceCheckReq takes the entered code first and the
                                    // ticket second. An empty code is sent as "" rather than null.
                                    NewDeviceCheckReq req = new NewDeviceCheckReq(checkCode, code);
                                    viewModle.repository.checkNewDevice(req)
                                            .compose(viewModle.getObservableHelper().lifecycleTransformer(viewModle.lifecycleProvider, null))
                                            .subscribe(new LoginCodeTFANewDeviceViewModle$checkNewdevice$1(errorCallback,
                                                    viewModle, ticketHandler, exceptionManager));
                                } else if (codeSendType == CodeSendType.USER_SELF_UNFREEZING_CODE) {
                                    String currentCode = viewModle.savedCode;
                                    String checkCode = currentCode != null ? currentCode : "";
                                    ErrorCallback errorCallback = new ErrorCallback(viewModle, 1);
                                    LoginCodeTfaTicketHandler ticketHandler = new LoginCodeTfaTicketHandler(viewModle, 1);
                                    viewModle.showLoading(true);
                                    NewDeviceCheckReq req = new NewDeviceCheckReq(checkCode, code);
                                    UserAccountDataStore userAccountDataStore = viewModle.userAccountDataStore;
                                    // This check calls the API directly instead of going through
                                    // repository. The method name and the URL path use the same
                                    // string, so keep both in step.
                                    WebRequest request = new WebRequest<>(req);
                                    request.setMethod("public/userSelfUnfreezingCheck");
                                    String url = userAccountDataStore.urlManager.buildApiUrl("public/userSelfUnfreezingCheck");
                                    userAccountDataStore.api.userSelfUnfreezingCheck(url, request)
                                            .compose(viewModle.getObservableHelper().lifecycleTransformer(viewModle.lifecycleProvider, null))
                                            .subscribe(new LoginCodeTFANewDeviceViewModle$checkSelfUnFreeCheck$1(errorCallback,
                                                    viewModle, ticketHandler, exceptionManager));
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
