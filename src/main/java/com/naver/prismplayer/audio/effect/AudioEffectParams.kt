package com.naver.prismplayer.audio.effect

/**
 * The parameters of an audio effect, handed to the processors that know them.
 */
interface AudioEffectParams
