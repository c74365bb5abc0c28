/*
 * Asks the public copy endpoint for a lead trader's info and routes the reply to
 * TeacherDetailVmGetDataObserver. getData wraps the user id in a WebRequest and calls
 * userAccountApi with a URL built from urlManager.baseUrl. It passes the stream through a
 * transformer built from the activity field, so activity must be set before getData is called.
 * vmClass and actClass are read back by the observer to address the error events it posts.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.copy.data.entity.QueryByTeacherIdReq
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.portfolio.TeacherPortfolioInfoAct
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeacherDetailVm @Inject constructor(
	val exceptionManager: ExceptionManager,
	val userAccountDataStore: UserAccountDataStore,
    mStringManager: StringsManager

) : BaseViewModel() {

	/**
	 * Read by TeacherDetailVmGetDataObserver as the source class of the message events it posts.
	 */
	val vmClass = TeacherDetailVm::class.java
	/**
	 * Its name is used by the observer as the event target.
	 */
	val actClass = TeacherPortfolioInfoAct::class.java
	/**
	 * Reading this before assignment throws UninitializedPropertyAccessException, and getData
	 * reads it when building the lifecycle transformer.
	 */
	lateinit var activity: TeacherPortfolioInfoAct

	/** 公开接口: the lead trader's info by user id (copy/queryByTeacherId). */
	fun getData(userId: String) {
		// The method field carries the same path that the request URL on the next line ends with.
		val request = WebRequest(QueryByTeacherIdReq(userId)).apply { method = "copy/queryByTeacherId" }
		// baseUrl is concatenated directly with "api/v1/...", so it must end with a slash for the
		// path to be well formed.
		userAccountDataStore.userAccountApi.queryByTeacherId("${userAccountDataStore.urlManager.baseUrl}api/v1/public/copy/queryByTeacherId", request)
			.compose(observableHelper.lifecycleTransformer(activity))
			.subscribe(TeacherDetailVmGetDataObserver(this, exceptionManager))
	}
}
