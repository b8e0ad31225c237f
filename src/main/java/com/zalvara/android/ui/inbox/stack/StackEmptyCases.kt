/*
 * Shows the inbox stack's empty state by switching the scene root to an empty-stack layout. It
 * then fills the texts from the given navigation status and wires the button to report that same
 * status back. The plain empty case also starts the illustration's animation. The filtered case
 * uses its own layout, heading and refined text pair.
 */
package com.zalvara.android.ui.inbox.stack

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.sikhshaadi.android.R

fun configureEmptyStackView(
    context: Context,
    sceneRoot: ViewGroup,
    navigateToStatus: InboxEmptyNavigationUseCase.Status,
    onRedirection: (InboxEmptyNavigationUseCase.Status) -> Unit
) {
    // TransitionManager.go must run first, because the text and button views are only under the
    // scene root once the scene is entered.
    Scene.getSceneForLayout(sceneRoot, R.layout.layout_stack_empty, context).also {
        TransitionManager.go(it)

        // Lookups are nullable, so a view missing from the layout just skips its update instead of
        // failing.
        val txtAllHaveBeenViewed = it.sceneRoot.findViewById<TextView>(R.id.txtAllHaveBeenViewed)
        val txtCheckoutNext = it.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
        val btnGotoNext = it.sceneRoot.findViewById<TextView>(R.id.btnGotoNext)
        val imageView = it.sceneRoot.findViewById<ImageView>(R.id.imageView12)


        txtAllHaveBeenViewed?.text = context.getString(R.string.you_have_viewed_all_received_requests)

        val displayText = navigateToStatus.getEmptyStackTextPair()
        if (imageView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val mAnimatedVectorDrawable = imageView.drawable as Animatable
            mAnimatedVectorDrawable.start()
        }
        // The pair's first value goes to the checkout line and the second becomes the button
        // label.
        txtCheckoutNext?.text = displayText.first
        btnGotoNext?.text = displayText.second
        btnGotoNext?.setOnClickListener {
            onRedirection(navigateToStatus)
        }
    }
}


fun configureEmptyStackViewForFilterCase(
    context: Context,
    sceneRoot: ViewGroup,
    navigateToStatus: InboxEmptyNavigationUseCase.Status,
    onRedirection: (InboxEmptyNavigationUseCase.Status) -> Unit
) {
    Scene.getSceneForLayout(sceneRoot, R.layout.layout_stack_empty_filter_case, context).also {
        TransitionManager.go(it)

        val txtAllHaveBeenViewed = it.sceneRoot.findViewById<TextView>(R.id.txtAllHaveBeenViewed)
        val txtCheckoutNext = it.sceneRoot.findViewById<TextView>(R.id.txtCheckoutNext)
        val btnGotoNext = it.sceneRoot.findViewById<TextView>(R.id.btnGotoNext)

        // The filtered case gets a different heading, taken from the no-pending-requests string.
        txtAllHaveBeenViewed?.text = context.getString(R.string.no_pending_requests)

        val displayText = navigateToStatus.getEmptyRefinedStackTextPair()
        txtCheckoutNext?.text = displayText.first
        btnGotoNext?.text = displayText.second
        btnGotoNext?.setOnClickListener {
            onRedirection(navigateToStatus)
        }
    }
}
