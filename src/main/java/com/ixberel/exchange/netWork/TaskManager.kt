/*
 * Pairs each outgoing request with its later reply. sendRequest creates a BehaviorSubject, stores
 * it under method name plus a rising counter, passes that key, the method and the model to the
 * request callback, and returns the subject mapped through func. The reply handler calls
 * takeSubject with the key, which removes the entry, so each subject can be taken only once, and
 * then emits into it.
 */
package com.ixberel.exchange.netWork

import javax.inject.Inject
import javax.inject.Singleton
import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.manager.BehaviorSubjectEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * 同类型业务接口数据管理 做异步回调
 */
@Singleton
class TaskManager @Inject constructor() {
    private val subjects = HashMap<String, BehaviorSubjectEntity>()
    fun takeSubject(key: String?): BehaviorSubject<Any>? {
        if (!subjects.containsKey(key)) return null
        val subjectEntity = subjects[key]!!
        subjects.remove(key)
        @Suppress("UNCHECKED_CAST")
        return subjectEntity.subject as BehaviorSubject<Any>?
    }

    fun <T : Any, R : Any> sendRequest(
        requestModel: BaseEntity,
        method: String,
        func: io.reactivex.rxjava3.functions.Function<T, R>,
        request: Function3<String, String, Any, Unit>
    ): Observable<R> {
        val behaviorSubject = BehaviorSubject.create<Any>()
        // The counter is pre-incremented here from 100, so the first key is the method name
        // followed by 101; the callback below reuses the same value, so its key matches.
        subjects[method + (++requestCounter)] = BehaviorSubjectEntity().also {
            it.subject = behaviorSubject
            method.startsWith("get")
        }
        request(method + requestCounter, method, requestModel)
        @Suppress("UNCHECKED_CAST")
        return (behaviorSubject as Observable<T>).map(func)
    }

    // Channels subscribed through /public/subscribe with their counts, replayed after a reconnect.
    val requestCache = HashMap<String, CountEntity?>()

    private var requestCounter = 100

    companion object
}
