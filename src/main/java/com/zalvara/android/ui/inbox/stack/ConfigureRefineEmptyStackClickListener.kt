/*
 * Click listener that runs the supplied callback inside a coroutine started on the fragment's
 * lifecycle scope.
 */
package com.zalvara.android.ui.inbox.stack

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ConfigureRefineEmptyStackClickListener(
    private val fragment: StackInboxFragment,
    private val onClickAllRequest: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Launching in lifecycleScope ties the work to the fragment, so it is cancelled once that
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            onClickAllRequest.invoke()
        }
    }
}
