/*
 * Binds an about screen's views to an AboutInfoVm. Four observable fields on the view model feed a
 * text, the switch, a visibility value and the share-apk item's visibility. Nine nested Function0
 * holders turn clicks into events posted on the view model's eventManager. Setters and field
 * callbacks only OR bits into dirtyFlags under a lock, and executeBindings later takes and clears
 * those bits and refreshes just the views whose masks match. The click holders are created once,
 * cached in fields and re-pointed at the current view model on each view-model rebind, so clicks
 * do nothing until setViewModel and a binding pass have run.
 */
package com.ixberel.exchange.databinding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.base.App
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PDFWebAct
import com.ixberel.exchange.baseConfig.SharePop
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.set.ui.activity.CommunityAct
import com.ixberel.exchange.future.set.ui.viewmodle.AboutInfoVm
import com.ixberel.exchange.future.set.ui.viewmodle.ShareAppDialogCallback
import com.ixberel.exchange.future.set.ui.viewmodle.ViewModelAction
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.OpenGooglePlayEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.sensors.App_PerCenterClick
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.views.AtyCustomItemView
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setOnCheckedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Takes the array filled by mapBindings. Indexes 5, 6, 7, 9, 10 and 11 go to the superclass
 * constructor as its layouts, switch, text view and image view, and the other indexes are read
 * into the fields and init block below.
 */
