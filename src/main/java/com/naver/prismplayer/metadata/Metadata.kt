package com.naver.prismplayer.metadata

/**
 * A timed metadata entry of a media stream, such as an ID3 frame.
 */
sealed class Metadata

/**
 * An ID3 "PRIV" frame: its owner identifier and its raw data.
 */
class PrivateFrame(val owner: String, val data: ByteArray) : Metadata()

/**
 * An ID3 text frame, or any other key and value pair.
 */
class TextFrame(val key: String, val value: String) : Metadata()
