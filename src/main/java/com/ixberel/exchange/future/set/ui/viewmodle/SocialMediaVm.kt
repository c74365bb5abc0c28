/*
 * Gives the social media screen the stored language code and opens the community screen by posting
 * an event rather than starting it directly.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.content.Intent

import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.LANGUAGE_KEY
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SocialMediaVm
@Inject
constructor(util: MMKVUtil, @ApplicationContext context: Context) :
    BaseViewModel() {

    // Read once at construction and not refreshed afterwards.
    val languageCode = util.getString(LANGUAGE_KEY)
    val vmClass: Class<*> = SocialMediaVm::class.java
    fun openCommunityActivity(intent: Intent) {
        // The target is named only by a class-name string with a null class; the caller's intent
        // is attached to the event before it is posted.
        val event = StartActivityEvent(vmClass, "com.ixberel.exchange.future.set.ui.activity.CommunityActivity", null)
        event.intent = intent
        eventManager.postEvent(event)
    }
}
