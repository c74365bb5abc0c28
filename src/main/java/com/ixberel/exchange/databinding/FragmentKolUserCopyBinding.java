/*
 * Holds the views of the user copy-detail layout, which are a title, a RecyclerView and an
 * empty-state text, together with the UserCopyDetailVm they show. inflate() builds it from that
 * layout with the default binding component. Storing the model and rebinding are left to a
 * subclass through the abstract setVm.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCopyDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentKolUserCopyBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * getVm returns this as is, and nothing in this class assigns it.
   */
  public UserCopyDetailVm mVm;

  public final CustomTextView titleText;

  public final RecyclerView copyList;

  public final CustomTextView emptyText;

  static {
    NONE = 0;
  }

  public FragmentKolUserCopyBinding(DataBindingComponent _bindingComponent, View _root,
      CustomTextView titleText, RecyclerView copyList, CustomTextView emptyText) {
    // 2 is the number of locally observed fields handed to ViewDataBinding, which sizes its
    // per-field listener table from it.
    super(_bindingComponent, 2, _root);
    this.titleText = titleText;
    this.copyList = copyList;
    this.emptyText = emptyText;
  }

  public abstract void setVm(UserCopyDetailVm vm);
  public UserCopyDetailVm getVm() { return mVm; }

  public static FragmentKolUserCopyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKolUserCopyBinding>inflateInternal(inflater, R.layout.fragment_kol_user_copy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
