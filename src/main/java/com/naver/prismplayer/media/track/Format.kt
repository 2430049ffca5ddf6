/*
 * Declares Format, a class with an empty body.
 */
package com.naver.prismplayer.media.track

class Format
