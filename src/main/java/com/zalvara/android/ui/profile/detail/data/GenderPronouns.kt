package com.zalvara.android.ui.profile.detail.data

/**
 * The pronouns that texts about a profile use for its gender, in lower case.
 */
fun GenderEnum.getHeOrShe(): String = if (this == GenderEnum.MALE) "he" else "she"

fun GenderEnum.getHimOrHer(): String = if (this == GenderEnum.MALE) "him" else "her"

fun GenderEnum.getHisOrHer(): String = if (this == GenderEnum.MALE) "his" else "her"

@JvmName("heOrSheOf")
fun getHeOrShe(gender: GenderEnum): String = gender.getHeOrShe()

@JvmName("himOrHerOf")
fun getHimOrHer(gender: GenderEnum): String = gender.getHimOrHer()

@JvmName("hisOrHerOf")
fun getHisOrHer(gender: GenderEnum): String = gender.getHisOrHer()
