/*
 * Turns failed network calls into ErrorData for a callback supplied by the caller, and for some
 * server codes also posts app-wide events through EventManager. Apart from one API constant that
 * returns at once, a RequestError takes precedence over a Throwable. Its code is localized through
 * HttpErrorCodeManager, and placeholders in the message are filled from its JSON data. A per-code
 * branch then decides which event to post and whether the callback runs. Without a RequestError,
 * the Throwable's type picks a fixed ErrorType and message, and the companion adds a forwarding
 * entry point, a logging helper and a set of request paths.
 */
package com.ixberel.exchange.core.utils

import android.util.Log

import com.google.gson.JsonSyntaxException
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.DebtRepaymentDialogEvent
import com.ixberel.exchange.core.network.entity.DebtRepaymentStatus
import com.ixberel.exchange.core.network.entity.LoginBannerEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.core.network.entity.NetworkErrorLogoutEvent
import com.ixberel.exchange.core.network.entity.PsdErrorEvent
import com.ixberel.exchange.core.network.entity.RequestError
import com.ixberel.exchange.core.network.entity.SystemErrorEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import javax.inject.Singleton

import retrofit2.HttpException

/**
 * Built from a manager that localizes codes and an event bus; it keeps no mutable state of its
 * own, so calls do not depend on one another's order.
 */
