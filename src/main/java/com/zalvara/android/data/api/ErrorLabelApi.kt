/*
 * Holds a tag set to this class's simple name.
 */
package com.zalvara.android.data.api

import retrofit2.Retrofit

class ErrorLabelApi(retrofit: Retrofit) {
private val TAG = javaClass.simpleName
}
