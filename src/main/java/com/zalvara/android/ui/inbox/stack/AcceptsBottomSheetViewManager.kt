/*
 * Turns taps on an accepted profile's write-message and view-contact buttons into screens: each
 * tap asks the CTAStateMachine for a state and dispatches on its type. A redirect state opens the
 * private chat, and the view-contact states show either a confirmation followed by the contact
 * dialog or the VIP consultant dialog. Premium-proposition states show a pitch chosen by the
 * WhatsApp experiment bucket and premiumPitchType, and states of any other type are ignored. The
 * manager also wires the accepted-profiles RecyclerView to its paged adapter, and the companion
 * DIFF_CALLBACK identifies list items by memberlogin.
 */
package com.zalvara.android.ui.inbox.stack

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.monetization.consultant.VipConsultantDialog
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.PremiumIntent
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import com.zalvara.android.ui.custom.premium_feature.PremiumFeatureDialog
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.inbox.stack.accepts.PremiumPropositionState
import com.zalvara.android.ui.inbox.stack.accepts.RedirectToChatState
import com.zalvara.android.ui.inbox.stack.accepts.ViewContactDetailsAction
import com.zalvara.android.ui.inbox.stack.accepts.ViewContactPremiumState
import com.zalvara.android.ui.inbox.stack.accepts.ViewContactVIPState
import com.zalvara.android.ui.inbox.stack.accepts.WriteMessageAction
import com.zalvara.android.ui.inbox.stack.custom.PagedListDelegationAdapter
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R

