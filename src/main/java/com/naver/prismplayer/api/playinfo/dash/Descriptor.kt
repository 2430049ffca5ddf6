/*
 * Declares Descriptor, a class with an empty body.
 */
package com.naver.prismplayer.api.playinfo.dash

class Descriptor
