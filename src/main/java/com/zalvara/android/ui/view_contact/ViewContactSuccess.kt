/*
 * Success state that pairs the general and the contact information from ViewContactUseCase.
 */
package com.zalvara.android.ui.view_contact

import com.zalvara.android.model.view_contact.ViewContactUseCase

data class ViewContactSuccess(val generalInformation: ViewContactUseCase.GeneralInformation,
                              val contactInformation: ViewContactUseCase.ContactInformation) : ViewContactState()
