/*
 * Orders values by their integer part: both arguments are cast to Number and truncated with toInt,
 * so 2.9 and 2.1 compare equal, and a non-Number argument throws ClassCastException.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

class CalculateLightnessCoefficientComparator<T> : kotlin.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val coefficient1 = (o1 as Number).toInt()
        val coefficient2 = (o2 as Number).toInt()
        return coefficient1.compareTo(coefficient2)
    }
}
