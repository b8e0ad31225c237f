package com.melvozo.helpers.di

import dagger.Module

/**
 * The helpers' module that the app component's builder takes as `helper`; its bindings come
 * from the @Inject constructors of the helpers (AppExecutors, ViewModelFactory).
 */
@Module
class HelperComponent
