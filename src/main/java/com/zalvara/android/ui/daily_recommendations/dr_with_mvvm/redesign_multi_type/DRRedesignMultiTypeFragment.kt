/*
 * Shows daily recommendation profiles in a child pager fragment and removes the "dr_photo_upload"
 * page from the id list once preferences or photo status say it should no longer appear.
 * showProfiles builds the pager from the ids and registers page, action and preference listeners,
 * and both preference observers lead to scheduleDrPhotoRemoval. That removal works out where the
 * current page sits relative to the upload page, shifts the pager position when needed, gives the
 * filtered ids to the pager, then lets handlePagerStatus realign the view. Page moves end in
 * moveToPosition, which updates the view model and marks the previous page as skipped once the
 * pager is ready.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type

import android.content.Intent
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.setting.observeMemberPhotoStatus
import com.zalvara.android.utils.tracking.FirebaseTracking
import kotlinx.coroutines.flow.collect

class DRRedesignMultiTypeFragment : DRRedesignFragment(), DRRedesignMultiTypePagerFragment.SwipedLastPageListener {
    private fun observeDrPhotoPrefChange() {
        lifecycleScope.launchWhenStarted {
            viewModel.observeDrPhotoPrefChange().collect {
                log("observeDrPhotoPrefChange: $it")
                it?.run {
                    // Either an upload was already tried from this page or the page is not meant
                    // for this session, so the page is dropped.
                    if (this.attemptedPhotoUploadFromDr || !this.shouldShowInThisSession) {
                        // remove dr_photo_upload
                        scheduleDrPhotoRemoval()
                    }
                }
            }
        }
    }

    private fun DRRedesignMultiTypeFragment.observePhotoUploadPreference() {
        observeMemberPhotoStatus(viewLifecycleOwner, AppPreferenceHelper.getInstance(activity)) { status ->
            log("observePreferenceforPhotoStatus: $status")
            // Acts only while the page is still in the list; a status change that leaves it
            // showable keeps it.
            if (viewModel.isDrPhotoUploadExist(profileIds)) {
                if (!viewModel.canShowDrPhotoUpload()) {
                    scheduleDrPhotoRemoval()
                }
            }
        }
    }

    private fun handlePagerStatus(status: CurrentPagePositionalStatus) {
        when (status) {
            CurrentPagePositionalStatus.IS_AT_DR_PHOTO_UPLOAD,
            CurrentPagePositionalStatus.IS_AT_DR_PHOTO_UPLOAD_AND_AT_LAST,
            CurrentPagePositionalStatus.IS_BEFORE_DR_PHOTO_UPLOAD -> {
                // The current page index is still valid here, so the pager is just told its
                // position again.
                pagerFragment.onPageChanged(pagerFragment.currentPosition)
            }


            // The position was already lowered by one in scheduleDrPhotoRemoval; the pager scrolls
            // there, steps back, and the view model gets the resulting position.
            CurrentPagePositionalStatus.IS_AFTER_DR_PHOTO_UPLOAD -> {

                (pagerFragment as DRRedesignMultiTypePagerFragment).scrollToPage(pagerFragment.currentPosition)
                pagerFragment.scrollToPrevious()
                moveToPosition(pagerFragment.currentPosition)

            }


            else -> Unit
        }
    }

    private fun scheduleDrPhotoRemoval() {
        // Posted instead of run at once, so the list change happens on a later pass of the current
        // thread's message loop, outside the observer callback.
        Handler().post {
            if (viewModel.isDrPhotoUploadExist(profileIds)) {
                val indexOfDrPhotoUpload = profileIds.indexOf("dr_photo_upload")

                val status = computePagePositionalStatus(pagerFragment.currentPosition, indexOfDrPhotoUpload)

                // the pages after the photo upload page shift back by one once it is removed
                if (status == CurrentPagePositionalStatus.IS_AFTER_DR_PHOTO_UPLOAD) {
                    // For ids [a, b, dr_photo_upload, c] at position 3 the status is after, the
                    // position becomes 2, and the filtered [a, b, c] still shows c there.
                    pagerFragment.currentPosition -= 1
                }

                // remove dr_photo_upload
                profileIds = viewModel.filterOutDrPhotoUpload(profileIds)
                pagerFragment.onProfileIdsUpdated(profileIds)

                handlePagerStatus(status)
            }
        }
    }

    /**
     * For position 2 and an upload index of 5 this gives IS_BEFORE_DR_PHOTO_UPLOAD; equal values
     * give IS_AT_DR_PHOTO_UPLOAD.
     */
    fun computePagePositionalStatus(pagerPosition: Int, indexOfDrPhotoUpload: Int): CurrentPagePositionalStatus =
            if (pagerPosition < indexOfDrPhotoUpload) {
                CurrentPagePositionalStatus.IS_BEFORE_DR_PHOTO_UPLOAD
            } else if (pagerPosition > indexOfDrPhotoUpload) {
                CurrentPagePositionalStatus.IS_AFTER_DR_PHOTO_UPLOAD
            } else if (pagerPosition == indexOfDrPhotoUpload) {
                CurrentPagePositionalStatus.IS_AT_DR_PHOTO_UPLOAD
            } else if (pagerPosition == indexOfDrPhotoUpload && pagerFragment.currentPosition == profileIds.size - 1) {
                CurrentPagePositionalStatus.IS_AT_DR_PHOTO_UPLOAD_AND_AT_LAST
            } else CurrentPagePositionalStatus.NONE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards the result to every attached pager child fragment.
        val childFragments = childFragmentManager.fragments
        for (childFragment in childFragments) {
            if (childFragment is DRRedesignMultiTypePagerFragment) {
                childFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is DRRedesignMultiTypePagerFragment) {
            // Registers this fragment as the pager's swiped-last-page listener.
            childFragment.setOnSwipeLastPageListener(this)
        }
    }

    override fun showProfiles(ids: List<String>, position: Int) {

        // An empty list leaves the current ids and pager untouched.
        if (ids.isEmpty()) return
        this.profileIds = ids
        removePagerFragment()

        // The old pager is already removed, so an out-of-range position leaves no pager and marks
        // today's profiles as seen.
        if (position >= ids.size) {
            viewModel.seenAllTodaysProfile()
            FirebaseTracking.trackEvent("dr_index_out_of_bound")
            return
        }

        this.pagerFragment = DRRedesignMultiTypePagerFragment.newInstance(
                profileType = ProfileTypeConstants.daily_recommendations.toString(),
                profileId = ids[position],
                profilePosition = position,
                profileIds = ids.toList(),
                STATIC_LIST = true,
                eventJourney = eventJourney)

        childFragmentManager.beginTransaction().replace(binding.fragDrFragmentHolder.id,
                pagerFragment).commit()

        pagerFragment.setPageListener {

            // With the upload page showable, from page 10 on a position without a recommendation
            // is recorded as the one before it, so 10 becomes 9.
            if (viewModel.canShowDrPhotoUpload() && it >= 10) {
                if (!viewModel.isDrAvailableAtPosition(profileIds, it)) {
                    moveToPosition(it - 1)
                }
            } else {
                moveToPosition(it)
            }
        }

        (pagerFragment as DRRedesignMultiTypePagerFragment).setActionListener {
            viewModel.onProfileActionPerformed(it.profileId, eventJourney)
        }

        // Registered on each showProfiles, so every call adds another observer.
        observePhotoUploadPreference()
        observeDrPhotoPrefChange()

    }


    private fun moveToPosition(position: Int) {
        viewModel.setCurrentPosition(position)
        viewModel.resetLastActionPosition()
        updateProfileCount(viewModel.getValueForTab())
        // The first call only sets pagerReady, so the initial page marks nothing as skipped.
        if (pagerReady) {
            // Moving on to a position marks the one before it as skipped; position 0 gives -1
            // and nothing is marked.
            val updatedPosition = position - 1
            if (updatedPosition >= 0) markPositionAsSkipped(updatedPosition)
        }
        pagerReady = true
    }
}
