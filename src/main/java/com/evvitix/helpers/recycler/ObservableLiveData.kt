/*
 * Plain LiveData subclass that adds no members of its own.
 */
package com.evvitix.helpers.recycler

import androidx.lifecycle.LiveData

class ObservableLiveData<T> : LiveData<T>()
