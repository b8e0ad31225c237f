/*
 * Turns the education selections of an advanced search into text for an EducationView. Each list
 * method joins the item names with joinToString's default ", " separator, or sends "Doesn't
 * Matter" when the list is empty, and passes the result to the matching view setter. The
 * professional-area method sends only whether anything was selected. The presenter keeps no state,
 * so its methods can be called in any order.
 */
package com.zalvara.android.advancedsearch.education

import com.zalvara.android.features.search.models.options.EducationDegree
import com.zalvara.android.features.search.models.options.Occupation2
import com.zalvara.android.features.search.models.options.Qualification
import com.zalvara.android.features.search.models.options.University
import com.zalvara.android.features.search.models.options.Course


class EducationPresenter(private val iEducation: EducationView) {

    fun setDegrees(mdegrees: List<EducationDegree>?) {
        // A null list makes the !! throw a NullPointerException, so callers must always pass a
        // list; for example, degrees named BA and MA give "BA, MA".
        val education_value = if (mdegrees!!.isEmpty())
            "Doesn't Matter"
        else
            mdegrees.joinToString { it.name }
        iEducation.setDegrees(education_value)
    }

    fun setCourses(mcourses: List<Course>?) {
        val course_value = if (mcourses!!.isEmpty())
            "Doesn't Matter"
        else
            mcourses.joinToString { it.name }
        iEducation.setCourses(course_value)
    }
    fun setUniversities(mUni: List<University>?) {
        val uni_value = if (mUni!!.isEmpty())
            "Doesn't Matter"
        else
            mUni.joinToString { it.name }

        iEducation.setUniversities(uni_value)
    }

    fun setOccupations(moccupations: List<Occupation2>?) {
        val occupation_value = if (moccupations!!.isEmpty())
            "Doesn't Matter"
        else
            moccupations.joinToString { it.name }
        iEducation.setOccupations(occupation_value)
    }

    fun setProfessionalArea(professionalArea: List<String>) {
        // Sends true for any non-empty list and false for an empty one; the strings themselves
        // never reach the view.
        iEducation.setProfessionalAreaSelected(!professionalArea.isEmpty())
    }

    fun setQualifications(qualifications: List<Qualification>?) {
        val edu_or_pro_value = if (qualifications!!.isEmpty())
            "Doesn't Matter"
        else
            qualifications.joinToString { it.name }
        iEducation.setQualifications(edu_or_pro_value)
    }
}
