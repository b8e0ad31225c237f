/*
 * Holds one EMI option's figures as nullable Ints, plus an isExpanded flag defaulting to false.
 */
package com.zalvara.android.data.payment

import java.io.Serializable

data class ShowBankModel(
    var perMonthEmi: Int?,
    var interestRate : Int?,
    var tenure : Int?,
    var totalEmi : Int?,
    var principleAmount : Int?,
    var interest : Int?,
    var isExpanded: Boolean = false
) : Serializable
