package com.naver.prismplayer.adtracking

/**
 * 유효하지 않음을 나타내는 Timestamp 값.
 */
const val INVALID_TIMESTAMP = -1L

/**
 * 초기값을 나타내는 Timestamp 값.
 */
const val INITIAL_TIMESTAMP = 0L

/**
 * 광고 로깅 시 에러 파라미터의 key 값.
 */
const val ERROR_PARAMETER_KEY = "ec"

/**
 * VOD의 앞 부분에서 재생되는 광고에 대한 adGroup phase 값.
 */
const val AD_GROUP_PHASE_PRE_ROLL = "pre"

/**
 * VOD의 중간을 분할하여 재생되는 광고에 대한 adGroup phase 값.
 */
const val AD_GROUP_PHASE_MID_ROLL = "mid"

/**
 * VOD의 뒷 부분에서 재생되는 광고에 대한 adGroup phase 값.
 */
const val AD_GROUP_PHASE_POST_ROLL = "post"

/**
 * VOD 재생 위에서 오버레이로 재생되는 광고에 대한 adGroup phase 값.
 */
const val AD_GROUP_PHASE_NON_LINEAR_OVERLAY = "nonLinearOverlay"

/**
 * NONLINEAR 광고에 대한 adGroup phase 값.
 */
const val AD_GROUP_PHASE_NON_LINEAR = "nonLinear"

/**
 * 'impression' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_IMPRESSION = "impression"

/**
 * 'click' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_CLICK = "click"

/**
 * 'start' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_START = "start"

/**
 * 'first quartile' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_FIRST_QUARTILE = "firstQuartile"

/**
 * 'mid point' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_MID_POINT = "midpoint"

/**
 * 'third quartile' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_THIRD_QUARTILE = "thirdQuartile"

/**
 * 'progress' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_PROGRESS = "progress"

/**
 * 'skip' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_SKIP = "skip"

/**
 * 'complete' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_COMPLETE = "complete"

/**
 * 'pause' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_PAUSE = "pause"

/**
 * 'resume' 이벤트 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_RESUME = "resume"

/**
 * 'close' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_CLOSE = "close"

/**
 * 'closeLinear' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_CLOSE_LINEAR = "closeLinear"

/**
 * 'creativeView' 타입의 트래킹 이벤트
 */
const val TRACKING_EVENT_CREATIVE_VIEW = "creativeView"

/**
 * loudness normalization 기능을 나타내는 EXTENSION 키
 */
const val EXTENSION_FEATURE_LOUDNESS_NORMALIZATION = "loudnessNormalization"

/**
 * VAST 광고의 AdSystem 이 "GLAD" 인 경우의 값
 */
const val AD_SYSTEM_GLAD = "GLAD"
