/*
 * Predicate that matches a SectionT whose id equals the type of the given TellMeMoreSectionType.
 */
package com.alroro.android.photoworld.domain.logic

import com.alroro.android.photoworld.models.tell.me.more.SectionT
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType
import com.alroro.android.photoworld.utils.models.Predicate

internal class SectionTypePredicate(private val sectionType: TellMeMoreSectionType?) : Predicate<SectionT> {

    override fun test(sectionT: SectionT): Boolean {
        // sectionType must be non-null by the time test runs, or the !! throws
        // NullPointerException.
        return sectionT.id == sectionType!!.type
    }
}
