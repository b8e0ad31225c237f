/*
 * Receives the lifestyle filter text from LifeStylePresenter, plus the vegetarian flag.
 */
package com.zalvara.android.advancedsearch.lifestyle

interface LifeStyleView {

    fun setInterests(mIntestText: String?)

    fun setHobbies(mHobbiesText: String?)

    fun setVegetarian(mChecked: Boolean)

    fun setDrinkingHabits(mDrinkingHabitsText: String?)

    fun setFoodHabits(mFoodHabitsText: String?)

    fun setDiets(mDietsText: String?)
}
