/*
 * Holds two optional screening answers, college and employer, along with the preference key names
 * used for them.
 */
package com.zalvara.android.data.preference

class ScreeningPreferenceEntry: IPreferenceEntry {

    companion object{
        const val EMPLOYER = "screening_employer_name"
        const val COLLEGE_1 = "screening_college_1"
    }

    var college1:String? = null
    var employer:String? = null
}
