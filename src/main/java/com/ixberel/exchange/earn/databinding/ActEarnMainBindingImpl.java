/*
 * Binds EarnMainViewModel observables to the earn main screen's views and sends view clicks back
 * into the view model. Each observable it reads is registered under a local field id from 0 to 11,
 * and a change to one sets the matching bit in mDirtyFlags. setViewModel sets bit 0x1000 and
 * invalidateAll sets bit 0x2000, and every mask that reads the view model includes both.
 * executeBindings takes and clears the flags under the lock, recomputes only the values whose bits
 * are set, then pushes them into the views. Click handlers are small nested classes that hold the
 * current view model; each is created once and then re-pointed on every rebind.
 */
package com.ixberel.exchange.earn.databinding;

import app.ui.style.SingletonFactory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.earn.generated.callback.AfterTextChanged;
import com.ixberel.exchange.earn.generated.callback.OnClickListener;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct;
import com.ixberel.exchange.future.earn.activity.MyHoldingsAct;
import com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent;
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Serves as the listener for both AfterTextChanged and OnClickListener, so mCallback1 and
 * mCallback2 call back into this object.
 */
public class ActEarnMainBindingImpl extends ActEarnMainBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    /**
     * Tells mapBindings to put the view with this resource id into slot 17 of the bindings array;
     * the constructor reads that slot as the holdings RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365039, 17);
    }

    /**
     * Cached listener objects. Each is created on the first bind that has a view model and reused
     * afterwards; executeBindings only swaps the viewModel field inside each one, so the views
     * keep receiving the same instances.
     */
    public InverseBindingListenerImpl refreshListenerImpl;
    public Function0Impl myHoldingsClickImpl;
    public Function0Impl1 verifyClickImpl;
    public Function0Impl2 historyClickImpl;
    public Function0Impl3 clearSearchClickImpl;
    public Function0Impl4 toggleAmountClickImpl;
    public Function0Impl5 infoDialogClickImpl;
    // Inverse binding event handler: writes the edited text back to viewModel.searchKeyword
    public final InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the edit's current text. If there is no view model or no searchKeyword field,
            // the edit is dropped. Writing the text back fires field id 2, which sets bit 0x4 and
            // calls setText on mboundView13 again. TextViewBindingAdapter.setText leaves equal
            // text untouched, so the round trip stops there.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            EarnMainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField viewModelSearchKeyword = viewModel.getSearchKeyword();
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeyword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so nothing counts as clean before the first pass; the constructor
     * then narrows it through invalidateAll. Bits 0x1 to 0x800 follow local field ids 0 to 11,
     * 0x1000 marks a new view model and 0x2000 a full invalidation. Bits 0x4000 and above appear
     * only in the local copy inside executeBindings, where they carry loading state from one step
     * to the next.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views taken by index from the bindings array; the numeric suffix is that index.
     */
    public final CustomTvHide mboundView10;
    public final CustomTvHide mboundView11;
    public final ImageView mboundView12;
    public final CustomEditText mboundView13;
    public final DashedTv mboundView15;
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView4;
    public final ImageView mboundView5;
    public final LinearLayout mboundView6;
    public final CustomTvHide mboundView7;
    public final LinearLayout mboundView8;
    public final CustomTextView mboundView9;
    /**
     * Listener adapters that forward to this binding; they are installed on mboundView13 and
     * navBar only in the 0x2000 pass.
     */
    public final AfterTextChanged mCallback1;
    public final OnClickListener mCallback2;

    public ActEarnMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an 18-slot array with the views it finds,
        // which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActEarnMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14, 17, 2 and 1 become the parent class's public fields headerIcon, holdingsList,
        // smartRefresh and navBar.
        super(bindingComponent, root
            , (ImageView) bindings[14]
            , (RecyclerView) bindings[17]
            , (SmartRefreshLayout) bindings[2]
            , (NavigationBarWidget) bindings[1]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it.
        this.headerIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (CustomTvHide) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTvHide) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CustomEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (DashedTv) bindings[15];
        this.mboundView15.setTag(null);
        if (bindings[16] != null) {
            AnimatedRefreshHeader header = (AnimatedRefreshHeader) bindings[16];
        }
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTvHide) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smartRefresh.setTag(null);
        this.navBar.setTag(null);
        // Tags the root with this binding so that the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new AfterTextChanged(this);
        mCallback2 = new OnClickListener(this);
        // Sets only bit 0x2000 and requests a rebind. The first executeBindings therefore fills
        // every view and also installs the text watcher and the nav bar listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by an observable change that has not
        // been bound yet. The check reads under the same lock that the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(EarnMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners on this binding that its view model property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalProfitColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFilterEnabledValue((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchKeyword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalHoldingsText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelYesterdayProfitText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsKycIncomplete((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading2((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelProductMaxApyText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalProfitText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsAmountMasked((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelYesterdayProfitColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelTotalProfitColor(ObservableInt ViewModelTotalProfitColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets the single bit 1 << localFieldId, so id 3 sets 0x8 and id
                    // 11 sets 0x800. Notifications with a nonzero fieldId are ignored and return
                    // false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterEnabledValue(ObservableField<Boolean> ViewModelFilterEnabledValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(ObservableField<String> ViewModelSearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalHoldingsText(ObservableField<String> ViewModelTotalHoldingsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayProfitText(ObservableField<String> ViewModelYesterdayProfitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both the 0x3060 and 0x30c0 masks, so a KYC change recomputes the summary
     * views and the visibility of mboundView9.
     */
    private boolean onChangeViewModelIsKycIncomplete(ObservableBoolean ViewModelIsKycIncomplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the second read of isLoading(), which feeds the visibility of mboundView4,
     * mboundView5 and mboundView9.
     */
    private boolean onChangeViewModelIsLoading2(ObservableBoolean ViewModelIsLoading2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductMaxApyText(ObservableField<String> ViewModelProductMaxApyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalProfitText(ObservableField<String> ViewModelTotalProfitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 swaps the eye drawable and reapplies masking to the three amount views.
     */
    private boolean onChangeViewModelIsAmountMasked(ObservableBoolean ViewModelIsAmountMasked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYesterdayProfitColor(ObservableInt ViewModelYesterdayProfitColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and causes another pass, instead of being wiped
        // out.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the view model once; every handler and observable below comes from this snapshot.
        EarnMainViewModel viewModel = mViewModel;
        Function0Impl myHoldingsClick;
        Function0Impl4 toggleAmountClick;
        boolean isLoadingValue;
        boolean isLoading2Value;
        boolean notLoading2;
        boolean kycIncompleteValue;
        boolean amountMasked;
        Drawable eyeDrawable;
        String yesterdayProfitText;
        String totalHoldingsText;
        boolean showSummary;
        Function0Impl5 infoDialogClick;
        Boolean filterEnabled;
        Function0Impl1 verifyClick;
        int totalProfitColor;
        Function0Impl3 clearSearchClick;
        Function0Impl2 historyClick;
        InverseBindingListenerImpl refreshListener;
        String searchKeyword;
        String productMaxApyText;
        String totalProfitText;
        boolean notLoading;
        ObservableBoolean viewModelIsKycIncomplete;
        int yesterdayProfitColor;

        // 0x3fff covers field bits 0x1 to 0x800 plus 0x1000 and 0x2000. When none of them is set,
        // every local takes its neutral value in the else branch.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // The handlers depend only on which view model is bound, so only bits 0x1000 or 0x2000
            // refresh them. With no view model, all seven become null and are pushed to the views
            // as null.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                refreshListener = refreshListenerImpl;
                if (refreshListener == null) {
                    refreshListener = new InverseBindingListenerImpl();
                    refreshListenerImpl = refreshListener;
                }
                // The cached object is re-pointed rather than replaced, so a rebind after
                // setViewModel keeps the same listener instance on the view.
                refreshListener.viewModel = viewModel;
                myHoldingsClick = myHoldingsClickImpl;
                if (myHoldingsClick == null) {
                    myHoldingsClick = new Function0Impl();
                    myHoldingsClickImpl = myHoldingsClick;
                }
                myHoldingsClick.viewModel = viewModel;
                verifyClick = verifyClickImpl;
                if (verifyClick == null) {
                    verifyClick = new Function0Impl1();
                    verifyClickImpl = verifyClick;
                }
                verifyClick.viewModel = viewModel;
                historyClick = historyClickImpl;
                if (historyClick == null) {
                    historyClick = new Function0Impl2();
                    historyClickImpl = historyClick;
                }
                historyClick.viewModel = viewModel;
                clearSearchClick = clearSearchClickImpl;
                if (clearSearchClick == null) {
                    clearSearchClick = new Function0Impl3();
                    clearSearchClickImpl = clearSearchClick;
                }
                clearSearchClick.viewModel = viewModel;
                toggleAmountClick = toggleAmountClickImpl;
                if (toggleAmountClick == null) {
                    toggleAmountClick = new Function0Impl4();
                    toggleAmountClickImpl = toggleAmountClick;
                }
                toggleAmountClick.viewModel = viewModel;
                infoDialogClick = infoDialogClickImpl;
                if (infoDialogClick == null) {
                    infoDialogClick = new Function0Impl5();
                    infoDialogClickImpl = infoDialogClick;
                }
                infoDialogClick.viewModel = viewModel;
            } else {
                refreshListener = null;
                verifyClick = null;
                myHoldingsClick = null;
                historyClick = null;
                clearSearchClick = null;
                toggleAmountClick = null;
                infoDialogClick = null;
            }
            // The same pattern repeats for each observable. The mask is its field bit OR 0x3000;
            // the block fetches the observable, registers it again under its id (which moves the
            // listener to the new object, or drops it when null), then reads mValue. Example: a
            // totalProfitColor change sets 0x1, and 0x1 & 0x3001 is nonzero, so this block and the
            // setTextColor block on mboundView11 run while the others skip.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableInt viewModelTotalProfitColor;
                if (viewModel != null) {
                    viewModelTotalProfitColor = viewModel.getTotalProfitColor();
                } else {
                    viewModelTotalProfitColor = null;
                }
                updateRegistration(0, viewModelTotalProfitColor);
                // The observable holds a color resource id, which getColor resolves against the
                // root's context into the int passed to setTextColor.
                int colorRes = viewModelTotalProfitColor != null ? viewModelTotalProfitColor.mValue : 0;
                totalProfitColor = ContextCompat.getColor(mRoot.getContext(), colorRes);
            } else {
                totalProfitColor = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField viewModelFilterEnabledValue;
                if (viewModel != null) {
                    viewModelFilterEnabledValue = viewModel.getFilterEnabledValue();
                } else {
                    viewModelFilterEnabledValue = null;
                }
                updateRegistration(1, viewModelFilterEnabledValue);
                if (viewModelFilterEnabledValue != null) {
                    // filterEnabled stays a boxed Boolean and can be null, either from the
                    // observable or when no view model is bound.
                    filterEnabled = (Boolean) viewModelFilterEnabledValue.mValue;
                } else {
                    filterEnabled = null;
                }
            } else {
                filterEnabled = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField viewModelSearchKeyword;
                if (viewModel != null) {
                    viewModelSearchKeyword = viewModel.getSearchKeyword();
                } else {
                    viewModelSearchKeyword = null;
                }
                updateRegistration(2, viewModelSearchKeyword);
                if (viewModelSearchKeyword != null) {
                    searchKeyword = (String) viewModelSearchKeyword.mValue;
                } else {
                    searchKeyword = null;
                }
            } else {
                searchKeyword = null;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField viewModelTotalHoldingsText;
                if (viewModel != null) {
                    viewModelTotalHoldingsText = viewModel.getTotalHoldingsText();
                } else {
                    viewModelTotalHoldingsText = null;
                }
                updateRegistration(3, viewModelTotalHoldingsText);
                if (viewModelTotalHoldingsText != null) {
                    totalHoldingsText = (String) viewModelTotalHoldingsText.mValue;
                } else {
                    totalHoldingsText = null;
                }
            } else {
                totalHoldingsText = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField viewModelYesterdayProfitText;
                if (viewModel != null) {
                    viewModelYesterdayProfitText = viewModel.getYesterdayProfitText();
                } else {
                    viewModelYesterdayProfitText = null;
                }
                updateRegistration(4, viewModelYesterdayProfitText);
                if (viewModelYesterdayProfitText != null) {
                    yesterdayProfitText = (String) viewModelYesterdayProfitText.mValue;
                } else {
                    yesterdayProfitText = null;
                }
            } else {
                yesterdayProfitText = null;
            }
            // 0x3060 covers isLoading (id 5), isKycIncomplete (id 6), 0x1000 and 0x2000. Both
            // observables are fetched together because the summary views depend on both.
            long loadingFlags = dirtyFlags & 0x3060L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                    viewModelIsKycIncomplete = viewModel.isKycIncomplete();
                } else {
                    viewModelIsLoading = null;
                    viewModelIsKycIncomplete = null;
                }
                updateRegistration(5, viewModelIsLoading);
                updateRegistration(6, viewModelIsKycIncomplete);
                if (viewModelIsLoading != null) {
                    isLoadingValue = viewModelIsLoading.mValue;
                } else {
                    isLoadingValue = false;
                }
                if (viewModelIsKycIncomplete != null) {
                    kycIncompleteValue = viewModelIsKycIncomplete.mValue;
                } else {
                    kycIncompleteValue = false;
                }
                notLoading = !isLoadingValue;
                boolean kycComplete = !kycIncompleteValue;
                if (loadingFlags != 0L) {
                    // Records the loading state as an extra local bit: 0x80000 when not loading
                    // and 0x40000 when loading. Only 0x40000 is tested later, through the 0x44000
                    // mask, where it forces a read of isKycIncomplete.
                    dirtyFlags |= !isLoadingValue ? 524288L : 262144L;
                }
                // mboundView3 is shown only when isLoading is true and isKycIncomplete is false.
                // For example, true and false give true; any other pair gives false.
                showSummary = isLoadingValue & kycComplete;
            } else {
                isLoadingValue = false;
                viewModelIsKycIncomplete = null;
                kycIncompleteValue = false;
                showSummary = false;
                notLoading = false;
            }
            // A second read of isLoading under id 7. Its mask, 0x30c0, also includes the KYC bit
            // 0x40, and its results drive mboundView4, mboundView5 and the visibility of
            // mboundView9.
            long loading2Flags = dirtyFlags & 0x30c0L;
            if (loading2Flags != 0L) {
                ObservableBoolean viewModelIsLoading2;
                if (viewModel != null) {
                    viewModelIsLoading2 = viewModel.isLoading();
                } else {
                    viewModelIsLoading2 = null;
                }
                updateRegistration(7, viewModelIsLoading2);
                if (viewModelIsLoading2 != null) {
                    isLoading2Value = viewModelIsLoading2.mValue;
                } else {
                    isLoading2Value = false;
                }
                notLoading2 = !isLoading2Value;
                if (loading2Flags != 0L) {
                    // 0x8000 when not loading and 0x4000 when loading; 0x4000 is the other half of
                    // the 0x44000 mask below.
                    dirtyFlags |= !isLoading2Value ? 32768L : 16384L;
                }
            } else {
                isLoading2Value = false;
                notLoading2 = false;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField viewModelProductMaxApyText;
                if (viewModel != null) {
                    viewModelProductMaxApyText = viewModel.getProductMaxApyText();
                } else {
                    viewModelProductMaxApyText = null;
                }
                updateRegistration(8, viewModelProductMaxApyText);
                if (viewModelProductMaxApyText != null) {
                    productMaxApyText = (String) viewModelProductMaxApyText.mValue;
                } else {
                    productMaxApyText = null;
                }
            } else {
                productMaxApyText = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField viewModelTotalProfitText;
                if (viewModel != null) {
                    viewModelTotalProfitText = viewModel.getTotalProfitText();
                } else {
                    viewModelTotalProfitText = null;
                }
                updateRegistration(9, viewModelTotalProfitText);
                if (viewModelTotalProfitText != null) {
                    totalProfitText = (String) viewModelTotalProfitText.mValue;
                } else {
                    totalProfitText = null;
                }
            } else {
                totalProfitText = null;
            }
            long maskedFlags = dirtyFlags & 0x3400L;
            if (maskedFlags != 0L) {
                ObservableBoolean viewModelIsAmountMasked;
                if (viewModel != null) {
                    viewModelIsAmountMasked = viewModel.isAmountMasked();
                } else {
                    viewModelIsAmountMasked = null;
                }
                updateRegistration(10, viewModelIsAmountMasked);
                if (viewModelIsAmountMasked != null) {
                    amountMasked = viewModelIsAmountMasked.mValue;
                } else {
                    amountMasked = false;
                }
                if (maskedFlags != 0L) {
                    dirtyFlags |= amountMasked ? 131072L : 65536L;
                }
                // Picks one of two drawables by amountMasked and loads it with the context of
                // mboundView5, the view it is set on.
                eyeDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), amountMasked ? 2131231273 : 2131231274);
            } else {
                amountMasked = false;
                eyeDrawable = null;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableInt viewModelYesterdayProfitColor;
                if (viewModel != null) {
                    viewModelYesterdayProfitColor = viewModel.getYesterdayProfitColor();
                } else {
                    viewModelYesterdayProfitColor = null;
                }
                updateRegistration(11, viewModelYesterdayProfitColor);
                int colorRes = viewModelYesterdayProfitColor != null ? viewModelYesterdayProfitColor.mValue : 0;
                yesterdayProfitColor = ContextCompat.getColor(mRoot.getContext(), colorRes);
            } else {
                yesterdayProfitColor = 0;
            }
        } else {
            // No relevant bit is set: every value stays neutral, and the blocks below skip their
            // views because their masks are clear as well.
            yesterdayProfitColor = 0;
            yesterdayProfitText = null;
            amountMasked = false;
            infoDialogClick = null;
            clearSearchClick = null;
            verifyClick = null;
            eyeDrawable = null;
            myHoldingsClick = null;
            refreshListener = null;
            historyClick = null;
            toggleAmountClick = null;
            filterEnabled = null;
            productMaxApyText = null;
            totalHoldingsText = null;
            showSummary = false;
            searchKeyword = null;
            totalProfitColor = 0;
            isLoading2Value = false;
            isLoadingValue = false;
            viewModelIsKycIncomplete = null;
            notLoading2 = false;
            totalProfitText = null;
            notLoading = false;
            kycIncompleteValue = false;
        }
        // Runs when either isLoading read found true (bit 0x4000 or 0x40000). It covers the case
        // where only id 7 changed, so the 0x3060 block did not fetch isKycIncomplete. For example,
        // a lone 0x80 change with isLoading true sets 0x4000, and the KYC value is read here
        // before showApyText uses it.
        if ((dirtyFlags & 0x44000L) != 0L) {
            if (viewModel != null) {
                viewModelIsKycIncomplete = viewModel.isKycIncomplete();
            }
            updateRegistration(6, viewModelIsKycIncomplete);
            if (viewModelIsKycIncomplete != null) {
                kycIncompleteValue = viewModelIsKycIncomplete.mValue;
            }
        }
        long apyFlags = dirtyFlags & 0x30c0L;
        boolean showApyText;
        // mboundView9 is visible when the id 7 read of isLoading is false; otherwise it follows
        // isKycIncomplete. This has to run before the next block, which overwrites
        // kycIncompleteValue.
        if (apyFlags != 0L) {
            if (notLoading2) {
                showApyText = true;
            } else {
                showApyText = kycIncompleteValue;
            }
        } else {
            showApyText = false;
        }
        // kycIncompleteValue is reused as the visibility of mboundView8: it is forced to true when
        // isLoading is false and otherwise keeps the KYC value. Example: isLoading true with KYC
        // incomplete shows mboundView8 and hides mboundView3; isLoading false also shows
        // mboundView8 and hides mboundView3.
        long summaryFlags = dirtyFlags & 0x3060L;
        if (summaryFlags != 0L) {
            if (notLoading) {
                kycIncompleteValue = true;
            }
        } else {
            kycIncompleteValue = false;
        }
        // The visibility of headerIcon follows filterEnabled, which the clear-search handler sets
        // to false.
        if ((dirtyFlags & 0x3002L) != 0L) {
            UiBindingAdapterKt.setVisible(this.headerIcon, filterEnabled);
        }
        // Installs the handlers: headerIcon clears the search, mboundView12 opens order history,
        // mboundView15 shows the info dialog, mboundView5 toggles masking, mboundView6 opens
        // holdings, mboundView9 runs the login and KYC checks, and smartRefresh gets the refresh
        // listener.
        if ((dirtyFlags & 0x3000L) != 0L) {
            UiBindingAdapterKt.setDebouncedClick(this.headerIcon, clearSearchClick);
            UiBindingAdapterKt.setDebouncedClick(this.mboundView12, historyClick);
            UiBindingAdapterKt.setDebouncedClick(this.mboundView15, infoDialogClick);
            UiBindingAdapterKt.setDebouncedClick(this.mboundView5, toggleAmountClick);
            UiBindingAdapterKt.setDebouncedClick(this.mboundView6, myHoldingsClick);
            UiBindingAdapterKt.setDebouncedClick(this.mboundView9, verifyClick);
            RefreshBinding.bindRefreshListener(this.smartRefresh, refreshListener);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, yesterdayProfitText);
        }
        // The three CustomTvHide views share amountMasked, so they mask and unmask together, and
        // the eye icon changes in the same pass.
        if ((dirtyFlags & 0x3400L) != 0L) {
            this.mboundView10.setShowMethod(amountMasked);
            this.mboundView11.setShowMethod(amountMasked);
            this.mboundView5.setImageDrawable(eyeDrawable);
            this.mboundView7.setShowMethod(amountMasked);
        }
        // Colors have their own bits, so a color change does not reset the text and a text change
        // does not reset the color.
        if ((dirtyFlags & 0x3800L) != 0L) {
            this.mboundView10.setTextColor(yesterdayProfitColor);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, totalProfitText);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.mboundView11.setTextColor(totalProfitColor);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, searchKeyword);
        }
        // Only a full invalidation reaches this block. The watcher on mboundView13 sends
        // afterTextChanged to mCallback1 and text edits to the inverse listener that writes
        // searchKeyword, and the end icon of navBar is wired to mCallback2. setViewModel alone
        // does not reinstall them, since neither depends on the model.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, mCallback1, this.mboundView13androidTextAttrChanged);
            TopToolViewBindAdapter.bindEndIconClickListener(this.navBar, mCallback2);
        }
        if (summaryFlags != 0L) {
            UiBindingAdapterKt.setVisible(this.mboundView3, showSummary);
            UiBindingAdapterKt.setVisible(this.mboundView8, kycIncompleteValue);
        }
        // mboundView4 and mboundView5 follow the id 7 read of isLoading, while mboundView6 follows
        // the id 5 read.
        if ((dirtyFlags & 0x3080L) != 0L) {
            UiBindingAdapterKt.setVisible(this.mboundView4, isLoading2Value);
            UiBindingAdapterKt.setVisible(this.mboundView5, isLoading2Value);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            UiBindingAdapterKt.setVisible(this.mboundView6, isLoadingValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, totalHoldingsText);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, productMaxApyText);
        }
        if (apyFlags != 0L) {
            UiBindingAdapterKt.setVisible(this.mboundView9, showApyText);
        }
    }

    /**
     * Holds the view model that executeBindings assigns. RefreshBinding.bindRefreshListener
     * receives this object, or null when no model is bound.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public EarnMainViewModel viewModel;

        @Override
        public final void onChange() {
            // fails fast when no view model is bound
            viewModel.getClass();
        }
    }

    /**
     * Handler for mboundView6. It navigates to MyHoldingsAct with an empty Bundle only when
     * checkLoggedIn returns true and then checkKycRequired returns true; the second check is
     * skipped when the first fails. Before navigating it logs the user's KYC status and the
     * in-risk value.
     */
    public static class Function0Impl implements Function0<Unit> {
        public EarnMainViewModel viewModel;

        @Override
        public final Unit invoke() {
            EarnMainViewModel viewModel = this.viewModel;
            if (viewModel.getAccessControlHandler().checkLoggedIn(viewModel.getActivityClass()) && viewModel.getAccessControlHandler().checkKycRequired(viewModel.getActivityClass())) {
                UserAccountDataStore dataStore = viewModel.getUserAccountDataStore();
                // getValue() can return null: the log then shows 0 for the KYC status, and a null
                // in-risk value is concatenated as null.
                QryUserInfoRsp rsp = (QryUserInfoRsp) dataStore.getUserManager().getUserProfileDataStore().getUserInfo().getValue();
                LogUtil.log("kycsetatus===" + (rsp != null ? rsp.getKycStatus() : 0) + "===inrisk=="
                        + (Integer) dataStore.getUserManager().getUserProfileDataStore().getInRisk().getValue());
                viewModel.navigateTo(new Bundle(), MyHoldingsAct.class);
            }
            return null;
        }
    }

    /**
     * Handler for mboundView9. It runs checkKycRequired only after checkLoggedIn passes, ignores
     * both results and never navigates itself.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public EarnMainViewModel viewModel;

        @Override
        public final Unit invoke() {
            EarnMainViewModel viewModel = this.viewModel;
            if (viewModel.getAccessControlHandler().checkLoggedIn(viewModel.getActivityClass())) viewModel.getAccessControlHandler().checkKycRequired(viewModel.getActivityClass());
            return null;
        }
    }

    /**
     * Handler for mboundView12. It opens EarnOrderHistoryAct with an empty Bundle when
     * checkLoggedIn passes and otherwise does nothing.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public EarnMainViewModel viewModel;

        @Override
        public final Unit invoke() {
            EarnMainViewModel viewModel = this.viewModel;
            if (viewModel.getAccessControlHandler().checkLoggedIn(viewModel.getActivityClass())) {
                viewModel.navigateTo(new Bundle(), EarnOrderHistoryAct.class);
            }
            return null;
        }
    }

    /**
     * Handler for headerIcon. Setting searchKeyword to an empty string makes the next bind clear
     * mboundView13, and setting filterEnabledValue to false hides headerIcon itself. The same
     * Boolean.TRUE is used for both isHeaderVisible and the hide-keyboard flag.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        public EarnMainViewModel viewModel;

        @Override
        public final Unit invoke() {
            EarnMainViewModel viewModel = this.viewModel;
            viewModel.getSearchKeyword().set("");
            ObservableBoolean searchEmpty = viewModel.isHeaderVisible();
            Boolean value = Boolean.TRUE;
            searchEmpty.set(value);
            viewModel.getFilterEnabledValue().set(Boolean.FALSE);
            // The event is aimed at the bound activity by its class name and carries no view.
            HideKeyboardEvent event = new HideKeyboardEvent(viewModel.getViewModelClass());
            event.target = viewModel.getActivityClass().getName();
            event.setHideKeyboard(value);
            event.setView(null);
            viewModel.postEvent(event);
            return null;
        }
    }

    /**
     * Handler for mboundView5. It flips isAmountMasked, which sets bit 0x400 and remasks the three
     * amount views, and calls loadEarnOverview when isLoading is true. Example: masked false
     * becomes true, and with isLoading true the overview is also reloaded.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        public EarnMainViewModel viewModel;

        @Override
        public final Unit invoke() {
            EarnMainViewModel viewModel = this.viewModel;
            ObservableBoolean amountMasked = viewModel.isAmountMasked();
            amountMasked.set(!amountMasked.mValue);
            if (viewModel.isLoading().mValue) {
                viewModel.loadEarnOverview();
            }
            return null;
        }
    }

    /**
     * Handler for mboundView15. It builds a dialog entity from two online strings, sets the One
     * style and a SingletonFactory confirm action, and posts it as an event to the bound activity.
     */
    public static class Function0Impl5 implements Function0<Unit> {
        public EarnMainViewModel viewModel;

        @Override
        public final Unit invoke() {
            EarnMainViewModel viewModel = this.viewModel;
            Context context;
            // The assignment inside the first argument runs before the second argument is
            // evaluated, so both lookups use the same context.
            DialogShowEntity entity = new DialogShowEntity(StringsManager.getOnlineString(viewModel.getStringManager(), context = viewModel.getContext(), 2131952420, 4),
                    StringsManager.getOnlineString(viewModel.getStringManager(), context, 2131952421, 4));
            CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.One;
            SingletonFactory factory = new SingletonFactory(15);
            CommonNewDialogEvent event = new CommonNewDialogEvent(viewModel.getViewModelClass(), entity);
            event.target = viewModel.getActivityClass().getName();
            event.setStyle(style);
            event.setOnConfirm(factory);
            viewModel.postEvent(event);
            return null;
        }
    }
}
