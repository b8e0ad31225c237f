/*
 * Holds one AppComponent in a lateinit property; every reader throws
 * UninitializedPropertyAccessException until it is assigned.
 */
package com.zalvara.android.di

object InjectorHolder {

    @get:JvmName("injector")
    @set:JvmName("setInjector")
    @JvmStatic
    lateinit var injector: AppComponent

    @JvmStatic
    fun getInjector(): AppComponent = injector

    @JvmStatic
    fun getComponent(): AppComponent = injector
}
