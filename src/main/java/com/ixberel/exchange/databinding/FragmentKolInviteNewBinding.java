/*
 * Holds typed references to the views of the invite page layout and to the InvitePageVm they show,
 * for a subclass to fill in and bind. The static inflate() builds this layout through
 * ViewDataBinding.inflateInternal with the default binding component and returns the binding. Each
 * view reaches the constructor already located and is stored in a final field. The model lives in
 * mVm: setVm is abstract, so a subclass decides how a new model is stored and rebound, while getVm
 * just returns the field. headOperate is itself the binding of an included layout, so its views
 * sit behind it.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentKolInviteNewBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * getVm returns this field as is. Nothing in this class assigns it, so it reads null until other
   * code sets it.
   */
  public InvitePageVm mVm;

  public final LinearLayout listContainer;

  public final RecyclerView inviteList;

  public final CustomTextView inviteCountText;

  public final CustomTextView rebateText;

  public final CustomTextView commissionText;

  public final CustomTextView totalText;

  public final CustomTextView balanceText;

  public final LinearLayout emptyLayout;

  public final RelativeLayout headerLayout;

  public final SmartRefreshLayout refreshLayout;

  public final CustomTextView shareText;

  public final MagicIndicator tabIndicator;

  /**
   * This is the binding of an included layout rather than a plain view, and it carries its own
   * views and pending-binding state.
   */
  public final IncludeKolHeadOperateBinding headOperate;

  public final CustomTextView ruleText;

  public final ImageView shareImage;

  public final ImageView copyImage;

  public final CustomTextView dateText;

  public final CustomTextView rewardText;

  public final CustomTextView levelText;

  public final CustomTextView nameText;

  public final ImageView avatarImage;

  public final ImageView arrowImage;

  public final LinearLayout bottomLayout;

  public final RecyclerView rankList;

  public final CustomTextView emptyText;

  public final ImageView posterImage;

  static {
    NONE = 0;
  }

  /**
   * The 26 arguments after _root are stored one to one in final fields, so a subclass must pass
   * them in exactly this order. Replacing a view later means building a new binding.
   */
  public FragmentKolInviteNewBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout listContainer, RecyclerView inviteList, CustomTextView inviteCountText,
      CustomTextView rebateText, CustomTextView commissionText, CustomTextView totalText,
      CustomTextView balanceText, LinearLayout emptyLayout, RelativeLayout headerLayout,
      SmartRefreshLayout refreshLayout, CustomTextView shareText, MagicIndicator tabIndicator,
      IncludeKolHeadOperateBinding headOperate, CustomTextView ruleText, ImageView shareImage,
      ImageView copyImage, CustomTextView dateText, CustomTextView rewardText,
      CustomTextView levelText, CustomTextView nameText, ImageView avatarImage,
      ImageView arrowImage, LinearLayout bottomLayout, RecyclerView rankList,
      CustomTextView emptyText, ImageView posterImage) {
    // 15 is the observed local field count given to ViewDataBinding. In the Impl classes here this
    // count equals the number of localFieldId cases their onFieldChange() handles.
    super(_bindingComponent, 15, _root);
    this.listContainer = listContainer;
    this.inviteList = inviteList;
    this.inviteCountText = inviteCountText;
    this.rebateText = rebateText;
    this.commissionText = commissionText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.shareText = shareText;
    this.tabIndicator = tabIndicator;
    this.headOperate = headOperate;
    this.ruleText = ruleText;
    this.shareImage = shareImage;
    this.copyImage = copyImage;
    this.dateText = dateText;
    this.rewardText = rewardText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.rankList = rankList;
    this.emptyText = emptyText;
    this.posterImage = posterImage;
  }

  /**
   * In the Impl classes of this package, setVm also sets a dirty bit and requests a rebind.
   * Writing mVm directly skips both.
   */
  public abstract void setVm(InvitePageVm vm);
  public InvitePageVm getVm() { return mVm; }

  /**
   * With attachToRoot false, the view is inflated without being added to root, and root only
   * supplies layout parameters. The default DataBindingComponent is fetched from DataBindingUtil
   * on each call.
   */
  public static FragmentKolInviteNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKolInviteNewBinding>inflateInternal(inflater, R.layout.fragment_kol_invite_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
