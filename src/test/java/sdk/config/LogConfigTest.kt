/*
 * Tests LogConfig's clamps: 10, 120 and 300 in 50..200 give 50, 120 and 200.
 */
package sdk.config

import org.junit.Assert.assertEquals
import org.junit.Test

class LogConfigTest {

    @Test
    fun clampsIntoRange() {
        assertEquals(50, LogConfig.clampInt(10, 50, 200))
        assertEquals(120, LogConfig.clampInt(120, 50, 200))
        assertEquals(200, LogConfig.clampInt(300, 50, 200))
        // These asserts hold only if MIN_FLUSH_INTERVAL is at least 1000, MAX_FLUSH_INTERVAL is at
        // most 60000, and 6000 lies between them.
        assertEquals(LogConfig.MIN_FLUSH_INTERVAL, LogConfig.clampLong(1000, LogConfig.MIN_FLUSH_INTERVAL, LogConfig.MAX_FLUSH_INTERVAL))
        assertEquals(6000L, LogConfig.clampLong(6000, LogConfig.MIN_FLUSH_INTERVAL, LogConfig.MAX_FLUSH_INTERVAL))
        assertEquals(LogConfig.MAX_FLUSH_INTERVAL, LogConfig.clampLong(60000, LogConfig.MIN_FLUSH_INTERVAL, LogConfig.MAX_FLUSH_INTERVAL))
    }
}
