package com.naver.prismplayer.player

/**
 * An event that a player part reports to the player's listeners.
 */
interface PlayerEvent
