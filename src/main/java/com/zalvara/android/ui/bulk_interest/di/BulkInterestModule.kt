package com.zalvara.android.ui.bulk_interest.di

import dagger.Module

/**
 * Bindings of the bulk interest flow; the component builds it by default and hands it to the
 * factories of the flow's repository.
 */
@Module
class BulkInterestModule
