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
    fun logInfo(tag: String?, content: String) {
    }

    /**
     * 调试日志。
     * @param tag 标签
     * @param content 调试内容
     */
    fun logDebug(tag: String?, content: String) {
    }

    /**
     * 警告日志。
     * @param tag 标签
     * @param content 警告内容
     */
    fun logWarning(tag: String?, content: String) {
    }

    /**
     * 错误日志。
     * @param content 错误内容
     * @param exception 异常对象
     */
    fun logError(content: String, exception: Throwable) {
    }

    fun logMessage(content: String) {
    }

}
