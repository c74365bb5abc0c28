/*
 * Routes one callback result into the login view model, and the constructor's type fixes which
 * branch runs on every call. Each branch casts the argument to what it expects: a Boolean for 0, 6
 * and any unlisted type, an ErrorData for 4, a RegisterCountryListBean for 5 and a VerifyDialog
 * for 7. Branches 1, 2 and 3 ignore the argument, and a mismatched argument throws. Branches act
 * only through the view model, by changing its fields, showing notices or loading, or posting
 * events on its event manager.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.netWork.longNetWork.requestEntity.MobileLoginErrRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import com.ixberel.exchange.widget.zxing.android.CaptureAct

// type selects which of the login view model callbacks this instance handles
class LoginResultHandler(val viewModel: LoginViewModel, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {

            0 -> {
                if (it as Boolean) {
                    // On true, an event naming CaptureAct is posted. Its handled flag and its
                    // resultCallback, set to the view model's scanResultCallback, are both filled
                    // in before postEvent.
                    val event = StartActivityEvent(
                        viewModel.viewModelClass,
                        viewModel.loginActivityClass.name,
                        CaptureAct::class.java
                    )
                    event.handled = true
                    event.resultCallback = viewModel.scanResultCallback
                    viewModel.eventManager.postEvent(event)
                } else {
                    // On false, nothing is started and only a notice with the app-settings label
                    // is shown.
                    viewModel.showNotice(
                        CommonUtils.getAppSettingsLabel(viewModel.context),
                        NoticeTipType.NOTICE
                    )
                }
            }

            1 -> {
                //来自欢迎页面时跳转首页
                if (viewModel.pendingTicket?.contains("welcome") == true) {
                    viewModel.startActivityWithBundle(null, MainActivity::class.java)
                }
                // The page is finished in every case. When the welcome check holds, MainActivity
                // is started before this page closes.
                viewModel.finishPage()
            }

            2 -> {
                viewModel.initCountrySelection()
            }

            3 -> {
                viewModel.initCountrySelection()
                // The list is cleared before it is refilled so that repeated calls do not stack
                // entries. If supportEmailEntity is null, the next line returns and leaves the
                // list empty.
                viewModel.emailSuffixes.clear()
                val supportEmailEntity = viewModel.supportEmailEntity ?: return
                // A null ipEntity or country falls to the else branch and gets the Others list.
                // For example, country "JP" adds only supportEmailEntity.JP.
                when (viewModel.ipEntity?.country) {
                    "KZ" -> viewModel.emailSuffixes.addAll(supportEmailEntity.KZ)
                    "JP" -> viewModel.emailSuffixes.addAll(supportEmailEntity.JP)
                    "KR" -> viewModel.emailSuffixes.addAll(supportEmailEntity.KR)
                    else -> viewModel.emailSuffixes.addAll(supportEmailEntity.Others)
                }
            }

            4 -> {
                val data = it as ErrorData
                // Loading is hidden first, so every error outcome below runs with the spinner off.
                viewModel.showLoading(false)
                when (data.code) {

                    "2018" -> {
                        viewModel.openUnFrozenAccount(data)
                    }

                    "3114" -> {
                        viewModel.showConfirmDialog()
                    }

                    "-20004" -> {
                        //把第一次请求返回的step登录额外响应绑定到对应的登录方式
                        val bean: MobileLoginErrRsp? = try {
                            // For -20004 the error message is itself JSON. A parse failure is
                            // logged and leaves bean null, which falls to the else branch and
                            // shows the raw message as an error.
                            GsonUtil.gson.fromJson(data.errorMessage, MobileLoginErrRsp::class.java)
                        } catch (e: Exception) {
                            LogUtil.e("fromJson1", e)
                            null
                        }
                        // Steps match only as exact strings. An unknown step, a null step or a
                        // null bean shows errorMessage as an error notice.
                        when (bean?.step) {
                            //手机和邮箱新设备
                            "STEP_MOBILE_4_NEWDEVICE",
                            "STEP_TFAEMAIL_TFAMOBILE_PASSKEY_4_NEWDEVICE",
                            "STEP_TFAMOBILE_PASSKEY_4_NEWDEVICE", "STEP_MOBILE_PASSKEY_4_NEWDEVICE",
                            "STEP_EMAIL_MOBILE_PASSKEY_4_NEWDEVICE",
                            "STEP_TFAMOBILE_4_NEWDEVICE",
                            "STEP_TFAEMAIL_TFAMOBILE_4_NEWDEVICE",
                            "STEP_MOBILE_EMAIL_4_NEWDEVICE" -> {
                                // New-device steps open the three-code verification as a
                                // non-trusted-device login. The next group passes the same bean
                                // with the trusted-device type.
                                viewModel.showThreeCodeVerify(
                                    BizType.BizType_NonTrustedDeviceLogin,
                                    bean
                                )
                            }

                            // 手机tfa/passkey
                            "STEP_MOBILE_TFA_PASSKEY",
                            "STEP_MOBILE_EMAIL_TFA_PASSKEY",
                            "STEP_MOBILE_TFA",
                            "STEP_MOBILE_EMAIL_TFA" -> {
                                viewModel.showThreeCodeVerify(
                                    BizType.BizType_TrustedDeviceLogin,
                                    bean
                                )
                            }
                            //自助解封
                            "STEP_TFAEMAIL_TFAMOBILE_4_SELF_UNFREEZING",
                            "STEP_MOBILE_4_SELF_UNFREEZING",
                            "STEP_TFAMOBILE_4_SELF_UNFREEZING",
                            "STEP_EMAIL_MOBILE_4_SELF_UNFREEZING",
                            "STEP_SELF_UNFREEZING",
                            "STEP_TFA_SELF_UNFREEZING"
                            -> {
                                // bean is non-null here because its step matched a constant.
                                viewModel.openUnFrozenAccountPage(bean!!.step, bean.ticket, bean.emailTicket, bean.userEmail)
                            }

                            "STEP_MOBILE_ACTIVE_ACCOUNT" -> {
                                // Ticket, email ticket and step travel on firstTarget, secondCode
                                // and thirdTarget. The token is empty when no country is selected,
                                // and VerifyEventCallback with type 0 handles the result.
                                val event = VerifyThreeCodeEvent(
                                    viewModel.viewModelClass,
                                    BizType.BizType_MobileActive
                                )
                                event.sourceName = viewModel.loginActivityClass.name
                                event.secondCode = bean?.emailTicket
                                event.firstTarget = bean?.ticket
                                event.thirdTarget = bean?.step
                                event.token = viewModel.selectedCountry?.mobile_code ?: ""
                                event.sendId = viewModel.accountInput
                                event.onResult = VerifyEventCallback(event, 0, viewModel, bean)
                                viewModel.eventManager.postEvent(event)
                            }
                            else -> viewModel.showNotice(data.errorMessage, NoticeTipType.ERROR)
                        }
                    }

                    else -> {
                        viewModel.showNotice(data.errorMessage, NoticeTipType.ERROR)
                    }
                }
            }

            5 -> {
                val bean = it as RegisterCountryListBean
                // The bean becomes both the selected and the IP country, and the code text gets a
                // plus prefix, so a mobile_code of 86 shows as "+86".
                viewModel.selectedCountry = bean
                viewModel.ipCountry = bean
                viewModel.countryCodeText.set("+${bean.mobile_code}")
            }

            6 -> {
                // Type 6 and any unlisted type behave alike: the Boolean argument turns loading on
                // or off.
                viewModel.showLoading(it as Boolean)
            }
            7 -> {
                val dialog = it as VerifyDialog<*>
                // The dialog is dismissed at once, before togglePasswordVisibility is called with
                // true.
                dialog.dismissNow()
                viewModel.togglePasswordVisibility(true)
            }
            else -> {
                viewModel.showLoading(it as Boolean)
            }
        }

    }
}
