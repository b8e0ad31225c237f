/*
 * Adds upgrade banners for free users to inbox stack lists and returns a new list, leaving the
 * input unchanged. insertBannerForQr puts one banner at the top, while insertBanners spreads
 * banners through each page. The spacing carries across pages in offsetIndexForNextTime, which
 * every caller of this object shares, so resetForInitialPage should run before the first page of a
 * new list.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.ui.shared.list.ListItem

object QuickResponseBannerInsertionHelper {

    const val BANNER_INSERT_STEP_VALUE = 15

    /**
     * Items left after the last banner of the previous page; after any banner insert it lies
     * between 1 and BANNER_INSERT_STEP_VALUE.
     */
    private var offsetIndexForNextTime = 0


    private fun setOffsetIndexForNextTime(value: Int){
        offsetIndexForNextTime = if(value < 0) 0 else value
    }

    fun resetForInitialPage() {
        setOffsetIndexForNextTime(0)
    }


    fun insertBannerForQr(mainList: List<ListItem>, profileMembershipType: IStackInbox.ProfileMembershipType): List<ListItem> {

        val listToReturn = mainList.toMutableList()

        if(profileMembershipType == IStackInbox.ProfileMembershipType.FREE_USER && listToReturn.isNotEmpty()){
            //insert at 0 if not already inserted.
            if(listToReturn[0] !is UpgradeBannerData) {
                UpgradeBannerData().apply {
                    title = "Upgrade Now!"
                    subtitle = "to Contact them directly!"
                }.also {
                    listToReturn.add(0, it)
                }
            }
        }

        return listToReturn.toList()
    }

    fun insertBanners(mainList: List<ListItem>, profileMembershipType: IStackInbox.ProfileMembershipType): List<ListItem> {
        val listToReturn = mainList.toMutableList()

        if(profileMembershipType == IStackInbox.ProfileMembershipType.FREE_USER && mainList.isNotEmpty()){
                when{
                    mainList.size < BANNER_INSERT_STEP_VALUE -> {
                        UpgradeBannerData().apply {
                            title = "Upgrade to Premium"
                            subtitle = "and start chatting with your Accepted Members"
                        }.also {
                            // A page shorter than the step gets one banner at its end and leaves
                            // the stored offset untouched.
                            val index = mainList.size
                            listToReturn.add(index, it)
                        }
                    }

                    else -> {
                        //insert a banner every BANNER_INSERT_STEP_VALUE items, continuing the spacing left from the previous page
                        for (index in ((BANNER_INSERT_STEP_VALUE - offsetIndexForNextTime) until mainList.size step BANNER_INSERT_STEP_VALUE)) {

                            UpgradeBannerData().apply {
                                title = "Upgrade to Premium"
                                subtitle = "and start chatting with your Accepted Members"
                            }.also {

                                // Adding the banners already inserted in this call turns the page
                                // index into a position in the grown list. For example, with 40
                                // items and offset 0, banners go at 15 and 31 and the offset ends
                                // at 10. The next page then starts at index 5, so 15 items still
                                // separate banners across the page break.
                                listToReturn.add(index + (listToReturn.size - mainList.size), it)
                                setOffsetIndexForNextTime(mainList.size - index)
                            }
                        }
                    }
                }
        }

        return listToReturn.toList()

    }
}
