/*
 * Builds the refine row of a matches list and leaves what a tap on it does to a subclass. Callers
 * push state into three MutableLiveData holders: whether refine is active, whether the coachmark
 * shows, and the preferences text. setData reads their current value instead of observing them, so
 * a row reflects a change only when it is bound again. Each bind sets the subtitle, applies a
 * refine style, may show the coachmark once, and on My Matches lists adds a link to partner
 * preferences.
 */
package com.zalvara.android.ui.matches.banner

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.databinding.MatchesPreferencesBinding
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainNavigator
import com.zalvara.android.ui.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.android.utils.tooltip.ToolTipCustomSize
import com.sikhshaadi.android.R

abstract class MatchesRefineDelegate(val context : Context, private val autoMatchesEnabled : Boolean) : AdapterDelegate<List<ListItem>>() {

    val isAutoMatchesEnabled: Boolean
        get() = autoMatchesEnabled

    /**
     * Null until setRefineEnabled posts a value; while null, applyRefineStyle leaves the row as
     * inflated or as its previous bind left it.
     */
    private val refineEnabled = MutableLiveData<Boolean>()
    /**
     * Only true makes showCoachmark display anything, and it resets itself to false after showing.
     */
    private val coachmarkVisible = MutableLiveData<Boolean>()
    /**
     * Only My Matches rows use this, in place of listingSubTitle.
     */
    private val preferencesText = MutableLiveData<String>()

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is MatchesRefineData
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchesRefineViewHolder {
        val binding = MatchesPreferencesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchesRefineViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as MatchesRefineViewHolder
        holder.setData(items[position] as MatchesRefineData)
    }

