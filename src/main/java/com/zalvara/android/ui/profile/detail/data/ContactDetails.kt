/*
 * Holds a profile's contact fields, each as a non-null string.
 */
package com.zalvara.android.ui.profile.detail.data

data class ContactDetails(val mobile: String,
                          val email: String,
                          val contactPerson: String,
                          val contactsAvailable: String)
