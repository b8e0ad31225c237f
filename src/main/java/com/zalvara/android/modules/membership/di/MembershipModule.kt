package com.zalvara.android.modules.membership.di

import dagger.Module

/**
 * Membership bindings; the component takes the module in its builder and hands it to its
 * initialize steps.
 */
@Module
class MembershipModule
