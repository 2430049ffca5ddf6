/*
 * Declares MetaPolicy, a class with an empty body.
 */
package com.naver.prismplayer.metadata

class MetaPolicy
