/*
 * Inflates one layout resource and keeps typed references to its views, so an activity can fill
 * them without calling findViewById again. inflate is the only builder shown. It inflates the
 * layout with no parent, then looks up each required child ID in a fixed nested order, keeping 27
 * of the found views and only checking the rest for presence. If every lookup succeeds, it passes
 * the kept views, plus the root cast to FrameLayout, to the constructor. The first missing ID
 * instead ends in a NullPointerException naming that resource, and getRoot hands the root back for
 * the caller to attach.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is public and final and assigned once in the constructor, so the views a binding
 * refers to cannot change after it is built. It holds strong references to them, so keeping a
 * binding alive also keeps the whole inflated hierarchy alive.
 */
public final class ActivityCopyOrderDetailBinding implements ViewBinding {
   /**
    * The inflated layout's top-level view itself, not a looked-up child. inflate casts it to
    * FrameLayout, so the layout root must be a FrameLayout or inflate fails with a
    * ClassCastException before any binding exists.
    */
   public final FrameLayout rootView;

   /**
    * Like every field below, found by ID beneath rootView. When built through inflate, none of
    * them is null, because a failed lookup throws instead of reaching the constructor.
    */
   public final RelativeLayout actionLayout;

   public final CustomTextView amountText;

   /**
    * The only plain ImageView field. The single-line text fields are CustomTextView, apart from
    * dashedView.
    */
   public final ImageView iconImage;

   public final CustomTextView avgPriceText;

   public final CustomTextView closeTimeText;

   public final CustomTextView dealText;

   public final CustomTextView feeText;

   public final CustomTextView leverageText;

   public final CustomTextView orderIdText;

   /**
    * The only LinearLayout among the fields. The other containers are RelativeLayout,
    * SmartRefreshLayout or RecyclerView.
    */
   public final LinearLayout detailLayout;

   public final CustomTextView openTimeText;

   public final CustomTextView pairText;

   public final CustomTextView pnlText;

   /**
    * Its lookup in inflate casts to DashedTv rather than CustomTextView, so the layout must
    * declare that class at this ID or the cast throws.
    */
   public final DashedTv dashedView;

   public final CustomTextView priceText;

   public final CustomTextView quantityText;

   public final CustomTextView sideText;

   public final CustomTextView statusText;

   public final CustomTextView totalText;

   /**
    * Declared after totalText but passed second to last to the constructor, while inflate looks it
    * up right after detailLayout.
    */
   public final CustomTextView orderPriceText;

   /**
    * The last constructor parameter, looked up in inflate between pairText and pnlText.
    */
   public final CustomTextView symbolText;

   /**
    * This class sets no adapter or layout manager on it, so any list content comes from code that
    * uses the binding.
    */
   public final RecyclerView recyclerViewCopyPosition;

   public final RelativeLayout bottomLayout;

   /**
    * A SmartRefreshLayout inside the FrameLayout root. This class registers no refresh or load
    * listener on it.
    */
   public final SmartRefreshLayout refreshLayout;

   public final CustomTextView titleText;

   public final RelativeLayout headerLayout;

   public final RelativeLayout footerLayout;

   /**
    * Plain positional assignment with no checks, so a direct caller can pass null or the wrong
    * view of the same type. Many parameters share the CustomTextView type, so swapping two of them
    * still compiles. The parameter order also differs from the field order: orderPriceText and
    * symbolText come last, after footerLayout.
    */
   public ActivityCopyOrderDetailBinding(FrameLayout rootView,
         RelativeLayout actionLayout, CustomTextView amountText,
         ImageView iconImage, CustomTextView avgPriceText,
         CustomTextView closeTimeText, CustomTextView dealText,
         CustomTextView feeText, CustomTextView leverageText,
         CustomTextView orderIdText, LinearLayout detailLayout,
         CustomTextView openTimeText, CustomTextView pairText,
         CustomTextView pnlText, DashedTv dashedView,
         CustomTextView priceText, CustomTextView quantityText,
         CustomTextView sideText, CustomTextView statusText,
         CustomTextView totalText, RecyclerView recyclerViewCopyPosition,
         RelativeLayout bottomLayout, SmartRefreshLayout refreshLayout,
         CustomTextView titleText, RelativeLayout headerLayout,
         RelativeLayout footerLayout, CustomTextView orderPriceText, CustomTextView symbolText) {
      this.rootView = rootView;
      this.actionLayout = actionLayout;
      this.amountText = amountText;
      this.iconImage = iconImage;
      this.avgPriceText = avgPriceText;
      this.closeTimeText = closeTimeText;
      this.dealText = dealText;
      this.feeText = feeText;
      this.leverageText = leverageText;
      this.orderIdText = orderIdText;
      this.detailLayout = detailLayout;
      this.openTimeText = openTimeText;
      this.pairText = pairText;
      this.pnlText = pnlText;
      this.dashedView = dashedView;
      this.priceText = priceText;
      this.quantityText = quantityText;
      this.sideText = sideText;
      this.statusText = statusText;
      this.totalText = totalText;
      this.recyclerViewCopyPosition = recyclerViewCopyPosition;
      this.bottomLayout = bottomLayout;
      this.refreshLayout = refreshLayout;
      this.titleText = titleText;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.orderPriceText = orderPriceText;
      this.symbolText = symbolText;
   }

