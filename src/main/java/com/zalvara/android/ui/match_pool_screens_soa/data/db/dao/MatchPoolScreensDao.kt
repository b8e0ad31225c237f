package com.zalvara.android.ui.match_pool_screens_soa.data.db.dao

import androidx.lifecycle.LiveData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

/**
 * The match pool options as stored in `contact_filter_selected`, one row an option.
 */
abstract class MatchPoolScreensDao {
    abstract suspend fun update(optionUI: MatchPoolOptionUI)
    abstract fun getAll(): LiveData<List<MatchPoolOptionUI>>
    abstract fun insertAll(optionUIs: List<MatchPoolOptionUI>)
    abstract fun getByDbKey(dbKey: String): MatchPoolOptionUI?
    abstract fun deleteAll()
}
