/*
 * Contract for consumers of a RequestDTO; handle returns nothing, so its effects show only through
 * collaborators.
 */
package com.zalvara.android.di.profiledetail.repository

interface RequestHandler {

    fun handle(requestDTO: RequestDTO)
}
