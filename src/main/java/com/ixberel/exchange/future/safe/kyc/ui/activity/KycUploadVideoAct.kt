/*
 * Runs the KYC video upload screen. It binds the layout to KycUploadVideoViewModel, sets the view
 * model's flags and texts from the stored user's review status, and builds colored title and
 * subtitle texts from online strings. Videos are chosen through the system visual-media picker:
 * the view model starts it through its adapter lambda, and the chosen URI goes back to
 * handleVideoUri. Events that the view model posts reach the screen through seven streams opened
 * in onViewEvents, each ending in a typed consumer that calls dispatchEvent.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityKycUploadVideoBinding
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycUploadVideoViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.OTPNoticeEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycUploadVideoAct : Hilt_KycUploadVideoAct() {
    /**
     * Assigned in onCreate by setContentView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityKycUploadVideoBinding

    /**
     * Created lazily on first access and scoped to this activity, so the binding, the picker
     * callback and onCreate all share one instance.
     */
    private val viewModel by viewModels<KycUploadVideoViewModel>()

    /**
     * Registered in a field initializer so that registration happens before the activity is
     * started, as the Activity Result API requires; the URI of a chosen video is handed to
     * handleVideoUri.
     */
    @JvmField val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        { uri ->
            uri ?: return@registerForActivityResult
            // A null URI means the picker closed without a choice.
            viewModel.handleVideoUri(uri)
        }
    )

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Opens one subscription per event type. Each one is keyed by the view model class, this
     * activity class and the event class, is filtered again with isInstance, is bound to the
     * lifecycle through lifecycleTransformer and is kept in compositeDisposable. Errors are only
     * printed.
     */
    override fun onViewEvents() {
        compositeDisposable.add(
            eventManager.observeEvent<StartActivityEvent>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                StartActivityEvent::class.java
            )
                .filter { StartActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(StartActivityEventConsumer(this), { it.printStackTrace() })
        )
        compositeDisposable.add(
            eventManager.observeEvent<LoadingEvent>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                LoadingEvent::class.java
            )
                .filter { LoadingEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(LoadingEventConsumer(this), { it.printStackTrace() })
        )
        compositeDisposable.add(
            eventManager.observeEvent<ShowMessageUtilEvent>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                ShowMessageUtilEvent::class.java
            )
                .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(ShowMessageUtilEventConsumer(this), { it.printStackTrace() })
        )
        compositeDisposable.add(
            eventManager.observeEvent<StoragePermissionEvent>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                StoragePermissionEvent::class.java
            )
                .filter { StoragePermissionEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(StoragePermissionEventConsumer(this), { it.printStackTrace() })
        )
        compositeDisposable.add(
            eventManager.observeEvent<FinishActivityEvent>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                FinishActivityEvent::class.java
            )
                .filter { FinishActivityEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(FinishActivityEventConsumer(this), { it.printStackTrace() })
        )
        // The star projection is needed because a class literal cannot name the type argument of
        // SelectItemDialogEvent.
        compositeDisposable.add(
            eventManager.observeEvent<SelectItemDialogEvent<*>>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                SelectItemDialogEvent::class.java
            )
                .filter { SelectItemDialogEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(SelectItemDialogEventConsumer(this), { it.printStackTrace() })
        )
        compositeDisposable.add(
            eventManager.observeEvent<CommonNewDialogEvent>(
                KycUploadVideoViewModel::class.java,
                KycUploadVideoAct::class.java,
                CommonNewDialogEvent::class.java
            )
                .filter { CommonNewDialogEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(CommonNewDialogEventConsumer(this), { it.printStackTrace() })
        )
    }

    /**
     * Returns a new list on each call, holding only OTPNoticeEvent.
     */
    override fun getIgnoredEvents(): ArrayList<Class<*>> {
        val events = arrayListOf<Class<*>>()
        events.add(OTPNoticeEvent::class.java)
        return events
    }

    /**
     * applyColorTheme runs before setContentView, and mBinding is assigned before any of the texts
     * or listeners below use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this@KycUploadVideoAct)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kyc_upload_video)
        mBinding.setViewModel(viewModel)
        viewModel.lifecycleOwner = this

        // Reads the cached profile value. If userInfo or accountRiskDto is null, userStatus is
        // null and the final else branch runs.
        val userInfo: QryUserInfoRsp? = viewModel.userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        val userStatus = userInfo?.accountRiskDto?.status()
        // There are three cases. awaitReview clears loading and uploading and shows the pending
        // hint. rejection sets loading, enables submit and shows a reason. Any other value, null
        // included, only sets loading to true.
        if(userStatus == "awaitReview"){
            viewModel.loading.set(false)
            viewModel.uploading.set(false)
            // 待审核
            val hintText = viewModel.mStringManager.getOnlineString(
                viewModel.context,
                com.ixberel.exchange.R.string.s_s_kyc_video_pending
            )
            viewModel.hint.set(hintText)
        }else if(userStatus == "rejection"){
            viewModel.loading.set(true)
            viewModel.submitEnabled.set(true)
            var note = viewModel.mStringManager.getLocalizedString(userInfo?.accountRiskDto?.rejectionReasonCode,"")
            // A lookup that returns an empty string, or returns the code itself, falls back to the
            // server's rejectionReason and then to an empty string. For example, if the lookup
            // returns the code unchanged, the note shows rejectionReason.
            if (note.isEmpty() || note == userInfo?.accountRiskDto?.rejectionReasonCode){
                note = userInfo?.accountRiskDto?.rejectionReason?:""
            }
            viewModel.note.set(note)
        }else{
            viewModel.loading.set(true)
        }

        // Index 0 fills {type} and index 1 fills {size} below; the same list then drives the
        // coloring, so each index must match its placeholder.
        val keywordList = arrayListOf(
            viewModel.mStringManager.getOnlineString(viewModel.context, com.ixberel.exchange.R.string.s_m_face_verification),
            viewModel.mStringManager.getOnlineString(viewModel.context, com.ixberel.exchange.R.string.s_m_video)
        )
        var titleText = viewModel.mStringManager.getOnlineString(
            viewModel.context,
            com.ixberel.exchange.R.string.s_s_kyc_upload_video_title
        )
        // The placeholders are replaced before the spannable is built, so the inserted words are
        // present when colorizeAll receives the final text; a missing placeholder leaves the title
        // unchanged.
        titleText = titleText.replace("{type}", keywordList[0])
        titleText = titleText.replace("{size}", keywordList[1])
        val style = viewModel.context.getColor(R.color.primaryColor)
        val spannable = SpannableStringBuilder(titleText)
        StringsManager.colorizeAll(spannable,keywordList,style)
        viewModel.titleText.set(spannable)

        // The subtitle follows the same pattern: these two strings replace {min} and {max} and are
        // then passed to colorizeAll with primaryColor.
        val subtitleKeywordList = arrayListOf(
            viewModel.mStringManager.getOnlineString(viewModel.context, com.ixberel.exchange.R.string.s_m_20s),
            viewModel.mStringManager.getOnlineString(viewModel.context, com.ixberel.exchange.R.string.s_m_30s)
        )
        var subtitleText = viewModel.mStringManager.getOnlineString(
            viewModel.context,
            com.ixberel.exchange.R.string.s_s_kyc_upload_video_subtitle
        )
        subtitleText = subtitleText.replace("{min}", subtitleKeywordList[0])
        subtitleText = subtitleText.replace("{max}", subtitleKeywordList[1])
        val subtitleSpannable = SpannableStringBuilder(subtitleText)
        StringsManager.colorizeAll(subtitleSpannable,subtitleKeywordList,viewModel.context.getColor(R.color.primaryColor))
        viewModel.subtitleText.set(subtitleSpannable)

        // Opens the system picker for a video when the view model asks for one
        viewModel.adapter = {
            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
        }

        // A tap on the toolbar back button goes to the view model's onBackClick; nothing here
        // finishes the activity directly.
        mBinding.navigationBar.mToolbarBack.setDebouncedClickListener {
            viewModel.onBackClick()
        }

        // Runs after the layout is inflated because it needs the bound root view.
        UIUtils.setupWindowInsets(mBinding.root)
    }
}
