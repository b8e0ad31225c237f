/*
 * Builds the lifestyle filter text for a LifeStyleView. Each list method joins the item names with
 * ", ", or sends "Doesn't Matter" for an empty list, then calls the matching view setter. A
 * separate vegetarian check sets a flag from the diet list. No state is kept between calls.
 */
package com.zalvara.android.advancedsearch.lifestyle

import com.zalvara.android.features.search.models.options.DrinkingHabit
import com.zalvara.android.features.search.models.options.Diet2
import com.zalvara.android.features.search.models.options.FoodHabit
import com.zalvara.android.features.search.models.options.Hobby
import com.zalvara.android.features.search.models.options.Interest

class LifeStylePresenter(private val iLifeStyle: LifeStyleView) {

    fun applyHobbies(mHobbies: List<Hobby>?) {
        // A null list makes the !! throw, whereas applyDiets treats null the same as an empty
        // list.
        val interest_value = if (mHobbies!!.isEmpty())
            "Doesn't Matter"
        else
            mHobbies.joinToString { it.name }
        iLifeStyle.setHobbies(interest_value)
    }

    fun applyDiets(mDiets: List<Diet2>?) {
        val diet_value = if (mDiets == null || mDiets.isEmpty())
            "Doesn't Matter"
        else
            mDiets.joinToString { it.name }
        iLifeStyle.setDiets(diet_value)
    }

    fun applyDrinkingHabits(mDrinkingHabits: List<DrinkingHabit>?) {
        val drinking_value = if (mDrinkingHabits!!.isEmpty())
            "Doesn't Matter"
        else
            mDrinkingHabits.joinToString { it.name }
        iLifeStyle.setDrinkingHabits(drinking_value)
    }

    fun applyVegetarian(diet: List<Diet2>) {
        // Matches on each option's value, not its name, and only on the exact string "Veg"; an
        // empty list gives false.
        val isVeg = diet.any { it.value == "Veg" }
        iLifeStyle.setVegetarian(isVeg)
    }

    fun applyFoodHabits(mFoodHabits: List<FoodHabit>?) {
        val food_value = if (mFoodHabits!!.isEmpty())
            "Doesn't Matter"
        else
            mFoodHabits.joinToString { it.name }
        iLifeStyle.setFoodHabits(food_value)
    }

    fun applyInterests(mInterests: List<Interest>?) {
        val interest_value = if (mInterests!!.isEmpty())
            "Doesn't Matter"
        else
            mInterests.joinToString { it.name }
        iLifeStyle.setInterests(interest_value)
    }
}
