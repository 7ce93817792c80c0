/*
 * Declares how a TellMeMoreT model is held, loaded and reset, and how a section's index is found
 * in a section list.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.models.tell.me.more.SectionT
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT

interface ITellMeMoreLogic {
    fun get(): TellMeMoreT?

    fun setTellMeMore(tellMeMoreT: TellMeMoreT)

    fun loadTellMeMore()

    fun reset()

    /**
     * Both arguments are nullable, and the Int result leaves the value for no match to
     * implementations.
     */
    fun getSectionIndex(sectionType: TellMeMoreSectionType?, sections: List<SectionT>?): Int

    fun getCurrentTellMeMore(): TellMeMoreT?
}
