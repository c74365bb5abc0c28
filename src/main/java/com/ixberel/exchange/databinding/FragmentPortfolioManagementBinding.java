/*
 * Abstract data binding for the project management screen. It holds an icon, a tab indicator, a
 * refresh layout and a ViewPager2, along with the ProjectManagementVm variable that a subclass
 * sets. inflate creates the binding from the fragment_portfolio_management layout with the default
 * binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectManagementVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPortfolioManagementBinding extends ViewDataBinding {

    public static final int ID_COUNT = 0;
    /**
     * Read back through getProjectManagementVm; written by the subclass's setter.
     */
    public ProjectManagementVm mProjectManagementVm;
    public final ImageView iconView;
    public final MagicIndicator magicIndicator;
    public final SmartRefreshLayout refreshLayout;
    public final ViewPager2 viewPager;

    /**
     * Views are stored as given and never reassigned, since the fields are final.
     */
    public FragmentPortfolioManagementBinding(DataBindingComponent _bindingComponent, View root, ImageView iconView, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
        super(_bindingComponent, 0, root);
        this.iconView = iconView;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    public abstract void setProjectManagementVm(ProjectManagementVm projectManagementVm);
    public ProjectManagementVm getProjectManagementVm() { return mProjectManagementVm; }

    public static FragmentPortfolioManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<FragmentPortfolioManagementBinding>inflateInternal(inflater, R.layout.fragment_portfolio_management, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
