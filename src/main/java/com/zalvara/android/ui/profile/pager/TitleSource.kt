/*
 * Exposes the pager title as a LiveData of non-null strings.
 */
package com.zalvara.android.ui.profile.pager

import androidx.lifecycle.LiveData

interface TitleSource {
    val title : LiveData<String>
}
