/*
 * Seven part types with empty bodies; any instance holds no data.
 */
package com.naver.prismplayer.api.playinfo

// The parts of a PlayInfo; no line of this source reads their members yet.

class Meta

class Videos

class Stream

class Captions

class Thumbnails

class Trackings

class ExternalFeatures
