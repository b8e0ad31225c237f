/*
 * Dropdown option whose toString gives the display text that ArrayAdapter shows, while getValue
 * gives the nullable stored value.
 */
package com.zalvara.android.registration.selection

class UiSelection(private val displayValue: String, private val value: String?) {

    fun getValue() = value

    override fun toString(): String {
        return displayValue
    }

    /**
     * Equality covers both fields, and ArrayAdapter.getPosition finds items through equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiSelection) return false
        return displayValue == other.displayValue && value == other.value
    }

    override fun hashCode(): Int {
        var result = displayValue.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
