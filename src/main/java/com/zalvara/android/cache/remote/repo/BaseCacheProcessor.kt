/*
 * Empty generic base; T is the remote item type a processor applies.
 */
package com.zalvara.android.cache.remote.repo

abstract class BaseCacheProcessor<T> {

}