class AcceptsBottomSheetViewManager(
    private val ctaStateMachine: CTAStateMachine,
    private val acceptedProfileRecyclerView: RecyclerView,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val acceptedProfilesAdapter: PagedListDelegationAdapter<ListItem>,
    val premiumPitchType: PremiumPitchType,
    val closePanel: () -> Unit
) {
    /**
     * sendMessage passes this into WriteMessageAction. As a lateinit it must be assigned before
     * the first sendMessage call, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var experimentBucketForWriteMessage: ExperimentBucket
    init {
        // Injection happens once, while the object is being constructed.
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Starts PrivateChatActivity for result with request code 2000 through the activity, so the
     * result goes to that activity's onActivityResult. The extras copy the chat fields of the mini
     * profile. The source is sent as the enum ordinal, so reordering PARENT_SOURCE changes the
     * value the chat screen receives.
     */
    private fun openPrivateChatScreen(context: AppCompatActivity, miniProfileData: MiniProfileData) {
        val i = Intent(context, PrivateChatActivity::class.java)
        i.putExtra("source", AppConstants.PARENT_SOURCE.QUICK_RESPONSE.ordinal)
        // The referral model is tagged with the fixed source "chatnow" and a newly built
        // EventTrackingData.
        val paymentReferralModel =
            PaymentUtils.getPaymentReferralModel(EventTrackingData(), "chatnow")
        i.putExtra("payment_referral", paymentReferralModel)
        i.putExtra("memberlogin", miniProfileData.memberlogin)
        i.putExtra("ImagePathForChat", miniProfileData.image_path)
        i.putExtra("LastOnlineStatus", miniProfileData.lastonlinestatus)
        i.putExtra("ImageStatusForChat", miniProfileData.photograph_status)
        i.putExtra("ChatStatus", miniProfileData.chat_status)
        i.putExtra("display_name", miniProfileData.display_name)
        context.startActivityForResult(i, 2000)
    }

    /**
     * Shows the VIP consultant dialog for the given profile; viewContacts reaches this on
     * ViewContactVIPState.
     */
    private fun showCallConsultant(activity: AppCompatActivity, miniProfileData: MiniProfileData) {
        val dialog =
            VipConsultantDialog(
                activity,
                miniProfileData
            )
        dialog.show()
    }

    /**
     * In bucket B the pitch depends on premiumPitchType. NEW_1 adds NewPremiumPitch under the tag
     * premium_pitch_dialog_2, NEW_2 adds NewPremiumPitch2 under premium_pitch_dialog_3, and any
     * other type shows nothing. After adding a pitch, the panel is closed through closePanel.
     * Every other bucket shows a PremiumFeatureDialog filled from the state instead of the
     * Profile, and the panel stays open.
     */
    private fun showPremiumProp(
        miniProfileData: Profile,
        activity: AppCompatActivity,
        paymentSource: String,
        cta10GViewState: PremiumPropositionState
    ) {
        if (whatsappCtaExperiment == ExperimentBucket.B) {
            //show the pop up
            if (premiumPitchType == PremiumPitchType.PREMIUM_PITCH_NEW_1) {
                // A profile with no photos passes a null picture.
                val premiumPitch = NewPremiumPitch.newInstance(
                    PaymentUtils.getPaymentReferralModel(EventTrackingData(), paymentSource),
                    miniProfileData.basic.displayName,
                    miniProfileData.basic.gender,
                    paymentSource,
                    miniProfileData.photoDetails.photos.firstOrNull()?.smallImage,
                    miniProfileData.account.memberlogin
                )
                // The pitch is added through a fragment transaction. commit() runs later on the
                // main thread and throws IllegalStateException if the activity has already saved
                // its state.
                val ft = activity.supportFragmentManager.beginTransaction()
                ft.add(premiumPitch, "premium_pitch_dialog_2")
                ft.commit()
                if (whatsappCtaExperiment == ExperimentBucket.B)
                    closePanel.invoke()
            } else if (premiumPitchType == PremiumPitchType.PREMIUM_PITCH_NEW_2) {
                val premiumPitch = NewPremiumPitch2.newInstance(
                    PaymentUtils.getPaymentReferralModel(EventTrackingData(), paymentSource),
                    miniProfileData.basic.displayName,
                    miniProfileData.basic.gender,
                    paymentSource,
                    miniProfileData.photoDetails.photos.firstOrNull()?.smallImage,
                    miniProfileData.account.memberlogin
                )
                val ft = activity.supportFragmentManager.beginTransaction()
                ft.add(premiumPitch, "premium_pitch_dialog_3")
                ft.commit()
                if (whatsappCtaExperiment == ExperimentBucket.B)
                    closePanel.invoke()
            }

        } else {

            val premiumFeatureDialog =
                PremiumFeatureDialog(
                    activity,
                    PremiumIntent.app_premiumcta_viewcontact.toString()
                )
            premiumFeatureDialog.setProfile(
                cta10GViewState.profileId,
                cta10GViewState.gender,
                cta10GViewState.profileId, cta10GViewState.smallImage, cta10GViewState.imageStatus
            )
            premiumFeatureDialog.showCallDialog()

        }
    }

    /**
     * Opens ViewContactDialogFragment for the state's profile under the tag "View Contact". The
     * MetaKey carries the same profileId with a new EventTrackingData.
     */
    private fun showViewContactDialog(activity: AppCompatActivity, cta10GViewState: ViewContactPremiumState) {
        ViewContactDialogFragment.newInstance(
            cta10GViewState.profileId,
            MetaKey(EventTrackingData(), profileId = cta10GViewState.profileId),
            cta10GViewState.isExclusiveUser,
            cta10GViewState.isCurrentPremiumUser
        )
            .show(activity.supportFragmentManager, "View Contact")
    }

    /**
     * Asks for confirmation first: Yes opens the view-contact dialog and No only dismisses. The
     * title is an empty string and the message names the profile's display name.
     */
    private fun viewContactWizard(
        activity: AppCompatActivity,
        miniProfileData: Profile,
        cta10GViewState: ViewContactPremiumState
    ) {
        DialogUtils.createBinaryDialog(activity, "",
                activity.getString(R.string.named_view_contact_detail_confirmation, miniProfileData.basic.displayName),
                "Yes",
                "No",
                DialogInterface.OnClickListener { _, _ ->
                    //Show view contact dialog
                    showViewContactDialog(activity, cta10GViewState)
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
        ).show()
    }

    /**
     * Builds a referral model without an explicit source, for callers outside this class.
     */
    fun getPaymentReferralModel(): PaymentReferralModel = PaymentUtils.getPaymentReferralModel(EventTrackingData())

    /**
     * Call this once per RecyclerView. Each call adds another DividerItemDecoration, so repeated
     * calls draw stacked dividers. The divider drawable is force-unwrapped and throws if the
     * resource cannot be loaded.
     */
    fun populateRecyclerView(context: Context) {
        acceptedProfileRecyclerView.isNestedScrollingEnabled = true
        acceptedProfileRecyclerView.adapter = acceptedProfilesAdapter
        acceptedProfileRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val d= ContextCompat.getDrawable(context, R.drawable.recyclerview_divider)
        dividerItemDecoration.setDrawable(d!!)
        acceptedProfileRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     *  Opens the Private Chat screen when the CTA state allows it,
     *  otherwise shows the premium proposition for the profile.
     */
    fun sendMessage(
        activity: AppCompatActivity,
        miniProfileData: Profile,
        isCurrentPremiumUser: Boolean,
    ) {
        // The state machine decides from memberlogin, canCommunicate, the premium flag and both
        // experiment buckets whether chat is allowed.
        val state = ctaStateMachine.ctaActionForProfile(
            miniProfileData,
            WriteMessageAction(
                miniProfileData.account.memberlogin, miniProfileData.relationshipActions.canCommunicate, isCurrentPremiumUser,
                experimentBucketForWriteMessage, whatsappCtaExperiment
            )
        )

        // Any state other than these two is ignored, so the tap does nothing.
        if (state is RedirectToChatState) {
            openPrivateChatScreen(activity, miniProfileData.toMiniData())
        } else if (state is PremiumPropositionState) {
            // Here the payment source comes from the state, while viewContacts passes a fixed
            // source.
            showPremiumProp(miniProfileData, activity, state.paymentSource, state)
        }

    }

    /**
     * ViewContactPremiumState leads to the confirmation dialog and ViewContactVIPState to the
     * consultant dialog. PremiumPropositionState leads to a pitch with the fixed source
     * app_premiumcta_call, and any other state does nothing.
     */
    fun viewContacts(
        activity: AppCompatActivity,
        miniProfileData: Profile,
        isCurrentPremiumUser: Boolean,
    ) {
        // Unlike WriteMessageAction, this action carries no experiment buckets.
        val state = ctaStateMachine.ctaActionForProfile(
            miniProfileData,
            ViewContactDetailsAction(
                miniProfileData.account.memberlogin,
                miniProfileData.relationshipActions.canCommunicate,
                isCurrentPremiumUser,
            )
        )
        if (state is ViewContactPremiumState) {
            viewContactWizard(activity, miniProfileData, state)
        } else if (state is ViewContactVIPState) {
            showCallConsultant(activity, miniProfileData.toMiniData())
        } else if (state is PremiumPropositionState) {
            showPremiumProp(miniProfileData, activity, "app_premiumcta_call", state)
        }

    }
    companion object {
        // DiffUtil callback for the paged list adapter
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> = object : DiffUtil.ItemCallback<ListItem>() {
            // Two items match only when both are Profile with equal memberlogin. Any other
            // ListItem type never matches, even against itself, so DiffUtil treats such rows as
            // removed and re-inserted on each diff.
            override fun areItemsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                return if (oldItem is Profile && newItem is Profile) {
                    oldItem.account.memberlogin == newItem.account.memberlogin
                } else {
                    false
                }
            }

            // Contents are judged by memberlogin alone, so matched items always count as
            // unchanged. A change to other Profile fields does not trigger a rebind through this
            // check.
            override fun areContentsTheSame(
                oldItem: ListItem,
                newItem: ListItem
            ): Boolean {
                return if (oldItem is Profile && newItem is Profile) {
                    oldItem.account.memberlogin == newItem.account.memberlogin
                } else {
                    false
                }
            }
        }
    }
}
