package com.ixberel.exchange.banner.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import java.util.List;

/** Base banner adapter (youth banner): keeps the click listener so item clicks report the real data and position. */
public abstract class YBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH> {
  protected OnBannerListener<T> bannerListener;

  public YBannerAdapter(List<T> datas) {
    super(datas);
  }

  @Override public void setOnBannerListener(OnBannerListener<T> listener) {
    super.setOnBannerListener(listener);
    bannerListener = listener;
  }

  /** Reports a click on the item at the given real index. */
  public void performClick(int realPosition) {
    if (bannerListener != null && realPosition >= 0 && realPosition < getRealCount()) {
      bannerListener.OnBannerClick(getRealData(realPosition), realPosition);
    }
  }

  public static void onItemViewClick(YBannerAdapter<?, ?> adapter, RecyclerView.ViewHolder holder, View view) {
    adapter.performClick(adapter.getRealPosition(holder.getAdapterPosition()));
  }

  public static void handleItemClick(YBannerAdapter<?, ?> adapter, View titleView, int index, View clicked) {
    adapter.performClick(index);
  }
}
