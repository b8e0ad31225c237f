package com.melvozo.helpers.di

import dagger.Module

/**
 * The second helpers' module that the app component's builder requires as `helperHolder`.
 */
@Module
class HelperService