@Singleton
class ExceptionManager(
    private val httpErrorCodeManager: HttpErrorCodeManager,
    private val eventManager: EventManager,
) {
    /**
     * Reports at most one ErrorData through errorFunction per call, but some codes only post an
     * event and never call back, so callers cannot rely on the callback firing for every failure.
     */
    fun handleException(
        t: Throwable? = null,
        requestError: RequestError? = null,
        apiConsts: ApiConsts? = null,
        errorFunction: (errorData: ErrorData) -> Unit,
    ) {
        // Logs both inputs before any filtering, so even calls skipped just below leave a trace.
        Log.e("#Exception#", "exceptionHandler message:${requestError?.message} code:${requestError?.code}  throwable:${t}")
        // For this API constant the method returns before any branch runs: no event is posted and
        // errorFunction is never called.
        if (apiConsts == ApiConsts.API_IF_NEED_VIDEO_CHECK) {
            return
        }
        when {
            // Checked first, so when both a RequestError and a Throwable are passed, the Throwable
            // is ignored.
            requestError != null -> {
                val errorCode = requestError.code
                val errorMessage = requestError.message
                // If the localized text comes back equal to the code itself, for example "2013"
                // yielding "2013", the server's own message is used instead.
                var errorInfo: String = httpErrorCodeManager.localizeErrorCode(errorCode, errorMessage)
                if (requestError.code.equals(errorInfo,ignoreCase = true)){
                    errorInfo = requestError.message
                }
                // Fill ${key} placeholders in the message with the values from data
                requestError.data?.keySet()?.forEach {
                    // The pattern is built literally, so key "amount" becomes the text ${amount};
                    // "Limit ${amount}" with data {"amount": 50} turns into "Limit 50".
                    val keyTxt = "\${$it}"
                    // Primitives use asString so strings appear without JSON quotes, while
                    // objects, arrays and JSON null are inserted as their JSON text. The !! holds
                    // because this loop runs only when data is non-null.
                    val valueTxt = requestError.data!!.get(it).let { v -> if (v.isJsonPrimitive) v.asString else v.toString() }
                    errorInfo = errorInfo.replace(keyTxt, valueTxt)
                }

                // Codes are compared as exact strings; any code not listed falls to else, which
                // just reports errorInfo as a REQUEST_ERROR.
                when (requestError.code) {
                    "2013", "3013", "2014" -> {
                        var operationEmail: String? = null
                        // The key is matched ignoring case; if several keys match, the last one
                        // iterated wins, and a non-primitive value leaves the email null.
                        requestError.data?.keySet()?.forEach {
                            if (it.equals("userEmail", ignoreCase = true)) {
                                operationEmail = requestError.data!!.get(it).let { v -> if (v.isJsonPrimitive) v.asString else null }
                            }
                        }
                        errorFunction.invoke(
                            ErrorData(
                                ErrorType.REQUEST_ERROR,
                                errorInfo,
                                code = requestError.code,
                                userEmail = operationEmail
                            )
                        )
                    }
                    "2018", "30000004" -> {
                        // Passes the raw data object along so the caller can read fields the
                        // message does not carry.
                        errorFunction.invoke(
                            ErrorData(
                                ErrorType.REQUEST_ERROR,
                                errorInfo,
                                code = requestError.code,
                                data = requestError.data
                            )
                        )
                    }
                    "1000",
                    "1001",
                    "2009",
                    "9901",
                    "9998",
                    "9999",
                    "20000" -> {
                        // Posts a system-wide event carrying the code in message, then still
                        // reports the error to the caller.
                        val systemErrorEvent = SystemErrorEvent().apply {
                            targetClass = ExceptionManager::class.java
                            message = "-1"
                            message = requestError.code
                        }
                        eventManager.postEvent(systemErrorEvent)
                        errorFunction.invoke(
                            ErrorData(
                                ErrorType.REQUEST_ERROR,
                                errorInfo,
                                code = requestError.code
                            )
                        )
                    }
                    "10000" -> {
                        val requestId = requestError.id
                        // The logout event is posted only when the request id is known and does
                        // not contain public/auth, so for those requests only the callback hears
                        // of it; the callback always gets LOGOUT_ERROR.
                        if (requestId != null && !requestId.contains("public/auth")) {
                            eventManager.postEvent(
                                NetworkErrorLogoutEvent().apply {
                                    targetClass = ExceptionManager::class.java
                                }
                            )
                        }
                        errorFunction.invoke(ErrorData(ErrorType.LOGOUT_ERROR, errorInfo, code = requestError.code))
                    }
                    "9905",
                    "9906",
                    "9907",
                    "9908",
                    "9909",
                        -> {
                        // These codes only post a NetworkErrorEvent and do not call errorFunction.
                        // toInt cannot throw here because every matched code is a decimal literal.
                        val networkErrorEvent = NetworkErrorEvent().apply {
                            this.errorCode = (requestError.code).toInt()
                        }
                        eventManager.postEvent(networkErrorEvent)
                    }
                    "2024",
                    "2030",
                    "2031",
                    "2032",
                    -> {
                        // A missing or non-primitive remainingTimes defaults to "1". With "1", a
                        // PsdErrorEvent is posted and the callback gets an empty message; with
                        // "3", no event is posted and errorInfo is returned.
                        val remainingTimes = requestError.data?.get("remainingTimes")?.takeIf { it.isJsonPrimitive }?.asString ?: "1"
                        if ("1".equals(remainingTimes, ignoreCase = true)) {
                            eventManager.postEvent(
                                PsdErrorEvent().apply {
                                    targetClass = ExceptionManager::class.java
                                    this.errorCode = requestError.code.toInt()
                                }
                            )
                            errorFunction.invoke(ErrorData(ErrorType.REQUEST_ERROR, "", code = requestError.code))
                        } else {
                            errorFunction.invoke(ErrorData(ErrorType.REQUEST_ERROR, errorInfo, code = requestError.code))
                        }
                    }
                    "2026" -> {
                        // Codes 2026 to 2029 each post a LoginBannerEvent whose bannerType equals
                        // the code, and none of them calls errorFunction.
                        val loginBannerEvent = LoginBannerEvent().apply {
                            bannerType = 2026
                        }
                        eventManager.postEvent(loginBannerEvent)
                    }
                    "2027" -> {
                        val loginBannerEvent = LoginBannerEvent().apply {
                            bannerType = 2027
                        }
                        eventManager.postEvent(loginBannerEvent)
                    }
                    "2028" -> {
                        val loginBannerEvent = LoginBannerEvent().apply {
                            bannerType = 2028
                        }
                        eventManager.postEvent(loginBannerEvent)
                    }
                    "2029" -> {
                        val exchangeBannerEvent = LoginBannerEvent().apply {
                            bannerType = 2029
                        }
                        eventManager.postEvent(exchangeBannerEvent)
                    }
                    "2035" -> {
                        // The notice carries the error code rather than the localized text, while
                        // the caller still receives errorInfo.
                        val exchangeBannerEvent = com.ixberel.exchange.core.event.KoKycNoticeDialogEvent(ExceptionManager::class.java)
                        exchangeBannerEvent.noticeText = requestError.code
                        eventManager.postEvent(exchangeBannerEvent)
                        errorFunction.invoke(ErrorData(ErrorType.REQUEST_ERROR, errorInfo, code = requestError.code))
                    }
                    "4213" -> {
                        // Both debt codes open a dialog with the same title and differ in status;
                        // 4214 also passes content, while 4213 passes none. Each then reports
                        // errorInfo.
                        eventManager.postEvent(
                            DebtRepaymentDialogEvent(
                                targetCls = ExceptionManager::class.java,
                                status = DebtRepaymentStatus.PROCESSING,
                                title = DebtRepaymentMessage.DebtRepaymentTitle,
                                content = null
                            )
                        )
                        errorFunction.invoke(ErrorData(ErrorType.REQUEST_ERROR, errorInfo, code = requestError.code))
                    }
                    "4214" -> {
                        eventManager.postEvent(
                            DebtRepaymentDialogEvent(
                                targetCls = ExceptionManager::class.java,
                                status = DebtRepaymentStatus.PENDING,
                                title = DebtRepaymentMessage.DebtRepaymentTitle,
                                content = DebtRepaymentMessage.DebtRepaymentTitle
                            )
                        )
                        errorFunction.invoke(ErrorData(ErrorType.REQUEST_ERROR, errorInfo, code = requestError.code))
                    }

                    else -> {
                        errorFunction.invoke(ErrorData(ErrorType.REQUEST_ERROR, errorInfo, code = requestError.code))
                    }
                }
                // Logged for every request error, including the codes that never call
                // errorFunction.
                Log.e("HTTP", "Error info:$errorInfo")
                return
            }
            // Reached only without a RequestError. The first matching type wins, and each branch
            // sends a fixed message rather than the exception's text.
            t is UnknownHostException -> {
                errorFunction.invoke(ErrorData(ErrorType.NETWORK_NOT_AVAILABLE, "NETWORK_NOT_AVAILABLE"))
            }
            t is SocketTimeoutException -> {
                errorFunction.invoke(ErrorData(ErrorType.NETWORK_TIMEOUT, "NETWORK_TIMEOUT"))
            }
            t is HttpException -> {
                errorFunction.invoke(ErrorData(ErrorType.NETWORK_HTTP_EXCEPTION, "NETWORK_HTTP_EXCEPTION"))
            }
            t is ParseException -> {
                errorFunction.invoke(ErrorData(ErrorType.PARSE_ERROR, "PARSE_ERROR"))
            }
            // Gson syntax failures are reported as UNKNOWN_ERROR, while PARSE_ERROR is kept for
            // java.text.ParseException.
            t is JsonSyntaxException -> {
                Log.e("HTTP", "Api parse error")
                errorFunction.invoke(ErrorData(ErrorType.UNKNOWN_ERROR, "data analysis error"))
            }
            else -> {
                // Also runs when both arguments are null, logging a null message and still calling
                // errorFunction.
                Log.e("HTTP", "NetWork Error:${t?.message}")
                errorFunction.invoke(ErrorData(ErrorType.UNKNOWN_ERROR, "NetWork Error"))
            }
        }
    }

    companion object {
        /**
         * Forwards with apiConsts null, so the early return for the video-check constant never
         * applies through this path.
         */
        fun handleError(
            exceptionManager: ExceptionManager,
            t: Throwable? = null,
            requestError: RequestError? = null,
            errorFunction: (errorData: ErrorData) -> Unit,
        ) {
             exceptionManager.handleException(t, requestError, null, errorFunction)
        }

        /**
         * Only logs, posting no event, and matches the errorFunction type, so it can be passed
         * directly as a callback.
         */
        fun logFailure(errorData: ErrorData) {
            val errorType = errorData.errorType
            val errorCode = errorData.code
            val errorMessage = errorData.errorMessage
            Log.e("Exception Handler", "Failure!!! Failure type:$errorType, failure code$errorCode, failure message$errorMessage")
        }

        /**
         * Exact path strings held in a Set for membership checks; a path must match character for
         * character, including the leading slash.
         */
        val ignoredPaths = setOf<String>(
            "/android/fold/allError/en.json",
            "/android/service/h5RouteMapNew.json",
            "/android/service/languageList.json",
            "/android/fold/error/en.json",
            "/android/service/languageList.json",
            "/android/service/appConfig.json",
            "/android/service/devUpdateFile.json",
            "/status1",
            "/orangex-status-prod/mkt-status/oc.json",
            "/mkt-status/oc.json",
            "/private/ping",
            "/private/get_station_messages_list",
            "/copier/queryAllPortfolioMarginBalance",
            "/public/index_market_list",
            "/public/get_country_register_config",
            "/public/get_all_exchange_rate_config",
            "/public/asset_log_type",
            "/public/topBar",
            "/public/get_coin_icon",
            "/public/get_coin_config",
            "/private/get_user_asset_summary_point",
            "/private/kycDayAmount",
            "/private/register_notice",
            "/android/service/updateFile.json",
        )
    }
}
