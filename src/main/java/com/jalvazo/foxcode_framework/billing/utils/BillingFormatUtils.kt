package com.jalvazo.foxcode_framework.billing.utils

/**
 * Reads ISO 8601 periods as Play Billing gives them, e.g. "P1M" or "P3D".
 */
object BillingFormatUtils {
    private val timePackageRegex = Regex("P(\\d+)([WMY])")
    private val daysRegex = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?")

    /**
     * "P1W" gives "Week", "P1M" "Month", "P1Y" "Year" and "P3M" "3 Months"; any other period, or
     * null, gives "".
     */
    fun getTimePackage(period: String?): String {
        val match = timePackageRegex.matchEntire(period ?: return "") ?: return ""
        val count = match.groupValues[1].toInt()
        val word = when (match.groupValues[2]) {
            "W" -> "Week"
            "M" -> "Month"
            else -> "Year"
        }
        return if (count == 1) word else "$count ${word}s"
    }

    /**
     * The period in days, counting a month as 30 and a year as 365 days; null for a null, empty or
     * unreadable period.
     */
    fun getDays(period: String?): Int? {
        if (period.isNullOrEmpty()) return null
        val match = daysRegex.matchEntire(period) ?: return null
        val (years, months, weeks, days) = match.destructured
        return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
                (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
    }
}
