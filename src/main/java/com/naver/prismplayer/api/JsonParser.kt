/*
 * Parses JSON through one Gson instance shared by every call and created on first use; lazy's
 * default mode synchronizes that first creation.
 */
package com.naver.prismplayer.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

private val gson: Gson by lazy { GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() }

/**
 * Parses [json] into [type], a class or a generic type, taking only the fields marked @Expose.
 */
fun <T> parseJson(json: String, type: Type): T = gson.fromJson(json, type)
