package com.ixberel.exchange.netWork

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.manager.BehaviorSubjectEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * 同类型业务接口数据管理 做异步回调
 */
class TaskManager
{
    // Holds one pending subject per request key until takeSubject removes it.
    private val subjects = HashMap<String, BehaviorSubjectEntity>()
    // Removes the entry, so each key yields its subject at most once; later calls return null.
    fun takeSubject(key: String): BehaviorSubject<Any>? {
        if (!subjects.containsKey(key)) return null
        val subjectEntity = subjects[key]!!
        subjects.remove(key)
        return subjectEntity.subject
    }

    fun sendRequest(
        requestModel: BaseEntity,
        method: String,
        func: io.reactivex.rxjava3.functions.Function<Any, Any>,
        request: Function3<String, String, Any, Unit>
    ): Observable<Any> {
        // A BehaviorSubject replays its latest value, so a response that arrives before anyone
        // subscribes still reaches the subscriber.
        val behaviorSubject = BehaviorSubject.create<Any>()
        subjects[method + (++requestCounter)] = BehaviorSubjectEntity().also {
            it.subject = behaviorSubject
            method.startsWith("get")
        }
        // Reads the counter after the increment above, so the request id matches the stored key,
        // e.g. "getX101".
        request(method + requestCounter, method, requestModel)
        return behaviorSubject.map(func)
    }

    private val requestCache = HashMap<Any, Any>()

    // The first request gets suffix 101.
    private var requestCounter = 100

    companion object
}
