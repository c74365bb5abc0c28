/*
 * Dialog event for editing a profile by uid, with an optional name and signature, and
 * PersonalCenterVm always reported as the origin.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.personal.ui.viewmodel.PersonalCenterVm

class EditProfileDialogEvent (
    val uid: String,
    val name : String?,
    val signature : String?
): DialogEvent() {
    override fun getFromClass(): Class<*> {
        return PersonalCenterVm::class.java
    }
}
