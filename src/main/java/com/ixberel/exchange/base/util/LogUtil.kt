/*
 * Gives logging entry points at five levels: info, debug, warning, error and plain message. Each
 * short alias forwards to one of the five level methods, so a call's level depends only on which
 * alias is used.
 */
package com.ixberel.exchange.base.util

/**
 * 日志工具类，按级别提供日志入口（当前均为空实现）。
 */
object LogUtil {

    /**
     * 信息日志。
     * @param tag 标签
     * @param content 日志内容
     */
    @JvmStatic fun logInfo(tag: String?, content: String) {
    }

    /**
     * 调试日志。
     * @param tag 标签
     * @param content 调试内容
     */
    @JvmStatic fun logDebug(tag: String?, content: String) {
    }

    /**
     * 警告日志。
     * @param tag 标签
     * @param content 警告内容
     */
    @JvmStatic fun logWarning(tag: String?, content: String) {
    }

    /**
     * 错误日志。
     * @param content 错误内容
     * @param exception 异常对象
     */
    @JvmStatic fun logError(content: String, exception: Throwable) {
    }

    /**
     * Plain-message level with no tag; every tagless String alias below ends here.
     */
    @JvmStatic fun logMessage(content: String) {
    }

    /**
     * toString() on a null String? gives the text "null", so these aliases hand a non-null string
     * to the level methods even when content is null.
     */
    @JvmStatic fun d(tag: String?, content: String?) = logDebug(tag, content.toString())
    @JvmStatic fun de(tag: String?, content: String?) = logDebug(tag, content.toString())
    @JvmStatic fun w(tag: String?, content: String?) = logWarning(tag, content.toString())
    @JvmStatic fun logWithTag(tag: String?, content: String?) = logInfo(tag, content.toString())
    @JvmStatic fun e(content: String, e: Throwable) = logError(content, e)
    /**
     * This String overload of e goes to the warning level. The Throwable overload above goes to
     * the error level, and the compiler picks between them by the type of the second argument.
     */
    @JvmStatic fun e(tag: String?, content: String?) = logWarning(tag, content.toString())
    @JvmStatic fun error(content: String, e: Throwable) = logError(content, e)
    @JvmStatic fun loge(content: String, e: Throwable) = logError(content, e)
    @JvmStatic fun logException(content: String, e: Throwable) = logError(content, e)
    /**
     * log, loggerD, debug, b and showLog all forward to logMessage, so none of them carries a tag.
     */
    @JvmStatic fun log(content: String?) = logMessage(content.toString())
    @JvmStatic fun loggerD(content: String?) = logMessage(content.toString())
    @JvmStatic fun debug(content: String?) = logMessage(content.toString())
    @JvmStatic fun b(content: String?) = logMessage(content.toString())
    @JvmStatic fun showLog(content: String?) = logMessage(content.toString())

}
