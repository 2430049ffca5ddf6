/*
 * Three SegmentInfo kinds with empty bodies; only the subclass tells them apart.
 */
package com.naver.prismplayer.api.playinfo.dash

/**
 * How a DASH representation's media is split into segments.
 */
abstract class SegmentInfo

class SegmentList : SegmentInfo()

class SegmentTemplate : SegmentInfo()

class SingleSegmentBase : SegmentInfo()
