/*
 * Receives the display text that EducationPresenter builds for each education filter, plus a flag
 * saying whether a professional area is selected.
 */
package com.zalvara.android.advancedsearch.education

interface EducationView {

    fun setDegrees(mDegreeText: String)

    fun setCourses(mCourseText: String)

    fun setUniversities(mUniText: String)

    fun setOccupations(mOccupationText: String)

    fun setProfessionalAreaSelected(mCheckedProArea: Boolean)

    fun setQualifications(mQualificationText: String)
}
