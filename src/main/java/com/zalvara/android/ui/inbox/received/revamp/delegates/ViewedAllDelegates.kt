/*
 * Builds the end-of-list row for a refined inbox list. Each bind picks a message from the refine
 * option's profile type and wires the view-all button to loadDefaultListing. The member gender and
 * the callback are fixed when the delegate is created, so every row it makes shares them.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.EndOfRefineListBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createViewedAllDelegate(memberGender: GenderEnum, loadDefaultListing: () -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegate<EndOfRefineListCaseData, ListItem>(R.layout.layout_end_of_refine_list_inbox) {

        val binding = EndOfRefineListBinding.bind(itemView)

        // Pronoun for the other profile, the opposite of the member's gender
        val pronoun by lazy {
            // Any value other than MALE yields "Him"; lazy computes it once per view holder, on
            // the first bind that needs it.
            if (memberGender == GenderEnum.MALE) "Her" else "Him"
        }
        bind {

            item.refineOption.profileType.let {
                val text = when (it) {
                    ProfileTypeConstants.deleted -> getString(R.string.viewed_all_deleted_requests)
                    ProfileTypeConstants.deleted_by_member -> getString(R.string.viewed_all_deleted_by_me_requests)
                    ProfileTypeConstants.received_matching -> getString(R.string.viewed_all_most_relevant_requests)
                    ProfileTypeConstants.received_filtered_out -> getString(R.string.viewed_all_requests_from_filtered_out_members)
                    // Three types format their resource with the pronoun; for example, a MALE
                    // member on a deleted_by_profile list gets that message filled with "Her".
                    ProfileTypeConstants.deleted_by_profile -> getString(
                        R.string.viewed_all_deleted_by_him_her_requests,
                        pronoun
                    )
                    ProfileTypeConstants.sent_viewed_by_profile ->getString(R.string.viewed_all_viewed_by_him_her_requests,
                        pronoun)
                    ProfileTypeConstants.sent_unviewed_by_profile -> getString(R.string.viewed_all_not_viewed_by_him_her_requests,
                        pronoun)
                    // These three messages are literal strings with a curly apostrophe and a line
                    // break, not string resources.
                    ProfileTypeConstants.received_online -> "You\u2019ve viewed all Requests from \nMembers online now"
                    ProfileTypeConstants.received_with_photo -> "You\u2019ve viewed all Requests from \nMembers with Photos"
                    ProfileTypeConstants.received_phone_verified -> "You\u2019ve viewed all Requests from \nPhone verified Members"
                    ProfileTypeConstants.received_premium -> getString(R.string.viewed_all_requests_from_premium_members)

                    else ->""
                }
                binding.txtRefineViewedAllRequests.text = text

            }

            binding.viewAll.setOnClickListener { loadDefaultListing() }

        }
    }
