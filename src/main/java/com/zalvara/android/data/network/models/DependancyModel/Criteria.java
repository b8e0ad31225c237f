/*
 * Gson model holding an operator string and an Operands object; nothing checks that the operator
 * fits the operands, and both stay null until set or read from JSON.
 */
package com.zalvara.android.data.network.models.DependancyModel;

import com.google.gson.annotations.SerializedName;

/**
 * A batch dependency: the operator (such as "success") applied to the operands.
 */
public class Criteria {
    @SerializedName("operator")
    private String operator;
    @SerializedName("operands")
    private Operands operands;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Operands getOperands() {
        return operands;
    }

    public void setOperands(Operands operands) {
        this.operands = operands;
    }

}
