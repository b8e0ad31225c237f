/*
 * Shows a circular remote avatar over a gender-based placeholder, loading the image with Glide. At
 * inflation it reads an elevation and an initial image URL from XML attributes, injects the
 * preference helper, and reads the user's gender from it. Setting remoteUrl is the single entry
 * point for loading: the setter goes through setData and loadImage. loadImage skips all work
 * unless the view's context resolves to a live Activity. In layout-editor preview, injection,
 * styling and loading are all skipped.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.databinding.WidgetAvatarBulkInterestBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.inbox.stack.custom.GlideApp
import com.zalvara.android.ui.inbox.stack.custom.GlideRequests
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.sikhshaadi.android.R
import javax.inject.Inject

class WidgetAvatar @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logTag = WidgetAvatar::class.java.simpleName
    private var binding: WidgetAvatarBulkInterestBinding
    // Created once in init from the view's context and reused for every load and clear.
    private var glideRequests: GlideRequests?
    private lateinit var mGenderEnum: GenderEnum
    @Inject
    lateinit var preferenceHelper: IPreferenceHelper
    // -1 means no elevation was given; only values of 0 or more are applied.
    private var elevation: Float = -1.0f

    // The setter loads immediately, so assigning the same URL again restarts the load.
    var remoteUrl: String? = null
        set(value) {
            field = value
            setData(value)
        }

    var customTag: String = "default"

    init {
        // Index 0 is the elevation dimension and index 2 the initial URL; both are read before the
        // setter below triggers a load.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, com.zalvara.android.R.styleable.WidgetAvatar, 0, 0)
        // Attached to this view at once, so binding exists before applyStyle or any load touches
        // it.
        binding = WidgetAvatarBulkInterestBinding.inflate(LayoutInflater.from(context), this, true)

        // Index 1 is read but its value is not used.
        styledAttributes.getFloat(1, 1.0f)
        val imageUrl = styledAttributes.getString(2)
        this.elevation = styledAttributes.getDimension(0, -1.0f)
        glideRequests = GlideApp.with(context)

        // Must run before remoteUrl is assigned below, because setData reads mGenderEnum, which is
        // only set here.
        if (!isInEditMode) {
            InjectorHolder.injector.inject(this)
            mGenderEnum = preferenceHelper.gender
            applyStyle()
        }
        // Goes through the custom setter, so a URL given in XML starts loading during
        // construction.
        remoteUrl = imageUrl
    }

    private fun applyStyle() {
        setPlaceHolderImage(mGenderEnum)
        // View.elevation exists only from API 21, so both image views get it only on those
        // versions.
        if(elevation >= 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.imgAvatar.elevation = elevation
            binding.imgAvatarPlaceholder.elevation = elevation
        }
    }

    // Returns false for a destroyed Activity and for any context that is neither an Activity nor a
    // ContextThemeWrapper, such as an application context.
    private fun isActivityAlive(): Boolean {
        val context = this.context
        if (context is Activity) {
            if (!context.isDestroyed) {
                return true
            }
        } else if (context is ContextThemeWrapper) {
            // Unwraps nested context wrappers until an Activity or a non-wrapper is reached.
            var base = context.baseContext
            while (base is ContextWrapper && base !is Activity) base = base.baseContext
            if (base is Activity && !base.isDestroyed) {
                return true
            }
        }
        return false
    }

    private fun loadImage(url: String?, placeholder: Drawable?) {
        // With no live Activity, the view is left unchanged and no placeholder is set.
        if (!isActivityAlive()) return

        if (url == null) {
            // Clearing cancels any request still in flight, so an earlier URL cannot land on the
            // view after it was reset.
            glideRequests?.clear(binding.imgAvatar)
            if (placeholder != null)
                setImageDrawable(placeholder)
            else setImageDrawable(null)
        } else {
            // When no Glide request manager exists, only the placeholder is shown and no URL is
            // loaded.
            glideRequests?.let { requests ->
                val request = requests.load(url)
                placeholder?.let(request::placeholder)
                // The same placeholder serves as the error image, so a failed load still shows a
                // gender placeholder.
                placeholder?.let(request::error)
                request.transform(CircleCropTransformationGlide(1))
                val listener = object : RequestListener<Drawable> {
                    // Both callbacks return false, which lets Glide deliver the result or error
                    // drawable to the target as usual.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }

                // dontAnimate drops Glide's default transition, so the image appears without a
                // fade.
                request.listener(listener).dontAnimate().into(binding.imgAvatar)
            } ?: let {
                if (placeholder != null)
                    setImageDrawable(placeholder)
            }
        }
    }

    // MALE maps to the female placeholder and every other value maps to the male one.
    private fun getPlaceholderDrawable(gender: GenderEnum) = when(gender) {
        GenderEnum.MALE ->
            ContextCompat.getDrawable(context, R.drawable.ic_female_round_placeholder_150dp)
        else ->
            ContextCompat.getDrawable(context, R.drawable.ic_male_round_placeholder_150dp)
    }

    private fun setData(url: String?) {
        if (isInEditMode) return
        // Skipped in preview, where mGenderEnum was never initialised.
        loadImage(url, getPlaceholderDrawable(mGenderEnum))
    }

    private fun setImageDrawable(drawable: Drawable?) {
        binding.imgAvatar.setImageDrawable(drawable)
    }

    private fun setPlaceHolderImage(gender: GenderEnum) {
        // Separate from imgAvatar, so this placeholder stays visible beneath the loaded avatar.
        binding.imgAvatarPlaceholder.apply {
            visibility = View.VISIBLE
            setImageDrawable(getPlaceholderDrawable(gender))
        }
    }
}
