/*
 * Re-wraps a Resource around new data, keeping its status, message and errorModel.
 */
@file:JvmName("ResourceKt")

package com.zalvara.android.data.retrofitwrapper

fun <From, To> Resource<From>.map(data: To) = Resource(status, data, message, errorModel)
