/*
 * Shows one image, given by URL, in a zoomable photo view that works with a pager supplied by the
 * host. newInstance puts the URL into the arguments. onAttach requires the host context to
 * implement ViewPagerProvider. onCreate reads the URL and onCreateView finds the photo view.
 * onActivityCreated then builds the PhotoViewAttacher from the view and pager and starts the
 * Picasso load, so it depends on both earlier steps having run. A successful load refreshes the
 * attacher through the shared callback.
 */
package com.zalvara.android.ui.photo.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.chrisbanes.photoview.PhotoView
import com.zalvara.android.ui.custom.ZoomImageViewPager
import com.zalvara.android.ui.custom.photoview.PhotoViewAttacher
import com.sikhshaadi.android.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ImageDetailFragmentKt : Fragment() {

    interface ViewPagerProvider {
        fun getViewPager(): ZoomImageViewPager
    }

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: String): Fragment {
            val f = ImageDetailFragmentKt()
            val args = Bundle()
            args.putString("extra_image_data", imageUrl)
            f.arguments = args
            return f
        }
    }

    private var pagerProvider: ViewPagerProvider? = null
    private var viewPager: ZoomImageViewPager? = null
    private var photoViewAttacher: PhotoViewAttacher? = null
    /**
     * onSuccess calls update so the attacher recomputes its zoom state for the drawable Picasso
     * has just set. A failed load leaves the view as it is.
     */
    private val picassoCallback: Callback = object : Callback {
        override fun onSuccess() {
            photoViewAttacher?.update()
        }

        override fun onError() {

        }
    }
    private var imageUrl: String? = null
    private var photoView: PhotoView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewPager = pagerProvider?.getViewPager()!!
        if (viewPager != null) {
            photoViewAttacher = PhotoViewAttacher(photoView, viewPager, activity)
            Picasso.with(activity).load(imageUrl).into(photoView, picassoCallback)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement ViewPagerProvider, so
        // every host activity must provide the pager.
        pagerProvider = context as ViewPagerProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUrl = arguments?.getString("extra_image_data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.image_detail_fragment, container, false)
        photoView = v.findViewById<View>(R.id.photo_view) as PhotoView
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the drawable releases the loaded bitmap from the view when the fragment is
        // destroyed.
        photoView?.setImageDrawable(null)
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // The request is cancelled only when the activity is finishing, so a pause for any
            // other reason lets the load go on.
            if (it.isFinishing) {
                Picasso.with(activity).cancelRequest(photoView)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
