/*
 * Validates 18-character ID numbers and extracts gender and birth date from them. Validation
 * checks the pattern first, then the embedded date through the shared isValidDate, then a weighted
 * checksum of the first 17 digits against the final character.
 */
package com.cydevex.framework.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @description: 居民身份证号码工具（18位，末位校验码可为X）
 */
object IdCardUtils {

    /** 前17位的加权因子 */
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)

    /** 加权和对11取余后对应的校验码 */
    private val CHECK_CODES = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')

    /**
     * 是否合法的18位身份证号：格式、出生日期与校验码都正确
     */
    fun isLegalId(idCard: String): Boolean {
        // Trimmed and uppercased, so a lowercase x as the last character is accepted.
        val id = idCard.trim().uppercase(Locale.ROOT)
        if (!id.matches(Regex("^[1-9]\\d{16}[\\dX]$"))) return false
        if (!isValidDate(id.substring(6, 14))) return false
        var sum = 0
        for (i in 0 until 17) {
            sum += (id[i] - '0') * WEIGHTS[i]
        }
        // The weighted sum modulo 11 picks the expected last character: a sum of 35 leaves 2,
        // which selects 'X'.
        return CHECK_CODES[sum % 11] == id[17]
    }

    /**
     * 由身份证号得到性别："1" 男，"2" 女，无法识别为 "0"（第17位奇数为男，偶数为女）
     */
    fun getGenderFromIdCard(idCard: String): String {
        val id = idCard.trim()
        if (id.length != 18) return "0"
        // Index 16 is the 17th character: 3 gives "1" and 4 gives "2".
        val digit = id[16]
        if (!digit.isDigit()) return "0"
        return if ((digit - '0') % 2 == 1) "1" else "2"
    }

    /**
     * 由身份证号得到出生日期 yyyy-MM-dd，无法识别时返回空字符串
     */
    fun getBirthDateFromIdCard(idCard: String): String {
        val id = idCard.trim()
        if (id.length != 18) return ""
        val birth = id.substring(6, 14)
        if (!isValidDate(birth)) return ""
        return "${birth.substring(0, 4)}-${birth.substring(4, 6)}-${birth.substring(6, 8)}"
    }

    private fun isValidDate(yyyyMMdd: String): Boolean {
        if (!yyyyMMdd.matches(Regex("\\d{8}"))) return false
        return try {
            val format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            // Strict parsing rejects dates such as 19990230 instead of rolling them into March;
            // dates later than now are rejected as well.
            format.isLenient = false
            val date = format.parse(yyyyMMdd)
            date != null && date.time <= System.currentTimeMillis()
        } catch (e: Exception) {
            false
        }
    }
}
