package com.evvitix.helpers.recycler

import androidx.lifecycle.LiveData

/**
 * The same LiveData, seen only through its observe calls; observers added through it are removed
 * through the LiveData itself.
 */
fun <T> LiveData<T>.asObservable(): LiveData<T> = this
