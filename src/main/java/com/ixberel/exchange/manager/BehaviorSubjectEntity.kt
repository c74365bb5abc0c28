/*
 * Holds one nullable BehaviorSubject of any element type, unset until assigned.
 */
package com.ixberel.exchange.manager

import io.reactivex.rxjava3.subjects.BehaviorSubject

class BehaviorSubjectEntity {
    var subject: BehaviorSubject<*>? = null
}
