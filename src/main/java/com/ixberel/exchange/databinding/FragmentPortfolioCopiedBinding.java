/*
 * Declares the views of the copied-portfolio screen: an icon, a title, a subtitle, a list and a
 * refresh layout. It also holds the StudentCopiedProjectVm that a generated subclass binds to
 * them. Callers supply the model through setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The 3 given to the superclass matches the three observable fields the subclass registers:
 * rplColor, rateText and totalRplText.
 */
public abstract class FragmentPortfolioCopiedBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView subtitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * May be null until setViewModel runs; the subclass's click and refresh callbacks read it.
   */
  public StudentCopiedProjectVm viewModel;

  public FragmentPortfolioCopiedBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconView, CustomTextView titleView, CustomTextView subtitleView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, 3, _root);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StudentCopiedProjectVm viewModel);
}
