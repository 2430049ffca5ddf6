/*
 * Turns a domain-to-cookie-string map, shaped like CookieConfig.read's result, into HttpCookie
 * objects, one per named entry.
 */
package com.naver.prismplayer.cookie

import java.net.HttpCookie

internal object CookieConverter {

    /**
     * Turns each domain's "name=value; name2=value2" string into cookies of that domain and path
     * "/". Version 0 cookies print as "name=value", the form of a Cookie header.
     */
    fun toHttpCookies(cookies: Map<String, String>): List<HttpCookie> =
            cookies.flatMap { (domain, header) ->
                header.split(';')
                        .map { it.trim() }
                        .filter { it.substringBefore('=').isNotEmpty() }
                        .map {
                            // Splits at the first '=': "a=b=c" gives name "a" and value "b=c";
                            // "flag" gives value "".
                            HttpCookie(it.substringBefore('='), it.substringAfter('=', "")).apply {
                                this.domain = domain
                                path = "/"
                                // HttpCookie defaults to version 1, whose toString quotes values
                                // and adds attributes.
                                version = 0
                            }
                        }
            }
}
