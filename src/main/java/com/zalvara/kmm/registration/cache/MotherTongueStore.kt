/*
 * Binds the shared local data source contract to mother tongue rows keyed by Long.
 */
package com.zalvara.kmm.registration.cache

import com.zalvara.kmm.helpers.data.local.LocalDataSource
import com.zalvara.kmm.registration.MotherTongueModel

interface MotherTongueStore : LocalDataSource<MotherTongueModel, Long>
