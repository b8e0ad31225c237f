/*
 * Contract for loaders that build the sub value list for one filter option.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.loader

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel

interface SubValueLoader {

    fun getSubValues() : List<ContactFilterSubValueModel>?
}
