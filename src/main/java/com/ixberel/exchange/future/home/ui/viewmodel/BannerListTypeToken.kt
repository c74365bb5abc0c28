/*
 * Keeps the full generic type ArrayList<BannerEntity> for Gson, which type erasure would otherwise
 * lose.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity

class BannerListTypeToken : TypeToken<java.util.ArrayList<BannerEntity>>() {
}
