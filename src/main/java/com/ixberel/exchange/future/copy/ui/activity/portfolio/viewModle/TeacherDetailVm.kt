package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle

import com.ixberel.exchange.core.utils.ExceptionManager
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
	 * The error observer reads vmClass and actClass to tag the message events it posts.
	 */
	val vmClass = TeacherDetailVm::class.java
	val actClass = TeacherPortfolioInfoAct::class.java
	/**
	 * This must be assigned before it is read, or Kotlin throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var activity: TeacherPortfolioInfoAct

}
