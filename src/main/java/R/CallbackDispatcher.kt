/*
 * Routes one-argument callbacks from views, view models, network responses and a Compose
 * Recomposer to the matching handler, choosing the branch by the integer kind fixed at
 * construction. Each branch casts owner, argument and the incoming p1 to the types it expects,
 * does its work and ends in .let { Unit }, so a call yields Unit unless a cast or a handler
 * throws. Owner and argument stay the same for the life of the instance while p1 changes per call,
 * and some branches keep state between calls in Ref holders passed as owner or argument. Any kind
 * not matched by 0 to 28 falls through to the withdrawal-address deletion branch.
 */
package R
import com.ixberel.exchange.core.di.modules.ioThenMain

/**
 * One [Function1] implementation shared by many callbacks: [kind] selects the behaviour,
 * [owner] and [argument] hold the values the callback captured.
 */
class CallbackDispatcher(
    @kotlin.jvm.JvmField val kind: Int,
    @kotlin.jvm.JvmField val owner: Any?,
    @kotlin.jvm.JvmField val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * The kind must match the types supplied by the creating call site: a wrong pairing fails with
     * ClassCastException at the first cast, and an unknown kind silently runs the else branch.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Claim click: the callback gets true only when unClaimAmount is above zero, e.g. 0.5
        // gives true and 0 or -1 give false; BigDecimal.compareTo ignores scale, so 0.00 also
        // counts as zero.
        0 -> {
            // The cast of p1 only checks the clicked view's type; its value is not otherwise used.
            p1 as com.ixberel.exchange.views.definedSystemView.CustomTextView
            (owner as com.ixberel.exchange.future.rewards.ui.view.BonusActivityView).onClaimClick?.invoke((argument as com.ixberel.exchange.future.rewards.data.entity.BonusActivityEntity).unClaimAmount.compareTo(java.math.BigDecimal(0)) > 0).let { Unit }
        }
        // Recomposer close handler: argument is the earlier close cause and p1 the throwable
        // reported now; the work runs while holding the recomposer's lock so it does not
        // interleave with other code synchronizing on it.
        1 -> (owner as androidx.compose.runtime.Recomposer).let { recomposer ->
            val c = argument as Throwable?
            val e2 = p1 as Throwable?
            synchronized(recomposer) {
                val c = c
                // e becomes the existing cause, with p1 attached as suppressed when suitable, or
                // null when there was no earlier cause.
                val e = if (c != null) {
                    val e2 = if (e2 != null) {
                        val e = e2
                        // A CancellationException is treated as ordinary cancellation and is not
                        // recorded as a suppressed exception on the cause.
                        if (e2 is java.util.concurrent.CancellationException) {
                            null
                        } else {
                            e
                        }
                    } else {
                        e2
                    }
                    if (e2 != null) {
                        // addSuppressed changes the cause object itself, so anyone holding that
                        // cause later sees the extra throwable.
                        c.addSuppressed(e2)
                    }
                    c
                } else {
                    null
                }
                e
                // The close cause and state fields are internal to Recomposer; cancel() is its
                // public way to reach ShutDown.
                recomposer.cancel()
            }.let { Unit }
        }
        // Item child click: bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) once the
        // holder is detached or its item is being removed, and in that case the listener is
        // skipped so it never gets an invalid index.
        2 -> (p1 as android.view.View).let { pView -> (owner as com.chad.library.adapter.base.viewholder.BaseViewHolder).let { viewHolder ->
            viewHolder.bindingAdapterPosition.let { position ->
                if (position != -1) {
                    (argument as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).onItemChildClickListener?.onItemChildClick((argument as com.chad.library.adapter.base.BaseQuickAdapter<*, *>), pView, position)
                }
            }
        } }.let { Unit }
        // Connection-error throttle: type -1 reports an error and 0 reports recovery, and lastTime
        // holds the time of the last noted error in milliseconds, with 0 meaning none. Example:
        // error at 1000 stores 1000; error at 8000 is 7000 ms later, so nothing; error at 12000 is
        // 11000 ms later, so the float is shown and 12000 is stored.
        3 -> (owner as kotlin.jvm.internal.Ref.LongRef).let { lastTime ->
            (argument as com.ixberel.exchange.baseConfig.BaseLaunchAppCore).let { core ->
                (p1 as Int?).let { type ->
                    if (type != null && type == -1) {
                        // The first error after a recovery only starts the clock; nothing is shown
                        // until a later error arrives more than 10 seconds after it.
                        when (lastTime.element) {
                            0L -> lastTime.element = System.currentTimeMillis()
                            else -> if (System.currentTimeMillis() - lastTime.element > 10000) {
                                // With no started activity the float is skipped, but the timestamp
                                // below is still reset.
                                if (core.startedActivityCount != 0) {
                                    com.ixberel.exchange.baseConfig.BaseLaunchAppCore.getCurrentActivity()?.let { currentActivity ->
                                        core.messageShowManager.showNetworkErrorFloat(currentActivity)
                                    }
                                }
                                // Resetting here means the next float needs another full 10
                                // seconds, even when nothing was shown this time.
                                lastTime.element = System.currentTimeMillis()
                            }
                        }
                    } else if (type != null && type == 0) {
                        // Recovery clears the timestamp so the next error starts a fresh 10-second
                        // window, and the notice window keyed "wsError" is dismissed.
                        lastTime.element = 0L
                        core.messageShowManager
                        com.ixberel.exchange.utils.MessageShowManager.dismissNoticeWindows("wsError")
                    }
                }
            }
        }.let { Unit }
        // Coin filter picked by index: p1 indexes into the captured list, so an index outside it
        // throws IndexOutOfBoundsException.
        4 -> (owner as com.ixberel.exchange.future.assets.ui.BillStatementQueryVm).let { vm ->
            (argument as java.util.ArrayList<String>).let { list ->
                (p1 as Int).let { it ->
                    val flag = list[it]
                    // The match is exact and case-sensitive; "all" would be handled as a coin
                    // name.
                    val equals = flag == "ALL"
                    // "ALL" shows a fixed online string, while any other entry shows its localized
                    // name, with "" passed as the second argument.
                    vm.coinFilterText.set(if (equals) {
                        vm.mStringManager.getOnlineString(vm.context2, 2131954383)
                    } else {
                        vm.mStringManager.getLocalizedString(flag, "")
                    })
                    // takeIf turns "ALL" into a null coin, so the reload is not restricted to a
                    // coin; any other entry becomes the filter.
                    vm.coin = flag.takeIf { !equals }
                    // reload runs after coin is set so the request uses the new filter.
                    vm.reload()
                }
            }
        }.let { Unit }
        // Renderer toggle: the choice is stored in the shared BooleanRef first so the code holding
        // the ref can read it later, then applied to the large asset chart.
        5 -> (owner as kotlin.jvm.internal.Ref.BooleanRef).let { ref ->
            (p1 as Boolean).let { enable ->
                ref.element = enable
                (argument as com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg).chartManagerBig.applyRenderer(enable)
            }
        }.let { Unit }
        // Slippage for the chart screen: the response result is read as a map keyed by the
        // instrument's instrumentKey. A missing entry, a null cps or a non-numeric cps all give
        // 0.0, e.g. "0.05" gives 0.05 and "abc" gives 0.0; a null result skips the callback
        // entirely.
        6 -> (p1 as com.ixberel.exchange.core.network.entity.WebRequestResponse<*>).result?.let { map ->
            (((map as java.util.Map<*, *>)[(owner as com.ixberel.exchange.common.ins.entity.Instrument).instrumentKey] as com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpSlippageEntity?)?.cps?.toDoubleOrNull() ?: 0.0).let {
                (argument as com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback).invoke(it)
            }
        }.let { Unit }
        // Failure path: the error is logged before the optional callback in argument receives it;
        // a null callback just means logging only.
        7 -> (p1 as com.ixberel.exchange.core.utils.ErrorData).let { errorData ->
            (owner as com.ixberel.exchange.future.common.BaseViewModel).let { baseViewModel ->
                baseViewModel.em
                com.ixberel.exchange.core.utils.ExceptionManager.logFailure(errorData)
                ((argument as kotlin.jvm.functions.Function1<com.ixberel.exchange.core.utils.ErrorData, kotlin.Unit>?))?.invoke(errorData)
            }
        }.let { Unit }
        // Copy-trade TP/SL: the submit text is enabled when either available take-profit or
        // stop-loss is non-zero after parsing, e.g. tp "0" and sl "1.5" enable it, while "" and
        // "0" disable it, since unparsable text counts as 0.0. The position is then forwarded to
        // the captured callback.
        8 -> (p1 as com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity).let { position ->
            (owner as com.ixberel.exchange.future.copy.ui.activity.CopyTPSLControllerAct).let { controller ->
                controller.binding.firstTextView.setEnabled((position.getTpAvaible().toDoubleOrNull() ?: 0.0) != 0.0 || (position.getSlAvaible().toDoubleOrNull() ?: 0.0) != 0.0)
                (argument as kotlin.jvm.functions.Function1<com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity, kotlin.Unit>).invoke(position)
            }
        }.let { Unit }
        // Same slippage lookup as kind 6, but the value is written into the teacher order entry
        // fragment's instrument; if that fragment has no instrument, nothing happens, and a
        // missing entry writes 0.0.
        9 -> (p1 as com.ixberel.exchange.core.network.entity.WebRequestResponse<*>).result?.let { map ->
            ((map as java.util.Map<*, *>)[(owner as com.ixberel.exchange.common.ins.entity.Instrument).instrumentKey] as com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpSlippageEntity?).let { entity ->
                (((argument as com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg).instrument)?.let {
                    it.setSlippage(entity?.cps?.toDoubleOrNull() ?: 0.0)
                })
            }
        }.let { Unit }
        // Demo TP/SL: the enable rule comes from the activity's canSubmit rather than the inline
        // parse used by kind 8; the position is forwarded afterwards the same way.
        10 -> (p1 as com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity).let { position ->
            (owner as com.ixberel.exchange.future.demotrading.ui.activity.DemoTPSLControllerAct).let { controller ->
                controller.binding.firstTextView.setEnabled(com.ixberel.exchange.future.demotrading.ui.activity.DemoTPSLControllerAct.canSubmit(position))
                (argument as kotlin.jvm.functions.Function1<com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity, kotlin.Unit>).invoke(position)
            }
        }.let { Unit }
        // Slippage lookup as in kind 9, written into the demo order entry fragment's instrument.
        11 -> (p1 as com.ixberel.exchange.core.network.entity.WebRequestResponse<*>).result?.let { map ->
            ((map as java.util.Map<*, *>)[(owner as com.ixberel.exchange.common.ins.entity.Instrument).instrumentKey] as com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpSlippageEntity?).let { entity ->
                (((argument as com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg).instrument)?.let {
                    it.setSlippage(entity?.cps?.toDoubleOrNull() ?: 0.0)
                })
            }
        }.let { Unit }
        // Phone login after verification: the event's optional onFirstSend runs first, then
        // loading is shown before the login request starts.
        12 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent).let { event ->
                (event.onFirstSend)?.let { (it as kotlin.jvm.functions.Function0<Unit>).invoke() }
                (argument as com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel).let { viewModel ->
                    viewModel.showLoading(true)
                    // The login uses the ticket from the verification result, which may be null,
                    // and passes null as the second argument.
                    viewModel.loginWithPhone(verifyData.ticket, null)
                }
            }
        }.let { Unit }
        // Login result: p1 may be null, which gives a null token. argument must be a non-null
        // String or the cast throws, and loading is hidden before onLoginSuccess runs.
        13 -> (p1 as com.ixberel.exchange.common.user.userTokenInfo.LoginFinalRsp?).let { result ->
            (owner as com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel).let { viewModel ->
                viewModel.showLoading(false)
                viewModel.onLoginSuccess(result?.access_token, result, argument as String)
            }
        }.let { Unit }
        // Coin picked in the selector: the listener is notified first, then the soft keyboard is
        // hidden using the captured view's window token, and then the selector is closed.
        14 -> (p1 as com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail).let { detail ->
            (owner as com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment).let { fragment ->
                fragment.onItemSelected?.invoke(detail)
                (argument as android.view.View).let { view ->
                    (fragment.requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                    fragment.closeSelector()
                }
            }
        }.let { Unit }
        // Asset list update: p1 is only type-checked; the whole adapter is refreshed, then the
        // subscription held in the ObjectRef is disposed if one is set.
        15 -> (owner as com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm).let { vm ->
            p1 as Boolean
            // notifyDataSetChanged rebinds every row, since no change range is known here.
            vm.adapter.notifyDataSetChanged()
            (argument as kotlin.jvm.internal.Ref.ObjectRef<io.reactivex.rxjava3.disposables.Disposable?>).element?.dispose()
        }.let { Unit }
        // Account cancellation result: any non-null p1 counts as success, and a null p1 only
        // clears loading.
        16 -> p1.let { result ->
            (owner as com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent).let { event ->
                (event.onFirstSend)?.let { (it as kotlin.jvm.functions.Function0<Unit>).invoke() }
                (argument as com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm).let { viewModel ->
                    viewModel.setLoading(false)
                    // On success a logout event carrying the current time in milliseconds as text
                    // and "0" is posted, followed by the navigation events.
                    result?.let { _ ->
                        // What UserSessionManager.logout() does: post the logout on the bus.
                        com.ixberel.exchange.future.common.appConfig.data.EventBusManager.post(com.ixberel.exchange.sensors.LogoutEvent(System.currentTimeMillis().toString(), "0"))
                        // Starting the main screen is posted before finishing the cancellation
                        // screen, so the app still has a screen to show.
                        viewModel.eventManager.postEvent(com.ixberel.exchange.presentation.viewevents.StartActivityEvent(com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm::class.java, com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct::class.java.name, com.ixberel.exchange.MainActivity::class.java))
                        viewModel.eventManager.postEvent(com.ixberel.exchange.presentation.viewevents.FinishActivityEvent(com.ixberel.exchange.future.personal.ui.viewmodel.AccountCancellationVm::class.java, com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct::class.java.name))
                    }
                }
            }
        }.let { Unit }
        // Email binding: the event's fields are filled in before it is posted, because the binding
        // action captures the event itself.
        17 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.personal.ui.viewmodel.EmailManageViewModel).let { viewModel ->
                val bindEmailVerifyEvent = com.ixberel.exchange.presentation.viewevents.BindEmailVerifyEvent()
                // sourceClass and targetName tell the event which view model and activity it
                // belongs to.
                bindEmailVerifyEvent.sourceClass = viewModel.viewModelClass
                bindEmailVerifyEvent.callback = null
                bindEmailVerifyEvent.targetName = viewModel.activityClass.name
                // The delay action wraps the single-channel verify event from argument with mode
                // 0; the phone branch uses 1.
                bindEmailVerifyEvent.verifyDelay = com.ixberel.exchange.future.personal.ui.viewmodel.VerifyDelayAction((argument as com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent), 0)
                val emailBinding = com.ixberel.exchange.future.personal.ui.viewmodel.EmailBindingAction(verifyData, viewModel, bindEmailVerifyEvent)
                // The callback is assigned only after EmailBindingAction exists, because that
                // action needs the already-built event; it replaces the null set a few lines
                // earlier.
                bindEmailVerifyEvent.callback = { email, code -> emailBinding.invoke(email, code) }
                // Posting comes last, so listeners receive a fully configured event.
                viewModel.eventManager.postEvent(bindEmailVerifyEvent)
            }
        }.let { Unit }
        // Phone binding mirrors kind 17: build the event, attach the delay and binding actions,
        // then post it.
        18 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm).let { viewModel ->
                val bindPhoneVerifyEvent = com.ixberel.exchange.presentation.viewevents.BindPhoneVerifyEvent(viewModel.viewModelClass)
                bindPhoneVerifyEvent.targetName = viewModel.activityClass.name
                val verifyDelay = com.ixberel.exchange.future.personal.ui.viewmodel.VerifyDelayAction((argument as com.ixberel.exchange.presentation.viewevents.SingleChannelVerifyEvent), 1)
                // confirmCallback runs the delay action wrapping the single-channel event from
                // argument.
                bindPhoneVerifyEvent.confirmCallback = { verifyDelay.invoke() }
                val phoneBinding = com.ixberel.exchange.future.personal.ui.viewmodel.PhoneBindingAction(verifyData, viewModel, bindPhoneVerifyEvent)
                // The binding action captures the event as well, so this callback is set after the
                // action is built.
                bindPhoneVerifyEvent.callback = { areaCode, phone, code -> phoneBinding.invoke(areaCode, phone, code) }
                viewModel.eventManager.postEvent(bindPhoneVerifyEvent)
            }
        }.let { Unit }
        // Anti-phishing code creation: loading is shown first. A null pending code or ticket is
        // sent as "", and the method name is set on the request and also used to build the URL.
        19 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm).let { viewModel ->
                viewModel.setLoading(true)
                com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq(viewModel.pendingCode ?: "", verifyData.ticket ?: "", "2025-12-24").let { request ->
                    val store = viewModel.userAccountStore
                    val webRequest = com.ixberel.exchange.core.network.entity.WebRequest(request)
                    webRequest.setMethod("private/edit_fantifishing")
                    // The lifecycle transformer ties the subscription to the view model's
                    // activity; CreateCodeObserver receives the request and the verify event in
                    // argument so it can handle the reply.
                    store.userAccountApi.createAntiPhishing(store.urlManager.buildApiUrl("private/edit_fantifishing"), webRequest).compose(viewModel.observableHelper.lifecycleTransformer(viewModel.activity, null)).subscribe(com.ixberel.exchange.future.safe.anticode.viewmodle.CreateCodeObserver(viewModel, (argument as com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent), request, store.exceptionManager))
                }
            }
        }.let { Unit }
        // Same request, endpoint and lifecycle binding as kind 19; only the observer differs,
        // which handles the reply as an update.
        20 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeUpdateVm).let { viewModel ->
                viewModel.setLoading(true)
                com.ixberel.exchange.netWork.longNetWork.requestEntity.AntiCreateReq(viewModel.pendingCode ?: "", verifyData.ticket ?: "", "2025-12-24").let { request ->
                    val store = viewModel.userAccountStore
                    val webRequest = com.ixberel.exchange.core.network.entity.WebRequest(request)
                    webRequest.setMethod("private/edit_fantifishing")
                    store.userAccountApi.createAntiPhishing(store.urlManager.buildApiUrl("private/edit_fantifishing"), webRequest).compose(viewModel.observableHelper.lifecycleTransformer(viewModel.activity, null)).subscribe(com.ixberel.exchange.future.safe.anticode.viewmodle.UpdateAntiCodeObserver(viewModel, (argument as com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent), request, store.exceptionManager))
                }
            }
        }.let { Unit }
        // Camera capture: a temp file named from owner is created in the given directory, e.g.
        // owner "front" gives a name like Capture_front_<random>.jpg.
        21 -> (p1 as java.io.File).let { directory ->
            java.io.File.createTempFile("Capture_" + (owner as String) + "_", ".jpg", directory).let { file ->
                file.absolutePath
                (argument as com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel).let { viewModel ->
                    val isDirCreated = file.parentFile
                    if (isDirCreated?.exists() != true) {
                        file.parentFile?.mkdirs()
                    }
                    // The camera is started only if the view model has a takePhoto helper;
                    // otherwise the created file is left unused.
                    viewModel.takePhoto?.onPickFromCapture(file.absolutePath)
                }
            }
        }.let { Unit }
        // KYC status query: it runs only when isSuccess is exactly true, so false or null does
        // nothing.
        22 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel).let { viewModel ->
                if (verifyData.isSuccess == true) {
                    (argument as com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent).let { event ->
                        val onFirstSend = event.onFirstSend
                        // Empty verifyResult or requestId strings are sent as null, while ticket
                        // is passed through unchanged.
                        com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoReq(verifyData.verifyResult?.takeIf { it.isNotEmpty() }, verifyData.requestId?.takeIf { it.isNotEmpty() }, verifyData.ticket).let { request ->
                            val store = viewModel.userAccountDataStore
                            // Unlike kinds 19 and 20, the request body is set through params after
                            // construction.
                            val webRequest = com.ixberel.exchange.core.network.entity.WebRequest<com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoReq>()
                            webRequest.params = request
                            webRequest.setMethod("private/kycAuthInfo")
                            (store.userAccountApi.queryKycInfo(store.urlManager.buildApiUrl("private/kycAuthInfo"), webRequest) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<com.ixberel.exchange.netWork.longNetWork.requestEntity.KycInfoRsp?>>).compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)).subscribe(com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycInfoObserver(onFirstSend, viewModel, viewModel.exceptionManager))
                        }
                    }
                }
            }
        }.let { Unit }
        // Passkey rename: argument is the passkey id and p1 the new name; the name is sent as
        // entered, including an empty one.
        23 -> (p1 as String).let { inputText ->
            (owner as com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel).let { viewModel ->
                val store = viewModel.userAccountDataStore
                val params = HashMap<String, String>().also { req ->
                    req["id"] = argument as String
                    req["name"] = inputText
                }
                val url = store.urlManager.buildApiUrl("private/passkeyEditName")
                // EditPasskeyNameObserver handles the reply; the subscription is tied to the view
                // model's lifecycle owner.
                store.userAccountApi.editPasskeyName(url, com.ixberel.exchange.core.network.entity.WebRequest(params)).compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)).subscribe(com.ixberel.exchange.future.safe.passkey.ui.viewmodel.EditPasskeyNameObserver(viewModel, viewModel.mExceptionManager))
            }
        }.let { Unit }
        // Sub-account email change: the email is read from the codeError field, and if it is null
        // nothing happens; subAccount must not be null or !! throws.
        24 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm).let { viewModel ->
                viewModel.codeError.get()?.let { email ->
                    com.ixberel.exchange.future.subaccount.data.entity.SetSubEmailReq(email, viewModel.subAccount!!.id).let { request ->
                        viewModel.showLoading(true)
                        // The checks run in order: when verifyTypeBean is enabled nothing is
                        // added, and only otherwise does a TFA type put requestId into tfa.
                        when {
                            verifyData.verifyTypeBean.enabled -> Unit
                            verifyData.verifyTypeBean.verifyType == com.ixberel.exchange.baseConfig.VerifyType.TFA -> request.tfa = verifyData.requestId
                            else -> Unit
                        }
                        // ioThenMain wraps the API observable together with the view model's
                        // helper before subscribing; the observer also gets the request and the
                        // verify event.
                        ioThenMain(viewModel.observableHelper, viewModel.subAccountDataStore.api.setSubEmail(viewModel.subAccountDataStore.mUrlManager.buildApiUrl("private/set_email_for_subaccount"), com.ixberel.exchange.core.network.entity.WebRequest(request))).subscribe(com.ixberel.exchange.future.subaccount.viewModle.SubSendCodeEmailClickObserver(viewModel, (argument as com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent), request, viewModel.exceptionManager))
                    }
                }
            }
        }.let { Unit }
        // Sub-account password change: it returns silently when either the sub-account or the new
        // password is null.
        25 -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm).let { viewModel ->
                viewModel.subAccount?.let { subAccount ->
                    viewModel.newPassword?.let { password ->
                        com.ixberel.exchange.future.subaccount.data.entity.SetSubPsdReq(password, subAccount.id).let { request ->
                            when {
                                // Same tfa rule as kind 24: enabled takes precedence, and only a
                                // TFA type adds requestId.
                                verifyData.verifyTypeBean.enabled -> Unit
                                verifyData.verifyTypeBean.verifyType == com.ixberel.exchange.baseConfig.VerifyType.TFA -> request.tfa = verifyData.requestId
                                else -> Unit
                            }
                            viewModel.showLoading(true)
                            // PsdSubmitVerifyObserver gets the verify event from argument; unlike
                            // kind 24 it is not given the request.
                            ioThenMain(viewModel.observableHelper, viewModel.subAccountDataStore.api.setSubPassword(viewModel.subAccountDataStore.mUrlManager.buildApiUrl("private/set_password_for_subaccount"), com.ixberel.exchange.core.network.entity.WebRequest(request))).subscribe(com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm.PsdSubmitVerifyObserver(viewModel, (argument as com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent), viewModel.exceptionManager))
                        }
                    }
                }
            }
        }.let { Unit }
        // Equity risk dialog: p1 is only type-checked as the tapped layout.
        26 -> {
            p1 as android.widget.LinearLayout
            (owner as com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment).let { fragment ->
                fragment.childFragmentManager.let { manager ->
                    (argument as com.ixberel.exchange.widget.popwindows.centetWindowPop.EquityDialog.EquityRisk).let { risk ->
                        if (!manager.isStateSaved) {
                            // The dialog is shown only while the child fragment manager has not
                            // saved state, because a fragment transaction after state saving
                            // throws IllegalStateException.
                            com.ixberel.exchange.widget.popwindows.centetWindowPop.EquityDialog(risk).show(manager, "EquityDialogFragment")
                        }
                    }
                }
            }.let { Unit }
        }
        // Slippage lookup as in kind 9, written into the perpetual trade fragment's mInstrument.
        27 -> (p1 as com.ixberel.exchange.core.network.entity.WebRequestResponse<*>).result?.let { map ->
            ((map as java.util.Map<*, *>)[(owner as com.ixberel.exchange.common.ins.entity.Instrument).instrumentKey] as com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpSlippageEntity?).let { entity ->
                (((argument as com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment).mInstrument)?.let {
                    it.setSlippage(entity?.cps?.toDoubleOrNull() ?: 0.0)
                })
            }
        }.let { Unit }
        // Source chosen from a list: the list is read through the ObjectRef at call time, so a
        // list swapped into the ref later is used; an index outside it throws.
        28 -> (p1 as Int).let { pos ->
            ((owner as kotlin.jvm.internal.Ref.ObjectRef<java.util.ArrayList<com.ixberel.exchange.widget.popwindows.entity.SelectEntity>>).element)[pos].let { entity ->
                entity as com.ixberel.exchange.widget.popwindows.entity.SelectEntity
                (argument as com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle).let { viewModel ->
                    viewModel.sourceValidField.set(true)
                    // A key equal to "Other" in any case shows the free-text message field; any
                    // other key hides it and stores the key in every field.
                    entity.key.let { key ->
                        when {
                            "Other".equals(key, ignoreCase = true) -> {
                                // The key is matched ignoring case, but the fields always store
                                // the literal "Other". sourceMessageFocusableField is only ever set to true here
                                // and is never cleared in the other branch.
                                viewModel.tag = "Other"
                                viewModel.sourceField.set("Other")
                                viewModel.sourceMessageField.set("Other")
                                viewModel.resourceMsg = "Other"
                                viewModel.sourceMessageVisibleField.set(true)
                                viewModel.sourceMessageFocusableField.set(true)
                            }
                            else -> {
                                // The message field is hidden and sourceField shows the readable
                                // name, while the message, resourceMsg and tag all hold the raw
                                // key.
                                viewModel.sourceMessageVisibleField.set(false)
                                viewModel.sourceField.set(entity.showName)
                                viewModel.sourceMessageField.set(key)
                                viewModel.resourceMsg = key
                                viewModel.tag = key
                            }
                        }
                    }
                }
            }
        }.let { Unit }
        else -> (p1 as com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData).let { verifyData ->
            (owner as com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle).let { viewModel ->
                viewModel.setLoading(true)
                // Whitelist deletion runs only when verifyTypeBean is not enabled; otherwise
                // loading is shown and no request follows.
                if (!verifyData.verifyTypeBean.enabled) {
                    // Every id in whiteListItems is collected, so an empty whitelist sends an
                    // empty id list.
                    val addressIds = java.util.ArrayList<String>()
                    for (address in viewModel.addressAdapter.whiteListItems) {
                        addressIds.add(address.address_id)
                    }
                    com.ixberel.exchange.netWork.longNetWork.requestEntity.WithDrawAddressDeleteReq(addressIds).let { request ->
                        // Ordinals of the chosen verification type: 2 sends a TFA code, 7 a passkey assertion
                        when (verifyData.verifyTypeBean.verifyType.ordinal) {
                            // For the TFA ordinal the requestId is sent as the code.
                            2 -> request.tfa = verifyData.requestId
                            // Any ordinal other than 2 or 7 adds no verification fields.
                            7 -> {
                                // The passkey branch also sets the check type and version flag and
                                // attaches the certification data.
                                request.checkType = 1
                                request.isNewVersion = "2025-02-19"
                                request.passkeyAuthenticate = verifyData.certificationData
                            }
                        }
                        (viewModel.userAccountDataStore.deleteWithdrawAddress(request) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<Any?>>).compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null)).subscribe(com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DeleteAddressCallback(viewModel, (argument as com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent), addressIds, viewModel.exceptionManager))
                    }
                }
            }
        }.let { Unit }
    }

}
