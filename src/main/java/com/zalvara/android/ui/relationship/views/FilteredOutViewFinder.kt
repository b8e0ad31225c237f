/*
 * Chooses and fills the call-to-action layout for an AccessCtaState. Filtered states get either
 * the filtered-out contact layout with a gendered tooltip checkbox or a plain heading layout.
 * Unfiltered states branch on access type, the whatsapp experiment bucket and whether a reminder
 * is visible. For the filtered-out layout, find wires the checkbox to one of two nested listeners
 * by API level, and these call back into the finder's private helpers through outer.
 */
package com.zalvara.android.ui.relationship.views

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CtaHeadingBaseBinding
import com.zalvara.android.databinding.FilteredMemberContactBinding
import com.zalvara.android.databinding.MemberContactedBinding
import com.zalvara.android.databinding.MemberContactedFreeAccessBinding
import com.zalvara.android.databinding.MemberContactedRemBinding
import com.zalvara.android.databinding.MemberContactedRemindBinding3
import com.zalvara.android.databinding.WhatsappCtaPremiumBinding
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase.Companion.canShowFOCCTA
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.AccessCtaState
import com.zalvara.android.ui.relationship.AccessType
import com.zalvara.android.ui.relationship.accesstype.switchmap.CtaViewBinders
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.sikhshaadi.android.R
import com.skydoves.balloon.Balloon

/**
 * isFemale selects every gendered string and array. focUsecase decides whether the filtered-out
 * CTA shows and records the tooltip event. isFilteredCtaEnabled sets CTA visibility in the
 * whatsapp layouts, and showTooltip goes only to WhatsappCtaFactory.
 */
