package com.cydevex.framework.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @Description 金额工具类
 */
object MoneyUtils {

    /**
     * 金额数字精度小数点后两位。
     */
    private const val DEFAULT_SCALE = 2

    /**
     * BigDecimal四舍五入规则
     */
    private val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP

    /**
     * 金额由分转元,带小数点不带金额符号。(100分应转为1.00元)
     */
    @JvmStatic
    fun centsToYuan(amountInCents: Long): String {
        if (amountInCents < 0) {
            throw IllegalArgumentException("分不能为负数，当前传入：$amountInCents")
        }
        return BigDecimal.valueOf(amountInCents)
            .divide(BigDecimal.valueOf(100), DEFAULT_SCALE, DEFAULT_ROUNDING_MODE).toString()
    }

    /**
     * 金额保留小数点后2位
     */
    fun formatToYuan(amount: Long) = if (amount >= 0L) BigDecimal.valueOf(amount)
        .setScale(DEFAULT_SCALE, DEFAULT_ROUNDING_MODE).toString()
    else throw java.lang.IllegalArgumentException("金额不能为负数，当前传入：$amount")

    /**
     * 加法。
     *
     * @param augend 被加数的字符串值。
     * @param addend 加数的字符串值。
     * @param scale  保留小数点后几位（四舍五入）。
     * @return 结果的字符串值。
     */
    fun add(augend: String, addend: String, scale: Int = DEFAULT_SCALE): String {
        val augendBD = augend.toBigDecimal()
        val addendBD = addend.toBigDecimal()
        return setDefaultScale(augendBD.add(addendBD), scale).toString()
    }

    /**
     * 减法
     *
     * @param minuend    被减数的字符串值。
     * @param subtrahend 减数的字符串值。
     * @param scale      保留小数点后几位（四舍五入）。
     * @return 结果的字符串值。
     */
    fun subtract(minuend: String, subtrahend: String, scale: Int = DEFAULT_SCALE): String {
        val minuendBD = minuend.toBigDecimal()
        val subtrahendBD = subtrahend.toBigDecimal()
        return setDefaultScale(minuendBD.subtract(subtrahendBD), scale).toString()
    }

    /**
     * 乘法。
     *
     * @param multiplicand    被乘数的字符串值。
     * @param multiplier 乘数。
     * @param scale   保留小数点后几位（四舍五入）。
     * @return 结果的字符串值。
     */
    fun multiply(multiplicand: String, multiplier: Double, scale: Int = DEFAULT_SCALE) =
        setDefaultScale(multiplicand.toBigDecimal().multiply(multiplier.toBigDecimal()), scale).toString()


    fun multiply(multiplicand: Double, multiplier: Double, scale: Int = DEFAULT_SCALE) =
        setDefaultScale(multiplicand.toBigDecimal().multiply(multiplier.toBigDecimal()), scale).toString()

    /**
     * 除法。
     *
     * @param dividend 被除数的字符串值。
     * @param divisor  除数的字符串值。
     * @param scale    保留小数点后几位（四舍五入）。
     * @return 结果的字符串值。
     */
    fun divide(dividend: String, divisor: String, scale: Int = DEFAULT_SCALE): String {
        val dividendBD = dividend.toBigDecimal()
        val divisorBD = divisor.toBigDecimal()
        validateScale(scale)
        return dividendBD.divide(divisorBD, scale, DEFAULT_ROUNDING_MODE).toString()
    }

    /**
     * 对浮点数进行四舍五入
     *
     * @param number 双精度浮点数，指定需要进行四舍五入的数字。
     * @param scale  保留小数点后几位（四舍五入）。
     * @return 浮点值。
     */
    fun roundDouble(number: Double, scale: Int = DEFAULT_SCALE): Double {
        val bd = number.toBigDecimal()
        return setDefaultScale(bd, scale).toString().toDouble()
    }

    /**
     * 对数字字符串进行四舍五入
     *
     * @param number 数字字符串，指定需要进行四舍五入的数字。
     * @param scale  保留小数点后几位（四舍五入）。
     * @return 字符串值
     */
    fun roundString(number: String, scale: Int = DEFAULT_SCALE): String =
        setDefaultScale(number.toBigDecimal(), scale).toString()


    /**
     * 取余运算
     *
     * @param dividend 被除数的字符串值。
     * @param divisor  除数的字符串值。
     * @param scale    保留小数点后几位（四舍五入）。
     * @return 余数的字符串值。
     */
    fun remainder(dividend: String, divisor: String, scale: Int = DEFAULT_SCALE): String =
        setDefaultScale(dividend.toBigDecimal().remainder(divisor.toBigDecimal()), scale).toString()

    /**
     * 判断两个数大小，比较两个数字的大小
     * @param comparedNumber String 待比较的数
     * @param referenceNumber String 参考比较的数
     * @return Boolean True表示大于 False表示不大于
     *
     */
    fun isGreaterThan(comparedNumber: String,referenceNumber: String): Boolean
            = comparedNumber.toBigDecimal().compareTo(referenceNumber.toBigDecimal()) > 0

    /**
     * 按四舍五入规则设置保留的小数位数。
     *
     * @param bd    原值。
     * @param scale 保留小数点后几位。
     * @return 结果。
     */
    private fun setDefaultScale(bd: BigDecimal, scale: Int = DEFAULT_SCALE): BigDecimal {
        validateScale(scale)
        return bd.setScale(scale, DEFAULT_ROUNDING_MODE)
    }

    /**
     * 字符串转为BigDecimal。
     */
    private fun String.toBigDecimal(): BigDecimal {
        if (isBlank()) {
            throw IllegalArgumentException("数字字符串不能为空或空白，当前传入：$this")
        }

        return try {
            BigDecimal(this)
        } catch (e: NumberFormatException) {
            throw IllegalArgumentException("字符串无法转换为BigDecimal，当前传入：$this", e)
        }
    }

    /**
     * 校验保留小数位数是否合法
     */
    private fun validateScale(scale: Int) {
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数不能为负数，当前传入：$scale")
        }
    }
}
