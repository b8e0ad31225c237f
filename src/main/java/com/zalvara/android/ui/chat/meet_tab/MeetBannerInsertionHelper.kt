/*
 * Inserts upgrade banners every BANNER_INSERT_STEP_VALUE rows into pages of ListItem rows for
 * non-premium members. Shared object state carries the spacing between pages, so pages must be
 * passed in load order, with resetForInitialPage called before the first.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.ui.shared.list.ListItem

object MeetBannerInsertionHelper {

    private var offsetIndexForNextTime = 0
    const val BANNER_INSERT_STEP_VALUE = 10

    private fun setOffsetIndexForNextTime(value: Int) {
        val safeValue = if (value < 0) 0 else value

        offsetIndexForNextTime = safeValue
    }

    fun insertBanners(mainList:List< ListItem>, totalListCount:Int, isMemberPremium:Boolean):List<ListItem>{

        val insertedListIndex = mainList.toMutableList()

        if(isMemberPremium || mainList.isEmpty()){
            return insertedListIndex.toList()
        }

        // A nonzero total below the step gets a single banner appended after the last row.
        if(totalListCount<BANNER_INSERT_STEP_VALUE &&totalListCount!=0){
            insertedListIndex.add(mainList.size,
                UpgradeBannerData().apply {
                    title = "Upgrade Now!"
                    subtitle = "To start a Zalvara Meet, "
                }
            )
        }else{
            // Continue the banner spacing left over from the previously loaded page
            ((BANNER_INSERT_STEP_VALUE-offsetIndexForNextTime) until mainList.size step BANNER_INSERT_STEP_VALUE).forEach {

                // Example: a first page of 25 rows gets banners at 10 and 20 and leaves offset 5,
                // so the next page of 25 gets them at 5 and 15.
                if(it != 0) {
                    // Shifted by the banners already added in this call, so later positions still
                    // count original rows.
                    insertedListIndex.add(it + (insertedListIndex.size - mainList.size),
                        UpgradeBannerData().apply {
                            title = "Upgrade Now!"
                            subtitle = "To start a Zalvara Meet, "
                        }
                    )

                    setOffsetIndexForNextTime(mainList.size - it)
                }
            }
        }

        return insertedListIndex.toList()

    }

    fun resetForInitialPage(){
        setOffsetIndexForNextTime(0)
    }

}
