/*
 * Adjusts a list of sub-values before display, depending on the option. For the children option it
 * relabels one entry, marks all entries as radio options and reverses the order. For
 * single-selection options it marks the originals as radio options. For diet it also returns
 * copies with new labels and a second content type. Other options get the same list back.
 */
package com.zalvara.android.di.matchpool.mapper

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.isSingleSelectionTypeRedesign

class SubValueMapper {
    fun mapSubValues(
        matchPoolOptionUIobj: MatchPoolOptionUI,
        matchPoolList: List<ContactFilterSubValueModel>
    ): List<ContactFilterSubValueModel> {
        if (matchPoolOptionUIobj.key == "children") {
            val list = mutableListOf<ContactFilterSubValueModel>()
            matchPoolList.forEach {
                if (it.display_value == "Ok, if not staying together") {
                    val clone = it.copy(
                        display_value = "Yes, if they live separate",
                        contentType = "RADIOOPTION"
                    )
                    list.add(clone)
                } else {
                    // Unlike the relabelled entry, this one is mutated in place, so the caller's
                    // objects change too.
                    it.contentType = "RADIOOPTION"
                    list.add(it)
                }
            }
            // Reversal flips the incoming order, e.g. [A, B, C] becomes [C, B, A].
            list.reverse()
            return list
        } else {
            if (matchPoolOptionUIobj.isSingleSelectionTypeRedesign()) {
                // This mutation happens before the diet branch, but the diet copies then set
                // RADIOOPTION2 anyway, so it only lasts on the input objects.
                matchPoolList.forEach {
                    it.contentType = "RADIOOPTION"
                }
            }
            if (matchPoolOptionUIobj.key == "diet") {
                val list = mutableListOf<ContactFilterSubValueModel>()
                matchPoolList.forEach {
                    when (it.display_value) {
                        "Veg" -> {
                            val clone = it.copy(
                                display_value = "Vegetarian",
                                subtitle = "May include Eggetarian, Jain and Vegan profiles.",
                                contentType = "RADIOOPTION2"
                            )
                            list.add(clone)
                        }
                        "Non-Veg" -> {
                            val clone = it.copy(
                                display_value = "Non Vegetarian",
                                contentType = "RADIOOPTION2"
                            )
                            list.add(clone)
                        }
                        else -> {
                            val clone = it.copy(
                                contentType = "RADIOOPTION2"
                            )
                            list.add(clone)
                        }
                    }
                }

                return list
            } else {
                // The same list instance is returned, possibly with contentType already changed
                // above.
                return matchPoolList
            }
        }
    }
}
