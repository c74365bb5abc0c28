/*
 * Binds the perpetual-account asset screen's views to a PerpetualAccountVm. Eleven observable
 * fields of the view model drive texts, one text color, an icon state and a selected state, and
 * seven click handlers open the convert, deposit, withdraw, PnL, transfer and bill-statement
 * screens or toggle hidden balances. Changes arrive through onFieldChange, setVm or invalidateAll;
 * each only ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask
 * intersects them. Pull-to-refresh comes back through onValueChanged to the view model's
 * onRefresh.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseConfig.AssetArea;
import com.ixberel.exchange.baseConfig.SelectCoinPopType;
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct;
import com.ixberel.exchange.future.assets.ui.activity.AssetPNLAct;
import com.ixberel.exchange.future.assets.ui.activity.HistoryType;
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtilKt;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AssetPerpetualFragmentBindingImpl extends com.ixberel.exchange.databinding.AssetPerpetualFragmentBinding implements com.ixberel.exchange.generated.callback.InverseBindingListener.Listener {

    // view ids without binding expressions, mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 33 hold views that only need a reference and have no expressions; slots 0 to
        // 16 are filled from tagged views. The 34 passed to mapBindings must stay above the
        // highest index here, 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364412, 17);
        sViewsWithIds.put(2131364436, 18);
        sViewsWithIds.put(2131364430, 19);
        sViewsWithIds.put(2131364453, 20);
        sViewsWithIds.put(2131364433, 21);
        sViewsWithIds.put(2131364432, 22);
        sViewsWithIds.put(2131364503, 23);
        sViewsWithIds.put(2131364497, 24);
        sViewsWithIds.put(2131364428, 25);
        sViewsWithIds.put(2131364408, 26);
        sViewsWithIds.put(2131364409, 27);
        sViewsWithIds.put(2131364434, 28);
        sViewsWithIds.put(2131364498, 29);
        sViewsWithIds.put(2131364443, 30);
        sViewsWithIds.put(2131364435, 31);
        sViewsWithIds.put(2131364470, 32);
        sViewsWithIds.put(2131364425, 33);
    }
    // click handlers, reused between rebinds
    public Function0Impl mToggleHideAssetsImpl;
    public Function0Impl1 mConvertImpl;
    public Function0Impl2 mDepositImpl;
    public Function0Impl3 mWithdrawImpl;
    public Function0Impl4 mPnlImpl;
    public Function0Impl5 mTransferImpl;
    public Function0Impl6 mBillStatementImpl;
    // binding runtime values
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView balanceIcon;
    // listeners
    public final InverseBindingListener mCallback1;

    /**
     * mapBindings walks the root hierarchy once and fills a 34-entry array. It places tagged views
     * by their tag index and id-only views through sViewsWithIds, then hands the array to the
     * private constructor.
     */
    public AssetPerpetualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private AssetPerpetualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the base class constructor's parameter order,
        // because each entry is cast positionally.
        super(bindingComponent, root
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[14]
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[13]
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[32]
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.ixberel.exchange.views.definedSystemView.CustomTvHide) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        Object refreshHeader = bindings[16];
        if (refreshHeader != null) {
            AnimatedRefreshHeader header = (AnimatedRefreshHeader) (View) refreshHeader;
        }
        // balanceIcon is the one bound view stored in this subclass rather than passed to the base
        // class.
        this.balanceIcon = (android.widget.ImageView) bindings[7];
        // Clearing the tags removes the placeholder tags that mapBindings used to find each bound
        // view, so the views carry no binding tag afterwards.
        this.balanceIcon.setTag(null);
        this.hideFirstView.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.hideSecondView.setTag(null);
        this.tabLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.hideThirdView.setTag(null);
        this.hideFourthView.setTag(null);
        this.hideFifthView.setTag(null);
        this.refreshLayout.setTag(null);
        this.hideSixthView.setTag(null);
        this.footerLayout.setTag(null);
        this.hideSeventhView.setTag(null);
        this.closeIcon.setTag(null);
        this.bottomLayout.setTag(null);
        // Attaches this binding to the root view so the data-binding runtime can find the binding
        // from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixberel.exchange.generated.callback.InverseBindingListener(this, 1);
        // This must run after mCallback1 is created. The first executeBindings attaches that
        // callback to the refresh layout under bit 0x1000.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. Nothing is lost,
                // because every mask includes 0x1000. Only this bit also re-enables refresh and
                // attaches the refresh listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVm(com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm ViewModel) {
        // The view model is stored before bit 0x800 is set, so the next executeBindings reads it.
        // That bit makes all eleven observables re-read and re-registered and rebinds the click
        // handlers.
        this.mPerpetualAccountVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onValueChanged() {
        // This runs when the refresh layout fires mCallback1. The view model is read at call time,
        // so a later setVm needs no new listener. Refreshes before any view model is set are
        // ignored.
        PerpetualAccountVm viewModel = mPerpetualAccountVm;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number executeBindings passes to updateRegistration, so each
        // case must keep the same slot. For example, a change to the observable in slot 3
        // (getTotalUpl) sets bit 0x8; returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPnlText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPnlColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTotalValueByRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEquityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvailableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBalanceIconState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHideAssets((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMarginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots return false, which schedules no rebind.
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelPnlText(androidx.databinding.ObservableField<java.lang.String> ViewModelPnlText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPnlColor(androidx.databinding.ObservableInt ViewModelPnlColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalValueByRate(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalValueByRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEquityText(androidx.databinding.ObservableField<java.lang.String> ViewModelEquityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableText(androidx.databinding.ObservableField<java.lang.String> ViewModelAvailableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceIconState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBalanceIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideAssets(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginText(androidx.databinding.ObservableField<java.lang.String> ViewModelMarginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that lands during the
        // pass then sets bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same instance.
        com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm viewModel = mPerpetualAccountVm;
        java.lang.String viewModelMarginTextGet = null;
        Function0Impl toggleHideAssetsImpl;
        Function0Impl1 convertImpl;
        Function0Impl2 depositImpl;
        Function0Impl3 withdrawImpl;
        Function0Impl4 pnlImpl;
        Function0Impl5 transferImpl;
        Function0Impl6 billStatementImpl;
        boolean viewModelHideAssetsGet;
        java.lang.String viewModelTotalValueByRateGet;
        java.lang.String viewModelAvailableTextGet;
        java.lang.String viewModelBalanceTextGet;
        java.lang.String viewModelTotalValueGet;
        java.lang.String viewModelEquityTextGet;
        int viewModelPnlColorValue;
        java.lang.String viewModelLabelTextGet;
        java.lang.Boolean viewModelBalanceIconStateGet;
        java.lang.String viewModelPnlTextGet;

        // 0x1fff covers all thirteen bits. With none set, the else branch gives every local a
        // neutral default.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Handlers are rebuilt only for a new view model or a full invalidation. The cached
            // instances are reused and retargeted through their value field. A null view model
            // leaves all seven null, and those nulls are handed to the click adapters below.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                toggleHideAssetsImpl = mToggleHideAssetsImpl;
                if (toggleHideAssetsImpl == null) {
                    toggleHideAssetsImpl = new Function0Impl();
                    mToggleHideAssetsImpl = toggleHideAssetsImpl;
                }
                toggleHideAssetsImpl.value = viewModel;
                convertImpl = mConvertImpl;
                if (convertImpl == null) {
                    convertImpl = new Function0Impl1();
                    mConvertImpl = convertImpl;
                }
                convertImpl.value = viewModel;
                depositImpl = mDepositImpl;
                if (depositImpl == null) {
                    depositImpl = new Function0Impl2();
                    mDepositImpl = depositImpl;
                }
                depositImpl.value = viewModel;
                withdrawImpl = mWithdrawImpl;
                if (withdrawImpl == null) {
                    withdrawImpl = new Function0Impl3();
                    mWithdrawImpl = withdrawImpl;
                }
                withdrawImpl.value = viewModel;
                pnlImpl = mPnlImpl;
                if (pnlImpl == null) {
                    pnlImpl = new Function0Impl4();
                    mPnlImpl = pnlImpl;
                }
                pnlImpl.value = viewModel;
                transferImpl = mTransferImpl;
                if (transferImpl == null) {
                    transferImpl = new Function0Impl5();
                    mTransferImpl = transferImpl;
                }
                transferImpl.value = viewModel;
                billStatementImpl = mBillStatementImpl;
                if (billStatementImpl == null) {
                    billStatementImpl = new Function0Impl6();
                    mBillStatementImpl = billStatementImpl;
                }
                billStatementImpl.value = viewModel;
            } else {
                toggleHideAssetsImpl = null;
                convertImpl = null;
                depositImpl = null;
                withdrawImpl = null;
                pnlImpl = null;
                transferImpl = null;
                billStatementImpl = null;
            }
            // The mask is this observable's own bit plus the two global bits. For example,
            // dirtyFlags 0x1 (only the profit text changed) passes here and skips every other
            // observable block.
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelPnlText = null;
                if (viewModel != null) {
                    ViewModelPnlText = viewModel.getProfit();
                }
                // This moves the slot 0 observer onto the current observable, or drops it when
                // null. Only observables registered this way produce later onFieldChange calls for
                // slot 0.
                updateRegistration(0, ViewModelPnlText);

                if (ViewModelPnlText != null) {
                    viewModelPnlTextGet = ViewModelPnlText.get();
                } else {
                    viewModelPnlTextGet = null;
                }
            } else {
                viewModelPnlTextGet = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableInt ViewModelPnlColor = null;
                if (viewModel != null) {
                    ViewModelPnlColor = viewModel.getProfitColor();
                }
                updateRegistration(1, ViewModelPnlColor);

                // the observable holds a color resource id
                int viewModelPnlColorRes = ViewModelPnlColor != null ? ViewModelPnlColor.get() : 0;
                // The resource id is resolved against the root view's context into a color int for
                // setTextColor.
                viewModelPnlColorValue = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelPnlColorRes);
            } else {
                viewModelPnlColorValue = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTotalValueByRate = null;
                if (viewModel != null) {
                    ViewModelTotalValueByRate = viewModel.getMoney();
                }
                updateRegistration(2, ViewModelTotalValueByRate);

                if (ViewModelTotalValueByRate != null) {
                    viewModelTotalValueByRateGet = ViewModelTotalValueByRate.get();
                } else {
                    viewModelTotalValueByRateGet = null;
                }
            } else {
                viewModelTotalValueByRateGet = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelEquityText = null;
                if (viewModel != null) {
                    ViewModelEquityText = viewModel.getTotalUpl();
                }
                updateRegistration(3, ViewModelEquityText);

                if (ViewModelEquityText != null) {
                    viewModelEquityTextGet = ViewModelEquityText.get();
                } else {
                    viewModelEquityTextGet = null;
                }
            } else {
                viewModelEquityTextGet = null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelAvailableText = null;
                if (viewModel != null) {
                    ViewModelAvailableText = viewModel.getTotalMarginBalance();
                }
                updateRegistration(4, ViewModelAvailableText);

                if (ViewModelAvailableText != null) {
                    viewModelAvailableTextGet = ViewModelAvailableText.get();
                } else {
                    viewModelAvailableTextGet = null;
                }
            } else {
                viewModelAvailableTextGet = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceText = null;
                if (viewModel != null) {
                    ViewModelBalanceText = viewModel.getWalletBalance();
                }
                updateRegistration(5, ViewModelBalanceText);

                if (ViewModelBalanceText != null) {
                    viewModelBalanceTextGet = ViewModelBalanceText.get();
                } else {
                    viewModelBalanceTextGet = null;
                }
            } else {
                viewModelBalanceTextGet = null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelTotalValue = null;
                if (viewModel != null) {
                    ViewModelTotalValue = viewModel.getTotalPerp();
                }
                updateRegistration(6, ViewModelTotalValue);

                if (ViewModelTotalValue != null) {
                    viewModelTotalValueGet = ViewModelTotalValue.get();
                } else {
                    viewModelTotalValueGet = null;
                }
            } else {
                viewModelTotalValueGet = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBalanceIconState = null;
                if (viewModel != null) {
                    ViewModelBalanceIconState = viewModel.getBalanceHiddenFlag();
                }
                updateRegistration(7, ViewModelBalanceIconState);

                if (ViewModelBalanceIconState != null) {
                    viewModelBalanceIconStateGet = ViewModelBalanceIconState.get();
                } else {
                    viewModelBalanceIconStateGet = null;
                }
            } else {
                viewModelBalanceIconStateGet = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHideAssets = null;
                if (viewModel != null) {
                    ViewModelHideAssets = viewModel.getBalanceHidden();
                }
                updateRegistration(8, ViewModelHideAssets);

                // safeUnbox turns a missing or null flag into false, so closeIcon is then shown as
                // not selected.
                viewModelHideAssetsGet = ViewDataBinding.safeUnbox(ViewModelHideAssets != null ? ViewModelHideAssets.get() : null);
            } else {
                viewModelHideAssetsGet = false;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText = null;
                if (viewModel != null) {
                    ViewModelLabelText = viewModel.getBonusType();
                }
                updateRegistration(9, ViewModelLabelText);

                if (ViewModelLabelText != null) {
                    viewModelLabelTextGet = ViewModelLabelText.get();
                } else {
                    viewModelLabelTextGet = null;
                }
            } else {
                viewModelLabelTextGet = null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ViewModelMarginText = null;
                if (viewModel != null) {
                    ViewModelMarginText = viewModel.getBonusMax();
                }
                // The margin text keeps its initial null when the slot is not dirty or the
                // observable is null.
                updateRegistration(10, ViewModelMarginText);

                if (ViewModelMarginText != null) {
                    viewModelMarginTextGet = ViewModelMarginText.get();
                }
            }
        } else {
            viewModelAvailableTextGet = null;
            viewModelBalanceIconStateGet = null;
            viewModelBalanceTextGet = null;
            toggleHideAssetsImpl = null;
            viewModelLabelTextGet = null;
            viewModelPnlTextGet = null;
            convertImpl = null;
            depositImpl = null;
            withdrawImpl = null;
            pnlImpl = null;
            transferImpl = null;
            billStatementImpl = null;
            viewModelMarginTextGet = null;
            viewModelTotalValueByRateGet = null;
            viewModelTotalValueGet = null;
            viewModelEquityTextGet = null;
            viewModelHideAssetsGet = false;
            viewModelPnlColorValue = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setIconState(this.balanceIcon, viewModelBalanceIconStateGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideFirstView, viewModelBalanceTextGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Handler-to-view pairing: iconImage opens the bill statement, tabLayout convert,
            // headerLayout deposit, hideFourthView PnL, footerLayout transfer, and bottomLayout
            // withdraw. closeIcon alone uses setOnClick instead of setOnSafeClick.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnSafeClick(this.iconImage, billStatementImpl);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnSafeClick(this.tabLayout, convertImpl);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnSafeClick(this.headerLayout, depositImpl);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnSafeClick(this.hideFourthView, pnlImpl);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnSafeClick(this.footerLayout, transferImpl);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnClick(this.closeIcon, toggleHideAssetsImpl);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnSafeClick(this.bottomLayout, withdrawImpl);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLabelTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideSecondView, viewModelMarginTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideThirdView, viewModelAvailableTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideFourthView, viewModelPnlTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Text and color of hideFourthView are driven by separate observables, so each is
            // applied under its own mask.
            this.hideFourthView.setTextColor(viewModelPnlColorValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideFifthView, viewModelTotalValueByRateGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only bit 0x1000 reaches here. Refresh is enabled and the listener attached on full
            // invalidations only, and setVm alone never re-attaches them.
            com.ixberel.exchange.views.binding.RefreshBinding.setEnableRefresh(this.refreshLayout, true);
            com.ixberel.exchange.views.binding.RefreshBinding.setOnRefreshListener(this.refreshLayout, mCallback1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideSixthView, viewModelTotalValueGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hideSeventhView, viewModelEquityTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The selected state mirrors the balance-hidden flag from getBalanceHidden.
            this.closeIcon.setSelected(viewModelHideAssetsGet);
        }
    }

 // toggles whether asset values are hidden
 public static class Function0Impl implements Function0<Unit> {

  /**
   * executeBindings assigns this each time the handlers are rebound, before the handler is given
   * to a view.
   */
  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   PerpetualAccountVm viewModel = this.value;
   String key = MMKVUtilKt.KEY_HIDE_ASSETS;
   // The new state is the negation of the stored KEY_HIDE_ASSETS value, which defaults to false,
   // and is not read from the observable. For example, a stored true yields hide = false.
   boolean hide = !viewModel.getMmkvUtil().getBooleanOrDefault(key, false);
   viewModel.setBalanceHidden(hide);
   // The same value is then pushed on hideAssetSubject, so subscribers to that subject see what
   // the view model was given.
   viewModel.getMConfigManager().hideAssetSubject().onNext(hide);
   return null;
  }
 }

 /**
  * Opens the convert screen with no extras.
  */
 public static class Function0Impl1 implements Function0<Unit> {

  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   PerpetualAccountVm viewModel = this.value;
   // The launch happens only if checkLoggedIn passes for the view model's page class.
   if (viewModel.getAccessControlHandler().checkLoggedIn(viewModel.getClazz())) {
    viewModel.startActivity(null, ConvertMainAct.class);
   }
   return null;
  }
 }

 public static class Function0Impl2 implements Function0<Unit> {

  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   PerpetualAccountVm viewModel = this.value;
   // Deposit starts only when checkDepositAccess passes. The extras name the deposit selection
   // type and mark the origin as "perp".
   if (viewModel.getAccessControlHandler().checkDepositAccess(viewModel.getClazz())) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("type", SelectCoinPopType.deposit);
    bundle.putString("from", "perp");
    viewModel.startActivity(bundle, ChooseCoinAct.class);
   }
   return null;
  }
 }

 public static class Function0Impl3 implements Function0<Unit> {

  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   PerpetualAccountVm viewModel = this.value;
   if (viewModel.getAccessControlHandler().checkWithdrawAccess(viewModel.getClazz())) {
    Bundle bundle = new Bundle();
    // The value stored under "SelectCoinType" is the String "withdraw", put as a Serializable.
    bundle.putSerializable("SelectCoinType", "withdraw");
    viewModel.startActivity(bundle, ChooseCoinForWithdrawAct.class);
   }
   return null;
  }
 }

 public static class Function0Impl4 implements Function0<Unit> {

  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   // No access check is made here. Both values are read from the observables at click time, so the
   // PnL screen receives the totals shown at that moment, or null if unset.
   Pair[] pairs = new Pair[2];
   PerpetualAccountVm viewModel = this.value;
   Object totalValue = viewModel.getTotalPerp().get();
   pairs[0] = new Pair<>("perpTotalValue", totalValue);
   Object totalValueByRate = viewModel.getMoney().get();
   pairs[1] = new Pair<>("perpTotalValueByRate", totalValueByRate);
   viewModel.startActivity(BundleKt.bundleOf(pairs), AssetPNLAct.class);
   return null;
  }
 }

 public static class Function0Impl5 implements Function0<Unit> {

  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   PerpetualAccountVm viewModel = this.value;
   AccessControlHandler handler = viewModel.getAccessControlHandler();
   Class pageClass = viewModel.getClazz();
   // The && short-circuits, so the AssetsTransfer permission is checked only after the login check
   // passes.
   if (handler.checkLoggedIn(pageClass) && handler.checkPermission(pageClass, FeatureModuleEnum.AssetsTransfer, true)) {
    // The extras fix the coin to "USDT", the source area to "Perpetual Assets" and leave "ToUiKey"
    // as null.
    Bundle bundle = BundleKt.bundleOf(new Pair<>("CoinKey", "USDT"));
    AssetArea.Companion companion = AssetArea.Companion;
    bundle.putString("AssetAreaKey", "Perpetual Assets");
    bundle.putString("ToUiKey", null);
    viewModel.startActivity(bundle, TransferMainAct.class);
    // The static asset-area tag is set after startActivity returns.
    TransferMainAct.Companion.setAssetAreaTag("perpetual_assets");
   }
   return null;
  }
 }

 public static class Function0Impl6 implements Function0<Unit> {

  public PerpetualAccountVm value;

  @Override
  public final Unit invoke() {
   PerpetualAccountVm viewModel = this.value;
   Bundle bundle = new Bundle();
   // The bill-statement screen is opened with HistoryType.Perpetual under "TYPE", with no access
   // check.
   bundle.putSerializable("TYPE", HistoryType.Perpetual);
   viewModel.startActivity(bundle, AssetBillStatementAct.class);
   return null;
  }
 }
}
