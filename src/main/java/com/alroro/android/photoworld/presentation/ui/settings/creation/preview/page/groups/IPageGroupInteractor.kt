/*
 * Contract for building a creation's page group items and resolving one item's local image path.
 */
package com.alroro.android.photoworld.presentation.ui.settings.creation.preview.page.groups

interface IPageGroupInteractor {

    fun renderItem(pageGroupItem: PageGroupItem): PageGroupItem

    fun createItems(creationId: String): List<PageGroupItem>
}
