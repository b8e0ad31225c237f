/*
 * Rewrites the message and header of a failed Resource's error model, using a label looked up by
 * the error's short code. Subclasses can override getError to change how labels are found.
 */
package com.zalvara.android.data.api

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.retrofitwrapper.Resource

open class BaseErrorLabelRepo constructor(val errorLabelRepo: ErrorLabelRepository){

    open fun getError(
        shortCode: String
    ): ErrorLabelMapping {
        return errorLabelRepo.findMapping(shortCode)
    }

    /**
     * Returns the same Resource after changing it in place. Resources with any status other than
     * UNSUCCESSFUL pass through unchanged.
     */
    fun <T : Any> Resource<T>.setErrorMessageFromDbIfNeeded(): Resource<T> {
        if (status == Status.UNSUCCESSFUL) {
            val errorModel = this.errorModel
            val shortcode = errorModel?.message_shortcode
            
            // Look up error label mapping from database
            val errorLabelMapping = if (errorModel != null && shortcode != null) {
                getError(
                    shortCode = shortcode
                )
            } else null

            // Update error model with dynamic message and header from database
            if (errorLabelMapping != null) {
                // Keeps every other error-model field, since copy only replaces message and
                // header.
                this.errorModel = this.errorModel?.copy(
                    message = errorLabelMapping.message,
                    header = errorLabelMapping.header
                )
            }
        }

        return this
    }
}
