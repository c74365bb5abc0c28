/*
 * Chooses tab index 0 or 1 for a FavoriteMainVm from the user's favorites. It reacts to three
 * kinds of update: a login flag, the favorites map of the logged-in user, or the local favorite
 * count. Each branch writes the index to the tab position LiveData with setValue, so invoke must
 * run on the main thread. Kind 1 acts only when the user is logged in, and the other kinds except
 * 0 act only when logged out, so each source updates the tab only in its own session state.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.MutableLiveData;

import com.ixberel.exchange.base.util.LogUtil;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteStatusObserver implements Function1 {
    public final int kind;
    public final FavoriteMainVm vm;

    public FavoriteStatusObserver(FavoriteMainVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutableLiveData liveData;
        switch (this.kind) {
            case 0:
            	Boolean isLogin = (Boolean) obj;
	            Integer firstTab = 0;
	            Integer secondTab = 1;
	            // The flag is unboxed. When logged in, the tab follows the stored favorites map,
	            // and otherwise it follows the local favorite count.
	            if (isLogin) {
	                LinkedHashMap map = (LinkedHashMap) this.vm.getMUserSessionManager().getUserManager().getUserProfileDataStore().getFavoriteInstruments().getValue();
	                liveData = this.vm.getTabPosition();
	                // Only a non-null empty map gives tab 0, while a null map or a map with
	                // entries gives tab 1. For example, a map holding two instruments selects tab
	                // 1.
	                if (map != null && map.isEmpty()) {
	                    liveData.setValue(firstTab);
	                } else {
	                    liveData.setValue(secondTab);
	                }
	            } else {
	                Integer favoriteCount = this.vm.getMUserSessionManager().getUserManager().getUserProfileDataStore().getFavoriteCount().getValue();
	                // A null count leaves the tab position unchanged.
	                if (favoriteCount != null) {
	                    int count = favoriteCount.intValue();
	                    liveData = this.vm.getTabPosition();
	                    // A count of 3 selects tab 1, while 0 or a negative count selects tab 0.
	                    if (count > 0) {
		                    liveData.setValue(secondTab);
	                    } else {
		                    liveData.setValue(firstTab);
	                    }
	                }
	            }
	            LogUtil.logMessage("loginstatus====mergeFavoStatusLiveData==" + isLogin);
	            return Unit.INSTANCE;
	            
	        
            case 1:
            	LinkedHashMap favoList = (LinkedHashMap) obj;
            	if (this.vm.getMUserSessionManager().getUserManager().isLoggedIn()) {
                    // An empty map selects tab 0, and a map with any entries selects tab 1.
                    boolean isEmpty = favoList.values().isEmpty();
                    liveData = this.vm.getTabPosition();
                    if (isEmpty) {
                        liveData.setValue(0);
                    } else {
                        liveData.setValue(1);
                    }
                }
		        LogUtil.logMessage("mFavoList====mergeFavoStatusLiveData==" + favoList.values().size());
                break;
                
            default:
            	Integer localFavo = (Integer) obj;
            	if (!this.vm.getMUserSessionManager().getUserManager().isLoggedIn()) {
                    liveData = this.vm.getTabPosition();
                    // A null count selects tab 1, like any non-zero count. Only exactly 0 selects
                    // tab 0.
                    if (localFavo == null || localFavo.intValue() != 0) {
                        liveData.setValue(1);
                    } else {
                        liveData.setValue(0);
                    }
                }
		        LogUtil.logMessage("mLocalFavo====mergeFavoStatusLiveData==" + localFavo);
                break;
        }
        
        return Unit.INSTANCE;
    }
}
