/*
 * Binds the shared local data source contract to religion rows keyed by Long.
 */
package com.zalvara.kmm.registration.cache

import com.zalvara.kmm.helpers.data.local.LocalDataSource
import com.zalvara.kmm.registration.ReligionDaoModel

interface ReligionStore : LocalDataSource<ReligionDaoModel, Long>