   public static ActivityCopyOrderDetailBinding inflate(LayoutInflater inflater) {
      // A null parent with attachToRoot false returns the layout's own root, detached from any
      // hierarchy. The caller must attach getRoot() later, for example through setContentView.
      View view = inflater.inflate(2131558479, null, false);
      // Every required view must be present; some are only checked, not kept.
      int id = 2131361876;
      // id is updated just before each lookup, so when a branch fails the value left in it is the
      // ID whose view was missing, and the nesting stops the lookups at the first absence. For
      // example, if actionLayout is found but the view with ID 2131362575 is not, control skips
      // every deeper branch with id still 2131362575, and the exception names that resource.
      RelativeLayout actionLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131361876);
      if (actionLayout != null) {
         id = 2131362575;
         CustomTextView amountText = (CustomTextView)ViewBindings.findChildViewById(view, 2131362575);
         if (amountText != null) {
            id = 2131363201;
            // Cast to ImageView. A view of an unrelated class at this ID throws ClassCastException
            // here rather than the missing-view exception.
            ImageView iconImage = (ImageView)ViewBindings.findChildViewById(view, 2131363201);
            if (iconImage != null) {
               id = 2131363333;
               CustomTextView avgPriceText = (CustomTextView)ViewBindings.findChildViewById(view, 2131363333);
               if (avgPriceText != null) {
                  id = 2131363803;
                  // Presence check only: the found view is cast and then dropped, so the binding
                  // has no field for it. A view of another class at this ID still throws on the
                  // cast.
                  if ((CustomTextView)ViewBindings.findChildViewById(view, 2131363803) != null) {
                     id = 2131364285;
                     // Another presence-only check. A missing view here also ends inflate with
                     // this ID in the message.
                     if ((CustomTextView)ViewBindings.findChildViewById(view, 2131364285) != null) {
                        id = 2131364286;
                        CustomTextView closeTimeText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364286);
                        if (closeTimeText != null) {
                           id = 2131364289;
                           CustomTextView dealText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364289);
                           if (dealText != null) {
                              id = 2131364291;
                              // Presence only. Its place between dealText and feeText in the
                              // lookup order decides which ID is reported when several views are
                              // missing, since only the first gap is named.
                              if ((CustomTextView)ViewBindings.findChildViewById(view, 2131364291) != null) {
                                 id = 2131364292;
                                 CustomTextView feeText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364292);
                                 if (feeText != null) {
                                    id = 2131364293;
                                    CustomTextView leverageText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364293);
                                    if (leverageText != null) {
                                       id = 2131364294;
                                       CustomTextView orderIdText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364294);
                                       if (orderIdText != null) {
                                          id = 2131364296;
                                          // The lookup order does not follow the constructor's
                                          // parameter order. orderPriceText, found next, is passed
                                          // near the end of the argument list.
                                          LinearLayout detailLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131364296);
                                          if (detailLayout != null) {
                                             id = 2131364298;
                                             CustomTextView orderPriceText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364298);
                                             if (orderPriceText != null) {
                                                id = 2131364299;
                                                CustomTextView openTimeText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364299);
                                                if (openTimeText != null) {
                                                   id = 2131364300;
                                                   // Presence only, and not exposed, so code that needs
                                                   // this view must find it through getRoot().
                                                   if ((CustomTextView)ViewBindings.findChildViewById(view, 2131364300) != null) {
                                                      id = 2131364301;
                                                      CustomTextView pairText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364301);
                                                      if (pairText != null) {
                                                         id = 2131364302;
                                                         CustomTextView symbolText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364302);
                                                         if (symbolText != null) {
                                                            id = 2131364304;
                                                            CustomTextView pnlText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364304);
                                                            if (pnlText != null) {
                                                               id = 2131364308;
                                                               // The DashedTv cast means a plain CustomTextView at
                                                               // this ID would fail here even though the
                                                               // surrounding text fields accept that class.
                                                               DashedTv dashedView = (DashedTv)ViewBindings.findChildViewById(view, 2131364308);
                                                               if (dashedView != null) {
                                                                  id = 2131364309;
                                                                  CustomTextView priceText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364309);
                                                                  if (priceText != null) {
                                                                     id = 2131364310;
                                                                     CustomTextView quantityText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364310);
                                                                     if (quantityText != null) {
                                                                        id = 2131364311;
                                                                        CustomTextView sideText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364311);
                                                                        if (sideText != null) {
                                                                           id = 2131364314;
                                                                           CustomTextView statusText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364314);
                                                                           if (statusText != null) {
                                                                              id = 2131364315;
                                                                              CustomTextView totalText = (CustomTextView)ViewBindings.findChildViewById(view, 2131364315);
                                                                              if (totalText != null) {
                                                                                 id = 2131364316;
                                                                                 // Presence only, checked after totalText and before
                                                                                 // the RecyclerView.
                                                                                 if ((CustomTextView)ViewBindings.findChildViewById(view, 2131364316) != null) {
                                                                                    id = 2131364317;
                                                                                    // The RecyclerView is required, so a layout variant
                                                                                    // without it cannot produce a binding at all.
                                                                                    RecyclerView recyclerViewCopyPosition = (RecyclerView)ViewBindings.findChildViewById(view, 2131364317);
                                                                                    if (recyclerViewCopyPosition != null) {
                                                                                       id = 2131364319;
                                                                                       RelativeLayout bottomLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131364319);
                                                                                       if (bottomLayout != null) {
                                                                                          id = 2131364819;
                                                                                          // Checked as a RelativeLayout and discarded. Unlike
                                                                                          // bottomLayout, headerLayout and footerLayout, it is
                                                                                          // not exposed as a field.
                                                                                          if ((RelativeLayout)ViewBindings.findChildViewById(view, 2131364819) != null) {
                                                                                             id = 2131364872;
                                                                                             SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131364872);
                                                                                             if (refreshLayout != null) {
                                                                                                id = 2131365727;
                                                                                                // The NavigationBarWidget is required but not kept.
                                                                                                // ActivityCopyTradehisotryBinding looks up the same
                                                                                                // ID, 2131365727, and keeps it as topbar.
                                                                                                if ((NavigationBarWidget)ViewBindings.findChildViewById(view, 2131365727) != null) {
                                                                                                   id = 2131365804;
                                                                                                   CustomTextView titleText = (CustomTextView)ViewBindings.findChildViewById(view, 2131365804);
                                                                                                   if (titleText != null) {
                                                                                                      id = 2131365882;
                                                                                                      // Presence only, checked between titleText and
                                                                                                      // headerLayout.
                                                                                                      if ((CustomTextView)ViewBindings.findChildViewById(view, 2131365882) != null) {
                                                                                                         id = 2131365883;
                                                                                                         RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131365883);
                                                                                                         if (headerLayout != null) {
                                                                                                            id = 2131365909;
                                                                                                            RelativeLayout footerLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131365909);
                                                                                                            if (footerLayout != null) {
                                                                                                               id = 2131366468;
                                                                                                               // The last check has no cast, so a view of any class
                                                                                                               // at this ID passes. Like the other presence-only
                                                                                                               // checks, its result is not kept.
                                                                                                               if (ViewBindings.findChildViewById(view, 2131366468) != null) {
                                                                                                                  // Reached only when all 36 lookups returned
                                                                                                                  // non-null. Arguments follow the constructor's
                                                                                                                  // parameter order, not the field order, and the root
                                                                                                                  // goes in through an unchecked FrameLayout cast.
                                                                                                                  return
                                                                                                                         new ActivityCopyOrderDetailBinding(
                                                                                                                            (FrameLayout)view,
                                                                                                                            actionLayout,
                                                                                                                            amountText,
                                                                                                                            iconImage,
                                                                                                                            avgPriceText,
                                                                                                                            closeTimeText,
                                                                                                                            dealText,
                                                                                                                            feeText,
                                                                                                                            leverageText,
                                                                                                                            orderIdText,
                                                                                                                            detailLayout,
                                                                                                                            openTimeText,
                                                                                                                            pairText,
                                                                                                                            pnlText,
                                                                                                                            dashedView,
                                                                                                                            priceText,
                                                                                                                            quantityText,
                                                                                                                            sideText,
                                                                                                                            statusText,
                                                                                                                            totalText,
                                                                                                                            recyclerViewCopyPosition,
                                                                                                                            bottomLayout,
                                                                                                                            refreshLayout,
                                                                                                                            titleText,
                                                                                                                            headerLayout,
                                                                                                                            footerLayout,
                                                                                                                            orderPriceText,
                                                                                                                            symbolText
                                                                                                                         );
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the recorded int into a "package:type/entry" string. For an ID
      // missing from the resources, it throws Resources.NotFoundException instead of the
      // NullPointerException below.
      CharSequence resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append((String)resourceName);
      // Callers of inflate see this NullPointerException, with the resource name in its message,
      // whenever the inflated layout lacks a required view.
      throw new NullPointerException(message.toString());
   }

   /**
    * Returns the FrameLayout built in inflate. Since inflate attached it nowhere, it must be given
    * to setContentView or added to a parent before it shows.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
