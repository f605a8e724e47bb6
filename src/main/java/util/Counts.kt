package util

/**
 * Short count text, cut (not rounded) to one decimal: 950 stays "950", 12345 becomes "12.3K",
 * 2500000 becomes "2.5M".
 */
fun formatCount(n: Long): String = when {
    n < 1_000 -> n.toString()
    n < 1_000_000 -> tenths(n / 100) + "K"
    else -> tenths(n / 100_000) + "M"
}

private fun tenths(value: Long): String = if (value % 10 == 0L) "${value / 10}" else "${value / 10}.${value % 10}"
