/*
 * Holds default, minimum and maximum limits for flushing, cache size, item and attribute sizes,
 * alongside mutable settings that start at those defaults; clampInt and clampLong bound a value to
 * a min/max range.
 */
package sdk.config

object LogConfig {
    const val DEFAULT_FLUSH_INTERVAL: Long = 5000
    /**
     * The minimum equals the default, so the allowed flush interval runs from 5000 to 30000 ms.
     */
    const val MIN_FLUSH_INTERVAL: Long = DEFAULT_FLUSH_INTERVAL
    const val MAX_FLUSH_INTERVAL: Long = 30 * 1000

    const val DEFAULT_FLUSH_TRIGGER_SIZE: Int = 100
    const val MIN_FLUSH_TRIGGER_SIZE: Int = 50
    const val MAX_FLUSH_TRIGGER_SIZE: Int = 200

    const val MIN_CACHE_SIZE: Long = 10 * 1024 * 1024
    const val DEFAULT_CACHE_SIZE: Long = 16 * 1024 * 1024
    const val MAX_CACHE_SIZE: Long = 30 * 1024 * 1024

    /**
     * Computed in Int and then widened: 1000*60*60*70 = 252,000,000 ms, which stays within Int
     * range.
     */
    private const val DEFAULT_CRASH_LOG_EXPIRATION_TIME: Long = (1000 * 60 * 60 * 70)    // 70시간
    private const val DEFAULT_NORMAL_LOG_EXPIRATION_TIME: Long = (1000 * 60 * 60 * 24 * 1)    // 1일

    const val ITEM_LOG_SIZE: Int = 512 * 1024 // 512KB
    const val ITEM_MSG_SIZE: Int = 500 * 1024 // 500KB
    const val ATTR_KEY_SIZE: Int = 64
    const val ATTR_VALUE_SIZE: Int = 30 * 1024
    const val ATTR_MAX_COUNT: Int = 20

    const val BATCH_READ_LOG_SIZE: Long = 512 * 1024 // 512KB

    /**
     * Assignments to these settings are not checked against the MIN/MAX bounds here.
     */
    var flushInterval: Long = DEFAULT_FLUSH_INTERVAL

    var flushTriggerSize: Int = DEFAULT_FLUSH_TRIGGER_SIZE

    var cacheSize: Long = DEFAULT_CACHE_SIZE

    var crashLogExpirationTime: Long = DEFAULT_CRASH_LOG_EXPIRATION_TIME
    var normalLogExpirationTime: Long = DEFAULT_NORMAL_LOG_EXPIRATION_TIME

    fun clampInt(
            input: Int,
            min: Int,
            max: Int
    ): Int {
        // Below min yields min, within range yields the input, and anything else yields max; for
        // example, clampInt(300, 50, 200) returns 200.
        if (input < min) {
            return min
        } else if (min <= input && max >= input) {
            return input
        }

        return max
    }

    fun clampLong(
            input: Long,
            min: Long,
            max: Long
    ): Long {
        if (input < min) {
            return min
        } else if (min <= input && max >= input) {
            return input
        }

        return max
    }
}
