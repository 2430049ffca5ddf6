/*
 * Holds string constants used as default or placeholder log field values, plus three lists of
 * field names: names reserved for the SDK, names that cannot be overwritten, and names that cannot
 * be removed, the last of which is empty.
 */
package sdk.constants

object LogFields {
    const val CRASHDUMP: String = "CrashDump"
    /**
     * Uses a dash rather than a null or empty string as the placeholder value.
     */
    const val NULL: String = "-"
    const val UNKNOWN: String = "Unknown"
    const val DEFAULT_LOGSOURCE: String = "nelo2-android"
    const val DEFAULT_LOGTYPE: String = "nelo2-log"
    const val ANDROID: String = "Android "
    const val ROOTED: String = "Rooted"
    const val NOT_ROOTED: String = "Not Rooted"
    const val CRASH_DEFAULT_LOG: String = "Nelo Crash Log"
    const val NELO_DEFAULT_LOG: String = "Nelo Log"

    const val NELO_INIT_LOG_TYPE: String = "NeloInit"

    const val BROKEN_INFO: String = "BROKEN_INFO"

    /**
     * 로그 필드 이름으로 사용할 수 없는 예약어들
     */

    @JvmField
    val RESERVED_KEYWORD = arrayOf(
            "txtToken",
            "projectKey",
            "projectVersion",
            "projectName",
            "body",
            "Exception",
            "ExceptionType",
            "StackTraceHashkey",
            "Cause",
            "logLevel",
            "logType",
            "logSource",
            "logTime",
            "sendTime",
            "NeloSDK",
            "NeloInstallID",
            "NeloEvent",
            "SessionSaved",
            "SessionID",
            "Platform",
            "DmpData",
            "DmpReport",
            "DmpFormat",
            "DmpType",
            "DmpSymbol",
            "SystemMetric",
            "UserId"
    )


    /**
     * 덮어쓸 수 없는 필드명들
     */
    @JvmField
    val NOT_OVERRIDE = arrayOf(
            "Locale",
            "DeviceModel",
            "NetworkType",
            "Carrier",
            "FreeDiskSpace",
            "FreeMemory",
            "CountryCode",
            "Rooted",
            "LogcatMain",
            "LogcatRadio",
            "LogcatEvents"
    )

    @JvmField
    val NOT_REMOVE = arrayOf<String>()
}