class FilteredOutViewFinder(
    private val isFemale: Boolean,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val isFilteredCtaEnabled: Boolean,
    private val showTooltip: Boolean,
    val focUsecase: FilteredOutCommunicationUseCase
) :
    RelationshipViewManager.SceneFinder<AccessCtaState> {


    /**
     * Used on API 24 and above. It holds the two lazily built balloons, so they are created on the
     * first check and reused on later checks of the same inflated view.
     */
    private class TooltipCheckListener(
        private val balloon: Lazy<Balloon>,
        private val secondBalloon: Lazy<Balloon>,
        private val outer: FilteredOutViewFinder,
        private val context: Context,
        private val viewState: AccessCtaState
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
            // Unchecking does nothing; tracking and tooltips happen only on a change to checked.
            if (isChecked) {
                outer.focUsecase.trackFilteredOutEvent(
                    "tooltip_profile_redesign",
                    viewState.profileId
                )
                outer.showTooltips(context, balloon.value, secondBalloon.value, compoundButton!!)
            }
        }
    }


    /**
     * Used below API 24 in place of the check listener. It shows a single gendered tooltip through
     * the api-23 helper, with no tracking event and no balloon pair.
     */
    private class TooltipClickListener(
        val binding: FilteredMemberContactBinding,
        val outer: FilteredOutViewFinder,
        private val context: Context
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val id =
                if (outer.isFemale) R.string.filtered_out_communication_female else R.string.filtered_out_communication_male
            outer.showTooltipForApi23(context, id, view!!)
            // A click toggles the checkbox, so unchecking it here leaves it unchecked after every
            // click.
            binding.chkTooltip.isChecked = false
        }

    }

    /**
     * Looks up tooltip_txt inside the balloon's content layout and sets the gendered text. It is
     * called on both balloons before every show.
     */
    private fun Balloon.setTooltipText(context: Context) {
        val txtTooltip = getContentView().findViewById<TextView>(R.id.tooltip_txt)
        val text = if (isFemale) {
            context.getString(R.string.filtered_out_communication_female)
        } else {
            context.getString(R.string.filtered_out_communication_male)
        }
        txtTooltip.text = text
    }

    private fun showTooltipForApi23(context: Context, tooltipText: Int, anchorView: View) {
        BalloonUtils.showToolTipForAPI23(context, tooltipText, anchorView, anchorView)
    }


    /**
     * Returns the first and last entries of the gendered string array as the two CTA lines. Middle
     * entries are ignored, a one-entry array gives the same text twice, and an empty array makes
     * first() throw NoSuchElementException.
     */
    private fun buildCtaTexts(context: Context): Pair<String, String> {
        val arrayID = if (isFemale) {
            R.array.filtered_out_communication_cta_female
        } else {
            R.array.filtered_out_communication_cta_male
        }
        val filteredOutCtaResArray = context.resources.getStringArray(arrayID)
        return Pair(filteredOutCtaResArray.first(), filteredOutCtaResArray.last())
    }

    /**
     * TargetApi only quiets lint for API 23 calls and does no runtime check. This method is
     * reached only from TooltipCheckListener, which is set on API 24 and above.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun showTooltips(
        context: Context,
        balloon: Balloon,
        secondBalloon: Balloon,
        anchorView: View
    ) {
        balloon.setTooltipText(context)
        secondBalloon.setTooltipText(context)
        // context is cast to Activity below and anchorView to CheckBox, so both casts throw
        // ClassCastException for other types.
        val viewY = BalloonUtils.getViewLocationCoordinates(anchorView)[1]
        // Anchors within the app bar area use the second balloon
        if (viewY <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
            // Example: with an app bar size of 150 and an anchor y of 120, 120 <= 150 puts the
            // second balloon below the anchor. At y 400 the first balloon shows above it instead.
            secondBalloon.showAlignBottom(anchorView)
            CtaViewBinders.showVerificationDialog(context, secondBalloon, anchorView as CheckBox)
        } else {
            balloon.showAlignTop(anchorView)
            CtaViewBinders.showVerificationDialog(context, balloon, anchorView as CheckBox)
        }
    }

    /**
     * Checks run in a fixed order. isFiltered comes first, then canShowFOCCTA for filtered states.
     * Unfiltered states are checked by access type, then bucket B, then isReminderVisible.
     * Example: an unfiltered FREE_ACCESS state in a bucket other than B with no reminder gets
     * MemberContactedFreeAccessBinding with its membership label.
     */
    override fun find(
        context: Context,
        viewState: AccessCtaState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Left unassigned here; Kotlin requires every branch below to set it before the return.
        val root: ViewDataBinding
        val handlerHelper = MembershipLabelMapper(context)

        if (viewState.isFiltered) {
            if (focUsecase.canShowFOCCTA(viewState)) {
                // The arrow sits at 0.74 of the balloon's width; the second balloon lies below
                // the anchor.
                val config = BalloonUtils.Companion.TooltipConfig(
                    arrowPosition = 0.74f
                )
                val secondConfig = BalloonUtils.Companion.TooltipConfig(
                    arrowPosition = 0.74f,
                    mainLayoutType = BalloonUtils.Companion.MainLayoutType.BOTTOM
                )
                val contactBinding = FilteredMemberContactBinding.inflate(
                    LayoutInflater.from(context), sceneRoot, false
                )
                // Neither balloon is built until the check listener reads it. The lambdas capture
                // this call's context and configs.
                val tooltipLazy = lazy {
                    BalloonUtils.getCustomBalloonForLargeText(context, config)
                }
                val secondToolTipLazy = lazy {
                    BalloonUtils.getCustomBalloonForLargeText(context, secondConfig)
                }
                contactBinding.setAccessState(viewState)
                val texts = buildCtaTexts(context)
                contactBinding.txtCtaMessage.text = texts.first
                contactBinding.txtCtaMessageLine2.text = texts.second
                // Below API 24 the tooltip is shown on click instead of on check
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contactBinding.chkTooltip.setOnCheckedChangeListener(
                        TooltipCheckListener(
                            tooltipLazy,
                            secondToolTipLazy,
                            outer = this,
                            context,
                            viewState
                        )
                    )
                } else {
                    contactBinding.chkTooltip.setOnClickListener(
                        TooltipClickListener(
                            contactBinding,
                            outer = this,
                            context
                        )
                    )
                }

                root = contactBinding
            } else {
                // Filtered states that the use case rejects get the plain heading layout, with the
                // state bound as its actions.
                val contactBinding = CtaHeadingBaseBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                contactBinding.setActions(viewState)
                root = contactBinding
            }
        } else {
            when (viewState.accessType) {
                AccessType.FREE_ACCESS -> {
                    // Bucket B is tested before the reminder, so it wins even when a reminder is
                    // visible.
                    if (whatsappCtaExperiment == ExperimentBucket.B) {
                        val binding =  WhatsappCtaPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        root = binding
                        with(binding) {
                            setRelationshipListener(viewState)
                            setRelationshipCallback(viewState)
                            setRelationshipAction(viewState)
                            setCtaVisible(isFilteredCtaEnabled)
                        }
                    } else if (viewState.isReminderVisible()) {
                        val contactBinding = MemberContactedRemindBinding3.inflate(
                            LayoutInflater.from(context), sceneRoot, false
                        )
                        root = contactBinding
                        contactBinding.setRelationshipHandler(viewState)

                    } else {

                        val contactBinding = MemberContactedFreeAccessBinding.inflate(
                            LayoutInflater.from(context),
                            sceneRoot,
                            false
                        )

                        contactBinding.setHandler(viewState)
                        // The label comes from MembershipLabelMapper for the state's membership,
                        // and isFemale decides whether the buttons show.
                        contactBinding.setLabel(handlerHelper.getMembershipName(viewState.membership))
                        contactBinding.setShowButtons(isFemale)
                        root = contactBinding
                    }
                }
                else -> {
                    // For any access type other than FREE_ACCESS, bucket B delegates to
                    // WhatsappCtaFactory with the gender and both display flags instead of
                    // inflating here.
                    if (whatsappCtaExperiment == ExperimentBucket.B) {
                        root = WhatsappCtaFactory.create(context, sceneRoot, isFemale,showTooltip,isFilteredCtaEnabled, viewState)
                    } else if (viewState.isReminderVisible()) {
                        val contactBinding = MemberContactedRemBinding.inflate(
                            LayoutInflater.from(context), sceneRoot, false
                        )
                        root = contactBinding
                        contactBinding.viewState = viewState

                    } else {
                        val contactBinding = MemberContactedBinding.inflate(
                            LayoutInflater.from(context), sceneRoot, false
                        )
                        root = contactBinding
                        contactBinding.viewState = viewState
                        contactBinding.stateFlag = isFemale
                    }
                }
            }
        }
        return root
    }

}
