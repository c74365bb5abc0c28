package com.ixberel.exchange.banner;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.youth.banner.Banner;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * The app's banner view: youth Banner, plus putting back the page callback that destroy() drops
 * (so a banner resumed after destroy loops again) and detaching the adapter's data observer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class YBannerView extends Banner {
  public YBannerView(Context context) {
    super(context);
  }

  public YBannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field f = Banner.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  /** Registers a new page callback on the pager when destroy() has removed the banner's own. */
  public void registerOnPageChangeCallBack() {
    try {
      if (field(this, "mPageChangeCallback") != null) return;
      Constructor<?> k = Class.forName("com.youth.banner.Banner$BannerOnPageChangeCallback").getDeclaredConstructor(Banner.class);
      k.setAccessible(true);
      Object callback = k.newInstance(this);
      Field f = Banner.class.getDeclaredField("mPageChangeCallback");
      f.setAccessible(true);
      f.set(this, callback);
      getViewPager2().registerOnPageChangeCallback((ViewPager2.OnPageChangeCallback) callback);
    } catch (ReflectiveOperationException e) {
      e.printStackTrace();
    }
  }

  /** Stops the adapter from notifying this banner of data changes. */
  public void UnregisterAdapterData() {
    if (getAdapter() == null) return;
    try {
      getAdapter().unregisterAdapterDataObserver((RecyclerView.AdapterDataObserver) field(this, "mAdapterDataObserver"));
    } catch (ReflectiveOperationException | IllegalStateException e) {
      e.printStackTrace();
    }
  }
}
