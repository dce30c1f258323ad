/*
 * Formats doubles as decimal strings, truncated to a fixed number of places.
 */
package com.branevan.game.commongamenew.drama.helper

import java.math.BigDecimal
import java.math.RoundingMode

object MathHelper {

    /**
     * 保留[scale]位小数（舍去多余位数），用于金额展示
     */
    fun numberFormat(value: Double, scale: Int): String {
        // DOWN truncates toward zero: 1.239 with scale 2 gives 1.23, and -1.239 gives -1.23.
        // toPlainString avoids exponent notation.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.DOWN).toPlainString()
    }
}
