/*
 * Converts arbitrary Kotlin values into kotlinx.serialization JSON trees: toJsonElement dispatches
 * on runtime type and recurses through arrays, lists and maps, and null or unsupported types
 * become JsonNull.
 */
package com.zalvara.kmm.helpers.network

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun listToJson(list: List<*>): JsonArray {
    return JsonArray(list.map { arrayItem -> arrayItem.toJsonElement() })
}

fun arrayToJson(array: Array<*>): JsonArray {
    return JsonArray(array.map { arrayItem -> arrayItem.toJsonElement() })
}

fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> arrayToJson(this)
        is List<*> -> listToJson(this)
        is Map<*, *> -> mapToJson(this)
        is JsonElement -> this
        else -> JsonNull
    }
}

fun mapToJson(map: Map<*, *>): JsonObject {
    return JsonObject(map.mapNotNull { (key, value) ->
        if (key is String) {
            key to value.toJsonElement()
        } else {
            null
        }
    }.toMap())
}
