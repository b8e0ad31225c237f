// Stands in for the properties that Kotlin Android Extensions generated for layout
// activity_stack_inbox_v2 (on View); see ../../Views.kt.
package kotlinx.android.synthetic.main.activity_stack_inbox_v2.view

import android.view.View
import com.sikhshaadi.android.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.zalvara.android.ui.inbox.stack.custom.StackContainerLayout
import kotlinx.android.synthetic.syntheticView

val View.stack_parent_view: SlidingUpPanelLayout get() = syntheticView(R.id.stack_parent_view)
val View.stack_container_parent: StackContainerLayout get() = syntheticView(R.id.stack_container_parent)
val View.iv_exit_stack: View get() = syntheticView(R.id.iv_exit_stack)
