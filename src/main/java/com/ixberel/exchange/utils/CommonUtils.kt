/*
 * String helpers for display and input: index letters, masked e-mail addresses and codes, a
 * settings label chosen by Android version, a leading zero stripped for one dialling code, and
 * numbers parsed with thousands separators removed. None of them keeps any state.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.os.Build

import com.ixberel.exchange.R

import java.util.Locale

object CommonUtils {
    /**
     * 提取首字母，首字符不是英文字母时返回 #
     */
    fun getFirstLetter(name: String): String = when {
        // Only ASCII letters count, so "apple" gives "A", "éclair" or "9" gives "#", and an empty
        // name gives an empty string.
        name.isEmpty() || name[0] in 'a'..'z' || name[0] in 'A'..'Z' -> {
            (if (name.isNotEmpty()) name.substring(
                0, 1
            ) else "").uppercase(Locale.ROOT)
        }

        else -> "#".uppercase(Locale.ROOT)
    }

    /**
     *
     * 隐藏邮箱地址，例如：ab**e@gmail.com
     *
     * @param email 邮箱地址
     * @return 处理后的邮箱地址，或原始邮箱（若不符合规则）
     */
    fun maskEmail(email: String?): String {
        // 1. 基本校验
        if (email.isNullOrBlank()) return ""

        // 2. 分割用户名和域名（只取第一个 @）
        val atIndex = email.indexOf('@')
        // Without an '@', indexOf returns -1, and a leading '@' gives 0; in both cases the input
        // comes back unchanged.
        if (atIndex <= 0) return email  // 没有合法的 @ 或以 @ 开头

        val localPart = email.substring(0, atIndex)
        val domainPart = email.substring(atIndex) // 包含 @ 和域名

        // 3. 构建掩码后的 local 部分
        val maskedLocal = when {
            localPart.length <= 1 -> "*"
            localPart.length == 2 -> "${localPart.first()}*"
            else -> {
                val maskCount = localPart.length - 3
                // The first two characters and the last one are kept and the rest become stars, so
                // "abcdef" becomes "ab***f".
                localPart.take(2) + "*".repeat(maskCount) + localPart.last()
            }
        }

        // 4. 拼接返回
        return "$maskedLocal$domainPart"
    }


    // 保留前3位和后3位，中间替换为3个星号
    fun maskMiddleDigits(code: String?): String? {
        code ?: return null
        // Codes of six characters or fewer are returned as they are. Longer ones always get
        // exactly three stars, so "12345678" becomes "123***678".
        if (code.length <= 6) return code

        // 取前3位和后3位
        val head = code.substring(0, 3)
        val tail = code.substring(code.length - 3)
        val middle = "*".repeat(3)

        // 使用模板字符串替代字符串拼接
        return "$head$middle$tail"
    }

    /**
     * API 33 and above get the go_to_app_settings string, and older versions get
     * use_system_settings.
     */
    fun getAppSettingsLabel(ctx: Context): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        ctx.getString(R.string.go_to_app_settings) else ctx.getString(R.string.use_system_settings)

    /**
     * 针对台湾手机号，若用户输入以 0 开头，则将其去除。
     * @param phoneNumber 用户输入的手机号
     * @param code 用户选择的国家区号
     * @return 处理后的手机号
     */
    fun stripLeadingZero(phoneNumber: String, code: String): String = when (code) {
        "886" -> phoneNumber.takeIf { it.startsWith("0") }?.substring(1) ?: phoneNumber
        else -> phoneNumber
    }


    /**
     * 将字符串转换为 Double 类型，并处理可能的千位分隔符
     * @param number 字符串类型数值
     * @return 转换后的 Double 类型数值
     */
    fun parseNumberWithCommas(number: String?): Double {
        // 移除数字中的千位分隔符并转换为 Double
        return number?.replace(",", "")?.toDoubleOrNull() ?: 0.0
    }
}
