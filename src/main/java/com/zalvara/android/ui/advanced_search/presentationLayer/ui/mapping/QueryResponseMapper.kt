/*
 * Converts lists of QueryResponseModel rows into lists of option models, with one extension
 * function per target type such as Hobby, Diet2, Course or the ValueDisplayOption classes. Every
 * function follows the same path: a null receiver yields an empty list, otherwise each row's value
 * and display_value are turned into strings and passed in that order to the target constructor. No
 * state is kept, so the functions can be called in any order.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.mapping

import com.zalvara.android.features.search.models.options.Course
import com.zalvara.android.features.search.models.options.Diet2
import com.zalvara.android.features.search.models.options.DrinkingHabit
import com.zalvara.android.features.search.models.options.EducationDegree
import com.zalvara.android.features.search.models.options.FoodHabit
import com.zalvara.android.features.search.models.options.Hobby
import com.zalvara.android.features.search.models.options.Interest
import com.zalvara.android.features.search.models.options.Occupation2
import com.zalvara.android.features.search.models.options.Qualification
import com.zalvara.android.features.search.models.options.University
import com.zalvara.android.features.search.models.options.ValueDisplayOptionEighteen
import com.zalvara.android.features.search.models.options.ValueDisplayOptionEleven
import com.zalvara.android.features.search.models.options.ValueDisplayOptionFifteen
import com.zalvara.android.features.search.models.options.ValueDisplayOptionFive
import com.zalvara.android.features.search.models.options.ValueDisplayOptionFour
import com.zalvara.android.features.search.models.options.ValueDisplayOptionThirteen
import com.zalvara.android.features.search.models.options.ValueDisplayOptionThree
import com.zalvara.android.features.search.models.options.ValueDisplayOptionTen
import com.zalvara.android.features.search.models.options.ValueDisplayOptionTwelve
import com.zalvara.android.features.search.models.options.ValueDisplayOptionTwo
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/**
 * Because these are member extensions of a Kotlin object, they can only be called where
 * QueryResponseMapper is in scope, for example through with(QueryResponseMapper) or by importing
 * each function from the object.
 */
object QueryResponseMapper {

    /**
     * Maps rows to Hobby; the result has exactly one entry per input row, in input order, and
     * duplicates are kept since nothing filters or sorts.
     */
    fun List<QueryResponseModel>?.toOptionOne(): List<Hobby> {
        val hobbyList = mutableListOf<Hobby>()
        // A null receiver, such as a null list returned by an ICacheDataSource lookup, skips the
        // loop, so null and an empty list both give an empty result and the caller cannot tell
        // them apart.
        this?.let {
            // withIndex wraps each element in an IndexedValue, so query.value is the row itself
            // and query.value.value is that row's value field.
            for (query in this.withIndex()) {
                // Example: a row with value 12 and display_value "Reading" becomes Hobby("12",
                // "Reading"); if either field is null, Kotlin's toString on a nullable gives the
                // text "null" rather than throwing.
                hobbyList.add(Hobby(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        // Each call allocates its own list, typed as List, which is never shared with the input.
        return hobbyList
    }

    /**
     * Same steps as toOptionOne, producing ValueDisplayOptionTwo; the target type is chosen by the
     * function name and not by the data, so calling the wrong variant still compiles and builds
     * the wrong type.
     */
    fun List<QueryResponseModel>?.toOptionTwo(): List<ValueDisplayOptionTwo> {
        val resultList = mutableListOf<ValueDisplayOptionTwo>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionTwo(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * ValueDisplayOptionThree variant; the constructor receives value first and display text
     * second, so a target whose parameters are declared the other way round would get them
     * swapped.
     */
    fun List<QueryResponseModel>?.toOptionThree(): List<ValueDisplayOptionThree> {
        val resultList = mutableListOf<ValueDisplayOptionThree>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionThree(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionFour(): List<ValueDisplayOptionFour> {
        val resultList = mutableListOf<ValueDisplayOptionFour>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionFour(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionFive(): List<ValueDisplayOptionFive> {
        val resultList = mutableListOf<ValueDisplayOptionFive>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionFive(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * Builds Diet2 entries; rows are wrapped as they come, so the order of diet choices is
     * whatever order the source list already had.
     */
    fun List<QueryResponseModel>?.toOptionSix(): List<Diet2> {
        val resultList = mutableListOf<Diet2>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(Diet2(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionSeven(): List<DrinkingHabit> {
        val resultList = mutableListOf<DrinkingHabit>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(DrinkingHabit(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * Produces EducationDegree entries; value is copied as text, so a numeric id such as 3 becomes
     * "3" and later comparisons against it must use strings.
     */
    fun List<QueryResponseModel>?.toOptionEight(): List<EducationDegree> {
        val resultList = mutableListOf<EducationDegree>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(EducationDegree(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * Course variant; an input of three rows returns three Course objects, since no row is skipped
     * even when its display text is empty.
     */
    fun List<QueryResponseModel>?.toOptionNine(): List<Course> {
        val resultList = mutableListOf<Course>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(Course(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionTen(): List<ValueDisplayOptionTen> {
        val resultList = mutableListOf<ValueDisplayOptionTen>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionTen(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionEleven(): List<ValueDisplayOptionEleven> {
        val resultList = mutableListOf<ValueDisplayOptionEleven>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionEleven(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionTwelve(): List<ValueDisplayOptionTwelve> {
        val resultList = mutableListOf<ValueDisplayOptionTwelve>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionTwelve(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionThirteen(): List<ValueDisplayOptionThirteen> {
        val resultList = mutableListOf<ValueDisplayOptionThirteen>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionThirteen(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * University variant; the input list is only read, so the same source list can be passed to
     * several of these mappers.
     */
    fun List<QueryResponseModel>?.toOptionFourteen(): List<University> {
        val resultList = mutableListOf<University>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(University(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionFifteen(): List<ValueDisplayOptionFifteen> {
        val resultList = mutableListOf<ValueDisplayOptionFifteen>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionFifteen(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * FoodHabit variant, with the same null-to-empty behaviour as toOptionOne.
     */
    fun List<QueryResponseModel>?.toOptionSixteen(): List<FoodHabit> {
        val resultList = mutableListOf<FoodHabit>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(FoodHabit(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * Interest variant; each Interest gets only the two strings, so no other QueryResponseModel
     * fields carry over.
     */
    fun List<QueryResponseModel>?.toOptionSeventeen(): List<Interest> {
        val resultList = mutableListOf<Interest>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(Interest(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    fun List<QueryResponseModel>?.toOptionEighteen(): List<ValueDisplayOptionEighteen> {
        val resultList = mutableListOf<ValueDisplayOptionEighteen>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(ValueDisplayOptionEighteen(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * Occupation2 variant; output length equals input length, so an empty occupation lookup yields
     * an empty list, not an error.
     */
    fun List<QueryResponseModel>?.toOptionNineteen(): List<Occupation2> {
        val resultList = mutableListOf<Occupation2>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(Occupation2(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }

    /**
     * Qualification variant; every one of the twenty functions repeats the same loop, so a change
     * to the mapping rule has to be made in each of them to keep them consistent.
     */
    fun List<QueryResponseModel>?.toOptionTwenty(): List<Qualification> {
        val resultList = mutableListOf<Qualification>()
        this?.let {
            for (query in this.withIndex()) {
                resultList.add(Qualification(query.value.value.toString(), query.value.display_value.toString()))
            }
        }
        return resultList
    }



}
