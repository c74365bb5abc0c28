/*
 * Wraps the share-invite dialog layout. inflate turns the layout resource into a view tree, checks
 * that each required child ID is present, and passes the found views to the constructor, which
 * keeps them in final fields. Callers then read the views through those fields and getRoot. If any
 * required ID is absent, no binding is returned; an exception naming that ID is thrown instead.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class DialogShareInviteNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final CustomTextView tvContent;

  /**
   * Parameters are matched by position, and several share a type. Swapping two RelativeLayout or
   * two CustomTextView arguments compiles but stores the wrong view.
   */
  public DialogShareInviteNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull CustomTextView titleView,
      @NonNull ImageView subtitleIcon, @NonNull RelativeLayout listLayout,
      @NonNull CustomTextView subtitleText, @NonNull RelativeLayout btnShare,
      @NonNull RelativeLayout btnClose, @NonNull CustomTextView tvContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.listLayout = listLayout;
    this.btnShare = btnShare;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent, when given, only lends layout parameters. The caller must
    // add getRoot to a container itself.
    View rootView = inflater.inflate(R.layout.dialog_share_invite_new, parent, false);
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. At that point id
    // still holds the ID being searched for, so the message names the first missing view in lookup
    // order.
    missingId: {
      // The inflated root is itself the content layout, so contentLayout and rootView end up as
      // the same object. The cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.titleView;
      // findChildViewById returns null rather than throwing when no descendant has the ID, which
      // is what each null check depends on.
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleIcon;
      ImageView subtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIcon == null) {
        break missingId;
      }

      id = R.id.listLayout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.itemFifthIcon;
      ImageView itemFifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFifthIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.itemFirstText;
      CustomTextView itemFirstText = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstText == null) {
        break missingId;
      }

      id = R.id.itemSecondText;
      CustomTextView itemSecondText = ViewBindings.findChildViewById(rootView, id);
      if (itemSecondText == null) {
        break missingId;
      }

      id = R.id.itemThirdText;
      CustomTextView itemThirdText = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdText == null) {
        break missingId;
      }

      id = R.id.btnShare;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null.
      return new DialogShareInviteNewBinding((RelativeLayout) rootView, contentLayout, titleView,
          subtitleIcon, listLayout, subtitleText, btnShare, btnClose, tvContent);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
