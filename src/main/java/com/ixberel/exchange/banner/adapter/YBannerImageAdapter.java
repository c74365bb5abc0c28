/*
 * Abstract banner adapter that hands its data list to YBannerAdapter and builds each banner page
 * as an image holder.
 */
package com.ixberel.exchange.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * describe：图片基类Adapter
 */
public abstract class YBannerImageAdapter<T> extends YBannerAdapter<T, BannerImageHolder> {

  public YBannerImageAdapter(List<T> datas) {
    super(datas);
  }

  /**
   * Each call creates a new ImageView that is MATCH_PARENT in both directions, so it fills the
   * page. CENTER_CROP keeps the aspect ratio and crops any overflow.
   */
  @Override public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
    ImageView imageView = new ImageView(parent.getContext());
    imageView.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return new BannerImageHolder(imageView);
  }

}
