/*
 * Combines the user's login status and favourites list into one tab status (0 logged out, 1 logged
 * in with no favourites, 2 logged in with favourites) and hands each new status to the initTabl
 * callback. init attaches the merged LiveData and the login observer to the given lifecycle owner,
 * and must run before onCleared. The login observer also mirrors each login value into isLogin for
 * binding.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import javax.inject.Inject

class FavoMainViewModle @Inject constructor(
    val mMMKVUtil: MMKVUtil,
    val mUserUseCase: UserUseCase,
) : BaseViewModel() {
    var isLogin = ObservableField(true)

    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * The last status handed to initTabl. It starts at -1, so the first real status always differs
     * and gets forwarded.
     */
    private var tabStatus = -1 //0未登录 1登录未收藏 2登录有收藏
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // Sources are removed first because addSource throws when the same source is added again
        // with a new observer lambda, which a second init call would otherwise do.
        mergeFavoStatusLiveData.removeSource(mUserUseCase.mUserManager.mUserInfo.mLoginStatus)
        mergeFavoStatusLiveData.removeSource(mUserUseCase.mUserManager.mUserInfo.mFavoList)
        mergeFavoStatusLiveData.addSource(mUserUseCase.mUserManager.mUserInfo.mLoginStatus) {
            if (!mUserUseCase.mUserManager.isLoggedIn) {
                mergeFavoStatusLiveData.value = 0
            } else {
                //登陆
                mUserUseCase.mUserManager.mUserInfo.mFavoList.value?.let { list ->
                    if (list.isEmpty()) mergeFavoStatusLiveData.value = 1
                    else mergeFavoStatusLiveData.value = 2
                } ?: run {
                    // A logged-in user whose favourites list has no value yet is treated as having
                    // favourites, so the status is 2.
                    mergeFavoStatusLiveData.value = 2
                }
            }
        }
        // This source sets only 1 or 2 and never checks login, so only the login source can
        // produce 0.
        mergeFavoStatusLiveData.addSource(mUserUseCase.mUserManager.mUserInfo.mFavoList) {
            if (it.values.isEmpty()) mergeFavoStatusLiveData.value = 1
            else mergeFavoStatusLiveData.value = 2
        }
        // Sends the current status once before observing; the -1 placeholder is not sent, the
        // observer below delivers the first real status.
        mergeFavoStatusLiveData.value?.takeIf { it != -1 }?.let { initTabl?.invoke(it) }
        mergeFavoStatusLiveData.observe(lifecycleOwner, mFavoStatus)
        mUserUseCase.mUserManager.mUserInfo.mLoginStatus.observe(lifecycleOwner,mLoginStatusObserver)

    }


    /**
     * 合并：登录状态、收藏状态
     */
     val mergeFavoStatusLiveData = MediatorLiveData(-1)
    var initTabl: ((Int) -> Unit)? =
        null

    private val mLoginStatusObserver by lazy {
        Observer<Boolean> {
            isLogin.set(it)
        }
    }
    private val mFavoStatus by lazy {
        Observer<Int> {
            // Skips repeats and the -1 start value. For example, the sequence 2, 2, 1 invokes
            // initTabl twice, with 2 and then 1.
            if (tabStatus != it && it != -1) {
                tabStatus = it
                initTabl?.invoke(it)
            }
        }
    }

    /**
     * lifecycleOwner is lateinit, so init must have been called before the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mergeFavoStatusLiveData.removeObservers(lifecycleOwner)
        mUserUseCase.mUserManager.mUserInfo.mLoginStatus.removeObservers(lifecycleOwner)
    }

    fun onPasue() {
    }

    fun resume() {

    }


}
