package com.naver.prismplayer.adtracking

/**
 * 광고 재생 과정에서 에러가 발생했을 시 에러 로깅 기록을 위해 사용되는 URL의 Key 값
 */
const val AD_LOG_URL = "adLogUrl"

/**
 * 광고가 가진 clickThrough URL 의 Key 값.
 */
const val AD_CLICK_URL = "adClickUrl"

/**
 * 광고의 phase 정보를 나타내는 Key 값.
 */
const val AD_SCHEDULE_PHASE_ROLL = "adSchedulePhaseRoll"

/**
 * 광고 재생의 진행 정보를 나타내는 Key 값.
 */
const val AD_PROGRESS_TIME_OFFSET = "adProgressTimeOffset"

/**
 * nonLinear 광고의 타입 정보를 나타내는 Key 값.
 */
const val AD_NONLINEAR_TYPE = "adNonLinearType"

/**
 * 광고 UI 노출 정보를 나타내는 Key 값.
 */
const val AD_UI_SHOW = "adUiShow"
