/*
 * Contract for any type that can supply a string label.
 */
package com.zalvara.kmm.core.display

interface LabelProvider {
    fun getLabel():String
}