open class ActivityAboutUsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityAboutUsBinding(
    component,
    view,
    bindings[6] as RelativeLayout,
    bindings[11] as RelativeLayout,
    bindings[5] as RelativeLayout,
    bindings[7] as Switch,
    bindings[10] as CustomTextView,
    bindings[9] as ImageView
) {
    /**
     * Maps the 14 views of the inflated layout into one array. sViewsWithIds adds the single view
     * that is located by id, at index 13.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds)
    )

    /**
     * Cached click holders. executeBindings creates each one at most once and afterwards only
     * swaps its vm, so the same listener objects stay on the views across rebinds.
     */
    var overlayPermissionAction: Function0Impl1? = null
    var aboutDialogAction: Function0Impl2? = null
    var termsAction: Function0Impl3? = null
    var shareApkAction: Function0Impl4? = null
    var communityAction: Function0Impl5? = null
    var googlePlayAction: Function0Impl6? = null
    var versionUpdateAction: Function0Impl7? = null
    var customerServiceAction: Function0Impl8? = null
    var shareAppAction: Function0Impl? = null
    /**
     * Starts with every bit set, but invalidateAll in the init block replaces this with 32. As a
     * result, the first executeBindings runs every masked step.
     */
    var dirtyFlags: Long = -1L
    /**
     * Rows taken from binding indexes 1, 12, 2, 3, 4 and 8. Their click listeners are set in
     * executeBindings.
     */
    val termsRow: RelativeLayout = bindings[1] as RelativeLayout
    val shareApkItem: AtyCustomItemView = bindings[12] as AtyCustomItemView
    val shareAppRow: RelativeLayout = bindings[2] as RelativeLayout
    val customerServiceRow: LinearLayout = bindings[3] as LinearLayout
    val communityRow: LinearLayout = bindings[4] as LinearLayout
    val versionRow: RelativeLayout = bindings[8] as RelativeLayout

    init {
        bindings[13] as NavigationBarWidget
        (bindings[0] as LinearLayout).setTag(null)
        termsRow.setTag(null)
        shareApkItem.setTag(null)
        shareAppRow.setTag(null)
        customerServiceRow.setTag(null)
        communityRow.setTag(null)
        versionRow.setTag(null)
        fistLayout.setTag(null)
        secondLayout.setTag(null)
        thirdLayout.setTag(null)
        switchview.setTag(null)
        textView.setTag(null)
        twitterBtn.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Called when a registered observable changes. i is the slot given to updateRegistration in
     * executeBindings: 0 is infoText, 1 overlayEnabled, 2 shareApkVisible and 3
     * updateBadgeVisibility, and they set bits 1, 2, 4 and 8. Only a property id i1 of 0 counts.
     * Any other id, or any other slot, returns false and nothing is scheduled. A true result makes
     * the base class request a rebind.
     */
    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        var z = false
        when (i) {
            0 -> {
                val observableField = o as ObservableField<*>?
                if (i1 == 0) {
                    synchronized(this) {
                        var j = dirtyFlags
                        dirtyFlags = j or 1L
                    }
                    z = true
                }
                return z
            }
            1 -> {
                val observableField = o as ObservableField<*>?
                if (i1 == 0) {
                    synchronized(this) {
                        var j = dirtyFlags
                        dirtyFlags = j or 2L
                    }
                    z = true
                }
                return z
            }
            2 -> {
                val observableField = o as ObservableField<*>?
                if (i1 == 0) {
                    synchronized(this) {
                        var j = dirtyFlags
                        dirtyFlags = j or 4L
                    }
                    z = true
                }
                return z
            }
            3 -> {
                val observableField = o as ObservableField<*>?
                if (i1 == 0) {
                    synchronized(this) {
                        var j = dirtyFlags
                        dirtyFlags = j or 8L
                    }
                    z = true
                }
                return z
            }
            else -> return false
        }
    }

    /**
     * Stores the view model and sets bit 16, which every mask in executeBindings includes. The
     * next pass therefore re-points all click holders and rereads all four fields. requestRebind
     * schedules that pass rather than running it here.
     */
    override fun setViewModel(vm: AboutInfoVm?) {
        mViewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    // Bits 1..8 mark the four observable fields, 16 the view model and 32 a full rebind.
    override fun executeBindings() {
        // Takes and clears the flags inside the lock. A change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        var metadata = 0L
        synchronized(this) {
            metadata = dirtyFlags
            dirtyFlags = 0L
        }
        val aboutInfoVm = mViewModel
        var aboutDialogAction: Function0Impl2? = null
        var shareApkAction: Function0Impl4? = null
        var communityAction: Function0Impl5? = null
        var googlePlayAction: Function0Impl6? = null
        var customerServiceAction: Function0Impl8? = null
        var shareAppAction: Function0Impl? = null
        var overlayPermissionAction: Function0Impl1? = null
        var termsAction: Function0Impl3? = null
        var versionUpdateAction: Function0Impl7? = null
        var shareApkVisible: Boolean? = null
        var overlayChecked = false
        var infoTextValue: String? = null
        var i = 0
        if ((63L and metadata) != 0L) {
            // 49 = 32 + 16 + 1, so infoText is reread on a full rebind, a new view model or a
            // change in slot 0. A null view model registers null and leaves the text null.
            if ((metadata and 49L) != 0L) {
                val observableField = aboutInfoVm?.infoText
                updateRegistration(0, observableField)
                infoTextValue = observableField?.get()
            }
            // 48 = 32 + 16. With a null view model this block is skipped, so every row below is
            // bound with a null action.
            if ((metadata and 48L) != 0L && aboutInfoVm != null) {
                shareAppAction = this.shareAppAction
                if (shareAppAction == null) {
                    shareAppAction = Function0Impl()
                    this.shareAppAction = shareAppAction
                }
                // Only vm is replaced on the cached holder. A click after the view model changes
                // acts on the new one.
                shareAppAction.vm = aboutInfoVm
                overlayPermissionAction = this.overlayPermissionAction
                if (overlayPermissionAction == null) {
                    overlayPermissionAction = Function0Impl1()
                    this.overlayPermissionAction = overlayPermissionAction
                }
                overlayPermissionAction.vm = aboutInfoVm
                aboutDialogAction = this.aboutDialogAction
                if (aboutDialogAction == null) {
                    aboutDialogAction = Function0Impl2()
                    this.aboutDialogAction = aboutDialogAction
                }
                aboutDialogAction.vm = aboutInfoVm
                termsAction = this.termsAction
                if (termsAction == null) {
                    termsAction = Function0Impl3()
                    this.termsAction = termsAction
                }
                termsAction.vm = aboutInfoVm
                shareApkAction = this.shareApkAction
                if (shareApkAction == null) {
                    shareApkAction = Function0Impl4()
                    this.shareApkAction = shareApkAction
                }
                shareApkAction.vm = aboutInfoVm
                communityAction = this.communityAction
                if (communityAction == null) {
                    communityAction = Function0Impl5()
                    this.communityAction = communityAction
                }
                communityAction.vm = aboutInfoVm
                googlePlayAction = this.googlePlayAction
                if (googlePlayAction == null) {
                    googlePlayAction = Function0Impl6()
                    this.googlePlayAction = googlePlayAction
                }
                googlePlayAction.vm = aboutInfoVm
                versionUpdateAction = this.versionUpdateAction
                if (versionUpdateAction == null) {
                    versionUpdateAction = Function0Impl7()
                    this.versionUpdateAction = versionUpdateAction
                }
                versionUpdateAction.vm = aboutInfoVm
                customerServiceAction = this.customerServiceAction
                if (customerServiceAction == null) {
                    customerServiceAction = Function0Impl8()
                    this.customerServiceAction = customerServiceAction
                }
                customerServiceAction.vm = aboutInfoVm
            }
            // 50 = 32 + 16 + 2. safeUnbox turns a null field or null value into false, so the
            // switch shows unchecked.
            if ((metadata and 50L) != 0L) {
                val observableField = aboutInfoVm?.overlayEnabled
                updateRegistration(1, observableField)
                overlayChecked = ViewDataBinding.safeUnbox(observableField?.get())
            }
            // 52 = 32 + 16 + 4. The Boolean may stay null and is passed to setVisible as it is.
            if ((metadata and 52L) != 0L) {
                val observableField = aboutInfoVm?.shareApkVisible
                updateRegistration(2, observableField)
                shareApkVisible = observableField?.get()
            }
            // 56 = 32 + 16 + 8. The value goes straight to setVisibility, and a null field or
            // value unboxes to 0.
            if ((metadata and 56L) != 0L) {
                val observableField = aboutInfoVm?.updateBadgeVisibility
                updateRegistration(3, observableField)
                i = ViewDataBinding.safeUnbox(observableField?.get())
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its own input or the view model changed.
        if ((metadata and 48L) != 0L) {
            setOnClick(termsRow, termsAction)
            setOnClick(shareApkItem, shareApkAction)
            setOnClick(shareAppRow, shareAppAction)
            setOnClick(customerServiceRow, customerServiceAction)
            setOnClick(communityRow, communityAction)
            setOnClick(versionRow, versionUpdateAction)
            setOnClick(secondLayout, aboutDialogAction)
            setOnClick(thirdLayout, googlePlayAction)
            // The switch takes overlayPermissionAction through setOnCheckedClick. Its checked
            // state comes only from overlayEnabled, set further down.
            setOnCheckedClick(switchview, overlayPermissionAction)
        }
        if ((metadata and 52L) != 0L) {
            shareApkItem.setVisible(shareApkVisible)
        }
        // Only the full-rebind bit hides fistLayout. It happens once per invalidateAll and not on
        // view-model or field changes.
        if ((metadata and 32L) != 0L) {
            fistLayout.setVisible(false)
        }
        if ((metadata and 50L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchview, overlayChecked)
        }
        if ((metadata and 49L) != 0L) {
            TextViewBindingAdapter.setText(textView, infoTextValue)
        }
        if ((metadata and 56L) != 0L) {
            twitterBtn.setVisibility(i)
        }
    }

    /**
     * Returns true while any bit is set, including bits left by a setter or field callback that
     * have not been bound yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags with 32 rather than ORing it in. Since every mask includes 32, the next
     * pass refreshes the whole layout.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    companion object {
        /**
         * Holds the one view located by id, stored at binding index 13 and cast to
         * NavigationBarWidget in init.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131365727, 13)
        }
    }

    /**
     * Share-app click. Reads the invite code from the user info, using an empty string when it is
     * null, and posts a ShareDialogEvent with a ShareAppDialogCallback on the view model. vm!!
     * throws if the holder runs before executeBindings assigned a view model.
     */
    class Function0Impl : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!

            val shareText = (viewModel.userAccountStore.userManager.mUserInfo.inviteCode.value)
                ?: ""

            val shareAppDialogCallback =
                ShareAppDialogCallback(viewModel)
            val sp = ShareDialogEvent(viewModel.eventTargetClass, viewModel.activityName, shareText, "", shareAppDialogCallback)
            sp.sharePop = SharePop.ShareApp
            viewModel.eventManager.postEvent(sp)
        }
    }

    /**
     * Overlay switch click. Posts a StartActivityEvent with no target class, carrying an explicit
     * intent for the overlay-permission settings of this app's package.
     */
    class Function0Impl1 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!
            val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
            intent.setFlags(268435456)
            // The package: URI names this app's package name to the settings screen.
            intent.setData(Uri.parse("package:" + viewModel.packageName))
            val startActivityEvent =
                StartActivityEvent(viewModel.eventTargetClass, viewModel.activityName, null)
            startActivityEvent.intent = intent
            viewModel.eventManager.postEvent(startActivityEvent)
        }
    }

    /**
     * About dialog click. Fills a DialogShowEntity from four online strings, requests style Three
     * and passes confirmation to ViewModelAction with code 1 on the same view model.
     */
    class Function0Impl2 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!
            val context = viewModel.context
            val stringsManager = viewModel.stringsManager

            val shouldshowentity =
                DialogShowEntity(
                    stringsManager.getOnlineString(
                        context, 2131954252
                    ),
                    stringsManager.getOnlineString(
                        context, 2131952092
                    )
                )
            shouldshowentity.subtitle =
                stringsManager.getOnlineString(
                    context,
                    2131954397
                )
            shouldshowentity.value =
                stringsManager.getOnlineString(
                    context,
                    2131954402
                )

            val commondialoganewevent =
                CommonNewDialogEvent(viewModel.eventTargetClass, shouldshowentity)
            commondialoganewevent.onConfirm = ViewModelAction(viewModel, 1)
            commondialoganewevent.style =
                CommonDialogNew.DialogShowStyle.Three
            viewModel.eventManager.postEvent(commondialoganewevent)
        }
    }

    /**
     * Terms click. A URL ending in .pdf, in any letter case, opens PDFWebAct without extras. Any
     * other URL opens WebViewAct, with the URL and an empty splash value in the options bundle.
     */
    class Function0Impl3 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!

            val termsUrl = "https://www.exchange.example/terms"

            if (termsUrl.endsWith(".pdf", ignoreCase = true)) {
                // PDF链接，使用PDF预览功能
                viewModel.eventManager.postEvent(
                    StartActivityEvent(
                        viewModel.eventTargetClass,
                        viewModel.activityName,
                        PDFWebAct::class.java
                    )
                )
            } else {
                // 普通网页链接，使用WebViewAct
                val bundle = Bundle().apply {
                    putString(WebViewAct.EXTRA_URL, termsUrl)
                    putString(WebViewAct.EXTRA_SPLASH, "")
                }
                val startActivityEvent = StartActivityEvent(
                    viewModel.eventTargetClass,
                    viewModel.activityName,
                    WebViewAct::class.java
                )
                startActivityEvent.options = bundle
                viewModel.eventManager.postEvent(startActivityEvent)
            }
        }
    }

    /**
     * Share-apk click. Picks a release APK URL by App.deviceId, and for any other id no data is
     * set. The VIEW intent is wrapped in a chooser with an empty title before it is posted.
     */
    class Function0Impl4 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!

            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            if (App.deviceId == "orangexDev") {
                intent.setData(Uri.parse("https://storage.googleapis.com/example-builds/android/exampleDev_release.apk"))
            } else if (App.deviceId == "orangex") {
                intent.setData(Uri.parse("https://storage.googleapis.com/example-builds/android/example_release.apk"))
            }

            val startActivityEvent =
                StartActivityEvent(viewModel.eventTargetClass, viewModel.activityName, null)
            startActivityEvent.intent = Intent.createChooser(intent, "")
            viewModel.eventManager.postEvent(startActivityEvent)
        }
    }

    /**
     * Community click. Logs the community click with mFireBase before posting the
     * StartActivityEvent for CommunityAct.
     */
    class Function0Impl5 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!
            viewModel.mFireBase.logEvent(
                SensorsEventName.App_PerCenterClick,
                App_PerCenterClick("community")
            )

            val startActivityEvent =
                StartActivityEvent(
                    viewModel.eventTargetClass,
                    viewModel.activityName,
                    CommunityAct::class.java
                )
            if (null == true) {
                val login = packageToClass("com.ixberel.exchange.future.personal.ui.activity.MyMainAct")
                if (viewModel.loginHelper.checkLoggedIn(login)) {
                    viewModel.eventManager.postEvent(startActivityEvent)
                }
            } else {
                viewModel.eventManager.postEvent(startActivityEvent)
            }
        }
    }

    /**
     * Google Play click. Posts an OpenGooglePlayEvent addressed by the view model's class and
     * activity name, and carries no other data.
     */
    class Function0Impl6 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!
            val openGooglePlayEvent =
                OpenGooglePlayEvent()
            openGooglePlayEvent.fromClass = viewModel.eventTargetClass
            openGooglePlayEvent.target = viewModel.activityName
            viewModel.eventManager.postEvent(openGooglePlayEvent)
        }
    }

    class Function0Impl7 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!

            val currentVersionCode = App.initTimeMillis
            // A missing latest version, or a missing versionCode, counts as 0 in the comparison.
            val latestVersionCode = viewModel.latestVersion?.versionCode ?: 0

            if (currentVersionCode < latestVersionCode) {
                // 跳转到应用商店更新
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                // Uses the server's download URL when present. Otherwise it falls back to the Play
                // Store details page for this package, then opens it through a chooser with an
                // empty title.
                intent.setData(Uri.parse(viewModel.latestVersion?.downUrl ?: "https://play.google.com/store/apps/details?id=${viewModel.packageName}"))
                val startActivityEvent = StartActivityEvent(
                    viewModel.eventTargetClass,
                    viewModel.activityName,
                    null
                )
                startActivityEvent.intent = Intent.createChooser(intent, "")
                viewModel.eventManager.postEvent(startActivityEvent)
            } else {
                // 已是最新版本，显示提示信息
                val noticeMessage = viewModel.stringsManager.getOnlineString(viewModel.context, 2131954902)
                viewModel.eventManager.postEvent(
                    ShowMessageUtilEvent(
                        viewModel.eventTargetClass,
                        noticeMessage,
                        NoticeTipType.NOTICE
                    ).apply {
                        target = viewModel.activityName
                    }
                )
            }
        }
    }

    /**
     * Customer-service click. Logs the icon click, then sets an anonymous Zendesk identity, then
     * posts StartMsgEvent, so the identity is already set when the event goes out.
     */
    class Function0Impl8 : Function0<Unit> {
        var vm: AboutInfoVm? = null

        override fun invoke() {
            val viewModel = vm!!
            val startMsgEvent = StartMsgEvent(viewModel.eventTargetClass, viewModel.activityName)

            viewModel.mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("customer_service", "customer_service", "Top"))
            Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
            viewModel.eventManager.postEvent(startMsgEvent)
        }
    }
}
