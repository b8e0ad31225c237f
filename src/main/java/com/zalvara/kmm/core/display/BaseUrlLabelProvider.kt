package com.zalvara.kmm.core.display

/**
 * The back end's base address, from the api.base.url setting (a system property), or the local
 * default; the API paths are appended to it, so it ends with a slash.
 */
class BaseUrlLabelProvider : LabelProvider {
    override fun getLabel(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)

    companion object {
        const val BASE_URL_PROPERTY = "api.base.url"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
