// Stands in for the properties that Kotlin Android Extensions generated for layout rog_selfie_verification_failed
// (on Fragment); see ../Views.kt.
package kotlinx.android.synthetic.main.rog_selfie_verification_failed

import android.view.View
import androidx.fragment.app.Fragment
import com.sikhshaadi.android.R
import kotlinx.android.synthetic.syntheticView

val Fragment.add_btn: View get() = syntheticView(R.id.add_btn)
