/*
 * Wires the community screen's six channel rows to click actions, each of which hands a VIEW
 * intent to SocialMediaVm.openCommunityActivity. setVm stores the model and sets dirty bit 0,
 * while invalidateAll sets bit 1, and both request a rebind. executeBindings then takes and clears
 * the flags under the lock. If either bit was set, it points each cached callback at the current
 * model and installs it on its row. The six small Function0 classes each build one web address,
 * and the Telegram and Twitter ones choose it by the current language.
 */
package com.ixberel.exchange.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.set.ui.viewmodle.SocialMediaVm;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.utils.LanguageUtils;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityMyCommunityBindingImpl extends ActivityMyCommunityBinding {

    /**
     * Maps the navigation bar's id to slot 7 of the array that mapBindings fills, so the
     * constructor can find it even though no expression binds to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 7);
    }
    public Function0Impl5 mVmTwitterLayoutOnClick;
    public Function0Impl mVmLinkedinLayoutOnClick;
    public Function0Impl1 mVmMediumLayoutOnClick;
    public Function0Impl2 mVmTelegramLayoutOnClick;
    public Function0Impl3 mVmFacebookLayoutOnClick;
    public Function0Impl4 mVmRedditLayoutOnClick;
    // bit 0: vm changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityMyCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 8 views: the root at index 0, the six
        // rows at 1 to 6 and the id-mapped navigation bar at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityMyCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order follows the layout tags, not the field order. For example, index 1 goes
        // to telegramLayout and index 6 to facebookLayout, so reordering these casts would swap
        // rows.
        super(bindingComponent, root
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
        );
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[7];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.facebookLayout.setTag(null);
        this.mediumLayout.setTag(null);
        this.redditLayout.setTag(null);
        this.telegramLayout.setTag(null);
        this.twitterLayout.setTag(null);
        this.linkedinLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Sets bit 1 so that the first executeBindings installs all handlers even before a model
        // is set; with no model, each row gets a null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because bit 1 makes executeBindings redo
            // every row regardless of bit 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (12 == variableId) {
            setVm((SocialMediaVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(SocialMediaVm Vm) {
        // The model is stored before bit 0 is raised, so the rebind scheduled below reads the new
        // value.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 12 changed, then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made while bindings run raises
            // fresh flags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialMediaVm vm = mVm;
        // Masking with 3 keeps bits 0 and 1; either one means the handlers must be reinstalled.
        long flag = dirtyFlags & 0x3L;
        Function0Impl vmLinkedinLayoutOnClick;
        Function0Impl1 vmMediumLayoutOnClick;
        Function0Impl2 vmTelegramLayoutOnClick;
        Function0Impl3 vmFacebookLayoutOnClick;
        Function0Impl4 vmRedditLayoutOnClick;
        Function0Impl5 vmTwitterLayoutOnClick;
        // When a model is present, each cached callback is reused and repointed at it; on the
        // first pass each callback is created once and kept in its field.
        if (flag != 0 && vm != null) {
            vmLinkedinLayoutOnClick = mVmLinkedinLayoutOnClick;
            if (vmLinkedinLayoutOnClick == null) {
                vmLinkedinLayoutOnClick = new Function0Impl();
                mVmLinkedinLayoutOnClick = vmLinkedinLayoutOnClick;
            }
            vmLinkedinLayoutOnClick.value = vm;
            vmMediumLayoutOnClick = mVmMediumLayoutOnClick;
            if (vmMediumLayoutOnClick == null) {
                vmMediumLayoutOnClick = new Function0Impl1();
                mVmMediumLayoutOnClick = vmMediumLayoutOnClick;
            }
            vmMediumLayoutOnClick.value = vm;
            vmTelegramLayoutOnClick = mVmTelegramLayoutOnClick;
            if (vmTelegramLayoutOnClick == null) {
                vmTelegramLayoutOnClick = new Function0Impl2();
                mVmTelegramLayoutOnClick = vmTelegramLayoutOnClick;
            }
            vmTelegramLayoutOnClick.value = vm;
            vmFacebookLayoutOnClick = mVmFacebookLayoutOnClick;
            if (vmFacebookLayoutOnClick == null) {
                vmFacebookLayoutOnClick = new Function0Impl3();
                mVmFacebookLayoutOnClick = vmFacebookLayoutOnClick;
            }
            vmFacebookLayoutOnClick.value = vm;
            vmRedditLayoutOnClick = mVmRedditLayoutOnClick;
            if (vmRedditLayoutOnClick == null) {
                vmRedditLayoutOnClick = new Function0Impl4();
                mVmRedditLayoutOnClick = vmRedditLayoutOnClick;
            }
            vmRedditLayoutOnClick.value = vm;
            vmTwitterLayoutOnClick = mVmTwitterLayoutOnClick;
            if (vmTwitterLayoutOnClick == null) {
                vmTwitterLayoutOnClick = new Function0Impl5();
                mVmTwitterLayoutOnClick = vmTwitterLayoutOnClick;
            }
            vmTwitterLayoutOnClick.value = vm;
        } else {
            // With no model, or with nothing dirty, all six locals are null, so a nonzero flag
            // with a null model hands each row a null callback.
            vmLinkedinLayoutOnClick = null;
            vmMediumLayoutOnClick = null;
            vmTelegramLayoutOnClick = null;
            vmFacebookLayoutOnClick = null;
            vmRedditLayoutOnClick = null;
            vmTwitterLayoutOnClick = null;
        }
        // When neither bit is set, nothing is touched, so a rebind with an unchanged model leaves
        // the existing listeners in place.
        if (flag != 0) {
            UiBindingAdapterKt.setClickListener(this.facebookLayout, vmFacebookLayoutOnClick);
            UiBindingAdapterKt.setClickListener(this.mediumLayout, vmMediumLayoutOnClick);
            UiBindingAdapterKt.setClickListener(this.redditLayout, vmRedditLayoutOnClick);
            UiBindingAdapterKt.setClickListener(this.telegramLayout, vmTelegramLayoutOnClick);
            UiBindingAdapterKt.setClickListener(this.twitterLayout, vmTwitterLayoutOnClick);
            UiBindingAdapterKt.setClickListener(this.linkedinLayout, vmLinkedinLayoutOnClick);
        }
    }

    /**
     * Each callback keeps the model in value, which must be set before invoke runs. invoke returns
     * null where Unit is expected.
     */
    public static class Function0Impl implements Function0<Unit> {
        public SocialMediaVm value;

        @Override
        public final Unit invoke() {
            SocialMediaVm vm = this.value;
            // Every callback in this file follows the same pattern: it builds an ACTION_VIEW
            // intent for a web address and leaves opening it to the model.
            vm.openCommunityActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.linkedin.com/company/acmetrade/")));
            return null;
        }
    }

    public static class Function0Impl1 implements Function0<Unit> {
        public SocialMediaVm value;

        @Override
        public final Unit invoke() {
            SocialMediaVm vm = this.value;
            vm.openCommunityActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://medium.com/@AcmeTrade")));
            return null;
        }
    }

    public static class Function0Impl2 implements Function0<Unit> {
        public SocialMediaVm value;

        @Override
        public final Unit invoke() {
            SocialMediaVm vm = this.value;
            // Chooses the Telegram address from the model's language code, compared
            // case-insensitively.
            String languageCode = vm.getLanguageCode();
            boolean isKorean = "ko".equalsIgnoreCase(languageCode);
            String url = "https://t.me/AcmeTrade";
            // Only a Japanese code switches to the separate channel; Korean, English and any other
            // code, including null, keep the default. For example, "JA" selects the Japanese
            // address and "ko" the default.
            if (!isKorean) {
                if ("ja".equalsIgnoreCase(languageCode)) {
                    url = "https://t.me/AcmeTrade_ja";
                } else if (!"en".equalsIgnoreCase(languageCode)) {
                    "es".equalsIgnoreCase(languageCode);
                }
            }
            vm.openCommunityActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return null;
        }
    }

    public static class Function0Impl3 implements Function0<Unit> {
        public SocialMediaVm value;

        @Override
        public final Unit invoke() {
            SocialMediaVm vm = this.value;
            vm.openCommunityActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://www.facebook.com/login/?next=https%3A%2F%2Fwww.facebook.com%2Facmetrade")));
            return null;
        }
    }

    public static class Function0Impl4 implements Function0<Unit> {
        public SocialMediaVm value;

        @Override
        public final Unit invoke() {
            SocialMediaVm vm = this.value;
            vm.openCommunityActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.reddit.com/user/acmetrade")));
            return null;
        }
    }

    public static class Function0Impl5 implements Function0<Unit> {
        public SocialMediaVm value;

        @Override
        public final Unit invoke() {
            SocialMediaVm vm = this.value;
            CommonUtilsOfSystem utils = CommonUtilsOfSystem.INSTANCE;
            // Unlike the Telegram callback, this reads the app-wide language from LanguageUtils
            // and requires the full tag ja-jp; plain "ja" or anything else gives the default
            // account.
            String url = "ja-jp".equalsIgnoreCase(LanguageUtils.getLanguage()) ? "https://twitter.com/AcmeTradeJa"
                    : "https://twitter.com/AcmeTrade";
            vm.openCommunityActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return null;
        }
    }
}
