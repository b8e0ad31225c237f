// Stands in for the view lookup of Kotlin Android Extensions (kotlinx.android.synthetic), a
// compiler plugin that Kotlin 1.8 removed. The plugin gave each view of a layout a property named
// after its id, in the package kotlinx.android.synthetic.main.<layout> (on Activity and Fragment)
// and .<layout>.view (on View), with the view's platform type: null when the view is not there.
// The packages beside this one hold the properties that the app's files read, each typed as its
// callers need it.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

// An unchecked cast keeps a missing view null, as the plugin's platform type did; the caller fails
// where it uses it.
@Suppress("UNCHECKED_CAST")
private fun <T> platform(view: View?): T = view as T

fun <T> Activity.syntheticView(id: Int): T = platform(findViewById(id))

fun <T> Fragment.syntheticView(id: Int): T = platform(view?.findViewById(id))

fun <T> View.syntheticView(id: Int): T = platform(findViewById(id))