    inner class MatchesRefineViewHolder(private val binding : MatchesPreferencesBinding) : RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRefineData>, View.OnClickListener {
        override fun onViewAttached() {
        }

        override fun onViewDetached() {

        }

        lateinit var matchesRefineData : MatchesRefineData

        override fun setData(data: MatchesRefineData) {
            binding.linearLayoutMatchesRefine.setOnClickListener(this)
            binding.subTitle = buildSubTitle(context, data, preferencesText)
            binding.autoMatchesEnabled = isAutoMatchesEnabled
            // Kept so that onClick can hand the bound item to onRefineClicked. It is reassigned on
            // every bind, so a recycled holder always reports its current item.
            matchesRefineData = data

            applyRefineStyle(context, binding, refineEnabled.value)
            showCoachmark(context, binding.textViewMatchesRefine)
            applySubTitleSpan(context, data, preferencesText, binding.textViewSubTitle)
        }

        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.linear_layout_matches_refine -> {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed
                    // or layout is pending. It is passed on unchecked, with both string arguments
                    // empty.
                    val pos = adapterPosition
                    onRefineClicked(pos, matchesRefineData, "", "")
                }
            }

        }
    }

    fun showCoachmark(context: Context, view : View) {
        // Null or false skips the whole block, including the preference write.
        if(coachmarkVisible.value == true) {
            // Android 7.0 (N) and newer show a balloon aligned under the view. Older versions show
            // a ToolTipCustomSize anchored to the same view, which closes on an outside touch.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val balloon = BalloonUtils.getCustomBalloonForMatchesAutoBottom(context)
                balloon.showAlignBottom(view)
                BalloonUtils.handleToolTipDismiss(context, balloon)
            } else {
                ToolTipCustomSize(context).setLayoutResourceId(R.layout.layout_matches_auto_on_tooltip).setGravity(Gravity.NO_GRAVITY)
                        .setBackgroundColor(context.resources.getColor(R.color.verification_popup_background))
                        .setLocationByAttachedView(view).setTouchOutsideDismiss(true, view)
                        .setMatchParent(false).setMarginLeftAndRight(96, 32).show()
            }

            // Clears both the stored coachmarkStatus preference and the in-memory flag. postValue
            // applies the false on a later main-thread pass, not at once.
            PreferenceUtil.getInstance(context).setPreference("coachmarkStatus", false)
            coachmarkVisible.postValue(false)
        }
    }

    abstract fun onRefineClicked(position: Int, item: ListItem,  first: String?, second: String?)

    /**
     * These setters use postValue, so they can be called from any thread. Rows see a new value
     * only when they are bound after the main thread applies it.
     */
    fun setPreferencesText(textForPreferences: String) {
        preferencesText.postValue(textForPreferences)
    }

    fun setCoachmarkVisible(b: Boolean) {
        coachmarkVisible.postValue(b)
    }

    fun setRefineEnabled(b : Boolean) {
        refineEnabled.postValue(b)
    }

    private fun applySubTitleSpan(context: Context?, data: MatchesRefineData, d: MutableLiveData<String>, view: TextView) {
        if(data.isMyMatches) {
            // An empty or missing preferences text falls back to the listing subtitle
            var text = d.value?.let { if(it.isEmpty()) data.listingSubTitle else {it}} ?: data.listingSubTitle
            // The link text comes from resources; the literal is used only when the context is
            // null.
            val string = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"

            // For subtitle "Age 25-30" and link "Edit", sb is "Age 25-30 Edit". indexOf gives 10
            // and length is 14, so all three spans cover just the link. indexOf finds the first
            // match, so a subtitle that itself contains the link text moves the spans there.
            var sb = text.joinWithSpace(string)
            var spannableString = SpannableString(sb)

            context?.let {
                with(spannableString) {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.blue_4)), sb.indexOf(string), sb.length, 0)
                    setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(it, R.font.roboto_medium)), sb.indexOf(string), sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The clickable span opens partner preferences. The LinkMovementMethod set
                    // below is what delivers taps to it.
                    setSpan(PreferencesLinkSpan(spannableString, context, sb, string, view), sb.indexOf(string), sb.length, 0)
                }
            } ?: setOpenPreferencesClick(view)

            with(view) {
                highlightColor = Color.TRANSPARENT
                movementMethod = LinkMovementMethod.getInstance()
                this.text = spannableString
            }
        }
    }

    /**
     * Called only when there is no context to build spans with; a tap anywhere on the text view
     * then opens partner preferences.
     */
    private fun setOpenPreferencesClick(view: TextView) {
        view.setOnClickListener {
            MainNavigator(context).openPartnerPreferencesView(false)
        }
    }

    /**
     * Produces the same string that applySubTitleSpan spans, so the plain and spanned subtitles
     * match. For lists other than My Matches it is just listingSubTitle.
     */
    private fun buildSubTitle(context: Context?, data: MatchesRefineData, d: MutableLiveData<String>) : String{
        return if(data.isMyMatches) {
            // An empty or missing preferences text falls back to the listing subtitle
            val text = d.value?.let { if(it.isEmpty()) data.listingSubTitle else {it}} ?: data.listingSubTitle
            val string = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"
            text.joinWithSpace(string)
        } else {
            data.listingSubTitle
        }
    }

    private fun String.joinWithSpace(string: String): String {
        return "$this $string"
    }

    /**
     * Resets everything applySelectedStyle changes: background, foreground, text colour, end
     * drawable and the enabled icon. A recycled row that switches state therefore keeps no
     * leftovers.
     */
    private fun applyUnselectedStyle(context: Context, binding : MatchesPreferencesBinding) {
        with(binding.linearLayoutMatchesRefine) {
            background = ContextCompat.getDrawable(context, R.drawable.ripple_rounded_corner)
            // View.setForeground applies to every view only from API 23 (M); below that the
            // foreground is left as it was.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = null
            }
        }
        with(binding.textViewMatchesRefine) {
            setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_filter_matches_refine, 0)
        }
        binding.imageViewRefineEnabled.visibility = View.GONE
    }

    private fun applySelectedStyle(context: Context, binding : MatchesPreferencesBinding) {
        with(binding.linearLayoutMatchesRefine) {
            background = ContextCompat.getDrawable(context, R.drawable.rounded_background_refine_enabled)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = ContextCompat.getDrawable(context, R.drawable.ripple_refine_enabled)
            }
        }
        with(binding.textViewMatchesRefine) {
            setTextColor(ContextCompat.getColor(context, R.color.blue_4))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selector_filter_matches_refine_enabled, 0)
        }
        binding.imageViewRefineEnabled.visibility = View.VISIBLE
    }

    /**
     * True and false choose a style; null, meaning nothing has been posted yet, changes nothing.
     */
    fun applyRefineStyle(context: Context, binding : MatchesPreferencesBinding, b: Boolean?) {
        when(b) {
            true -> {
                applySelectedStyle(context, binding)
            }
            false -> {
                applyUnselectedStyle(context, binding)
            }
            null -> {}
        }
    }

    class PreferencesLinkSpan(string: SpannableString, private val context : Context, s: String, s1: String, private val view : TextView) : ClickableSpan() {
        override fun onClick(widget: View) {
            MainNavigator(context).openPartnerPreferencesView(false)
        }

        /**
         * The link has no underline and its colour follows the text view's pressed state: grey
         * while pressed, blue otherwise. invalidate then asks the text view to redraw.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            if(view.isPressed) {
                ds.color = ContextCompat.getColor(context, R.color.grey_22)
            } else {
                ds.color = ContextCompat.getColor(context, R.color.blue_4)
            }
            view.invalidate()
        }
    }
}
