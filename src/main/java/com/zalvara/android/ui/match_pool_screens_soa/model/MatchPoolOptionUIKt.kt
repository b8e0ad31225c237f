/*
 * Classifies an option purely by its key string. Each predicate returns true only for the keys it
 * lists and false for any other key, including an empty one. shouldUpdateChild works the other way
 * round: it is true for every key except marital_status.
 */
@file:JvmName("MatchPoolOptionUIKt")

package com.zalvara.android.ui.match_pool_screens_soa.model

fun MatchPoolOptionUI.isSingleSelectionType() : Boolean{
    return when{
        key == "manglik" ||
                key == "children" -> true
        else -> false
    }
}

/**
 * Covers the same two keys as isSingleSelectionType plus four more.
 */
fun MatchPoolOptionUI.isSingleSelectionTypeRedesign() : Boolean{
    return when {
        key == "manglik" ||
        key == "children" ||
        key == "disability" ||
        key == "residency_status" ||
        key == "gotra" ||
        key == "diet" -> true
        else -> false
    }
}

fun MatchPoolOptionUI.shouldCallSuggestionsAPI() : Boolean{
    return when {
        key == "country" ||
        key == "district" ||
        key == "mother_tongue" ||
        key == "state" ||
        key == "caste" ||
        key == "education" ||
        key == "community" -> true
        else -> false
    }
}

fun MatchPoolOptionUI.shouldShowPopup() : Boolean{
    return when{
        key == "residency_status" ||
        key == "relationship" -> true
        else -> false
    }
}

fun MatchPoolOptionUI.shouldUpdateChild() : Boolean{
    return when{
        key == "marital_status" -> false
        else -> true
    }
}
