/*
 * Contract for a callable use case that runs the unhide request and returns a Resource with no
 * data.
 */
package com.zalvara.android.di.factory.deletion

import com.zalvara.android.data.retrofitwrapper.Resource

interface UnhideMember {
	suspend operator fun invoke(): Resource<Void>
}
