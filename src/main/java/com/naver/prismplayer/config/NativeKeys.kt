/*
 * Keeps the host app's key source and cookie provider as process-wide state; each is replaced by
 * assignment, and @Volatile lets a value written on one thread be read on another without locking.
 */
package com.naver.prismplayer.config

/**
 * The settings that the host app gives the library. Each can be replaced at any time.
 */
object NativeKeys {

    /**
     * One setting: [instance] is the value in force.
     */
    class Setting<T>(@Volatile private var value: T) {

        fun instance(): T = value

        fun set(value: T) {
            this.value = value
        }
    }

    fun interface KeyConfig {
        /**
         * What the native key lookup reads from; null when the host app gave none.
         */
        fun keySource(): String?
    }

    fun interface CookieConfig {
        /**
         * A cookie domain, such as "example.com", to that domain's cookies as one
         * "name=value; name2=value2" string; null when none are set.
         */
        fun read(): Map<String, String>?
    }

    val keyConfig = Setting<KeyConfig>(KeyConfig { null })

    /**
     * A plain volatile property, not a Setting; it defaults to a provider returning null.
     */
    @Volatile
    var cookie: CookieConfig = CookieConfig { null }
}
