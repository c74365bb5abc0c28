/*
 * Binds a features view model to a navigation bar. The view model's titleText field becomes the
 * bar's end text, and tapping that end title toggles the view model's loading flag. Dirty bits
 * from setViewModel() and titleText changes are applied in executeBindings(), and the click
 * handler is attached only on a full rebind. The click path reads the flag before flipping it.
 * When the flag was true, it saves the operating list and posts a refresh event aimed at the home
 * page view model.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel;
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.presentation.viewevents.RefreshEvent;
import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAllFeaturesBindingImpl extends ActivityAllFeaturesBinding implements OnClickListener.Listener {

    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131364838, 2);
        indexByViewId.put(2131363948, 3);
        indexByViewId.put(2131364833, 4);
    }
    /**
     * Built once in the constructor with source id 1, which onViewClicked() receives but does not
     * inspect.
     */
    public final OnClickListener mCallback0;

    public ActivityAllFeaturesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexByViewId));
    }
    private ActivityAllFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MagicIndicator) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (NavigationBarWidget) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() because the 0x4 branch of executeBindings() hands it to the navigation bar.
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 makes the first pass attach the end-title click handler, which no
                // later partial pass repeats.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(ObservableField ViewModelTitleText, int fieldId) {
        // Only field id 0, a whole-value change, sets 0x1, and executeBindings() then refreshes
        // the end text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AllFeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // Returns without effect when no view model has been set.
        AllFeaturesViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableBoolean viewModelLoading = viewModel.getLoading();
            // The value is read before viewModelLoading.set() is passed its negation, so the branch
            // below tests the state as it was before the click.
            boolean viewModelLoadingGet = viewModelLoading.get();
            viewModelLoading.set(!viewModelLoadingGet);
            // updateTitle() runs after the flag has flipped, so it sees the new loading value.
            viewModel.updateTitle();
            // Example: if loading was true, it becomes false and this branch saves and posts; if
            // loading was false, it becomes true and only the title is updated.
            if (viewModelLoadingGet) {
                // on switching off, the operating list is saved and the home page refreshed
                viewModel.saveOperatingToLocal(viewModel.getAppConfigOperating());
                RefreshEvent event = new RefreshEvent(AllFeaturesViewModel.class, HomePageVm.class);
                viewModel.getEventManager().postEvent(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllFeaturesViewModel viewModel = mViewModel;
        // Stays null when the view model or its titleText is null, and setBarEndText() then
        // receives null.
        String viewModelTitleTextGet = null;

        // 0x7 covers titleText, view model and full rebind (0x1 | 0x2 | 0x4), so any one of them
        // causes titleText to be read and registered again.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Slot 0 now watches the current titleText field, so a field from an earlier view
                // model stops reporting changes.
                updateRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = (String) viewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.navigationBar.setBarEndText(viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.navigationBar.setToolBarEndTitleClicker(mCallback0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
