/*
 * Feeds a page's printable contents, page elements and stickers alike, to a RecyclerView and to
 * the layered layout manager that places them. Each position reads viewModel.printableContents
 * directly, so the list and this adapter stay in step only if callers send notifications after
 * changing it. The view type comes from the element's ContentKind code. onCreateViewHolder maps
 * that code back to a holder class, and onBindViewHolder casts the holder to the class the same
 * kind implies. Frames are scaled by scale for both layout and text sizing.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.models.PageContent
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementImageViewHolder
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementOverlayViewHolder
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementStickerViewHolder
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementTextViewHolder
import com.alroro.android.photoworld.presentation.ui.page.editor.holders.PageElementViewHolder
import com.alroro.android.photoworld.presentation.ui.page.editor.models.PageBuilderViewModel
import mibedex.snaps23.com.imagelibrary.ImageLoader

class PageEditorPageElementsRecyclerAdapter(
    private val presenter: PageEditorPresenterInput,
    private val viewModel: PageBuilderViewModel,
    private val scale: Float,
    private val pageScale: Float,
    private val libraryProvider: ImageLoader
) :
    RecyclerView.Adapter<PageElementViewHolder>(),
    PageElementsLayeredLayoutManager.PageElementsLayeredLayoutManagerInterface {
    /**
     * Handed to each image holder on bind, so a new listener reaches holders that are already
     * bound only when they are bound again.
     */
    private var longClickListener: View.OnLongClickListener? = null

    init {
        // Ids come from getItemId, which lets RecyclerView match views to items across
        // notifyItemChanged calls instead of treating each update as a new item.
        setHasStableIds(true)
    }

    /**
     * Page elements use originalFrame and stickers use frame, and any other item gets an empty
     * RectT. The chosen frame must be non-null. It is then scaled by scale through scaleRound,
     * giving the rectangle in this adapter's drawing units.
     */
    private fun getScaledFrame(item: Any): RectT {
        return when (item) {
            is PageContent -> item.originalFrame
            is StickerContentBase -> item.frame
            else -> RectT()
        }!!.scaleRound(scale.toDouble())
    }

    fun setLongClickListener(listener: View.OnLongClickListener?) {
        longClickListener = listener
    }

    fun getItem(position: Int): Any {
        return viewModel.printableContents[position]
    }

    public override fun getItemCount(): Int {
        return viewModel.printableContents.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so it stays stable only while that hashCode does not
        // change between notifications.
        return getItem(position).hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A PageContent with no kind yields 0, which onCreateViewHolder resolves through
        // ContentKind.get like any other code. Every item that is not a PageContent is typed as a
        // sticker.
        return if (item is PageContent) item.kind?.code ?: 0 else ContentKind.Sticker.code
    }

    /**
     * Lets the layered layout manager size and place each child from the element's scaled frame.
     */
    override fun getElementRect(position: Int): RectT {
        return getScaledFrame(getItem(position))
    }

    /**
     * Matches page elements on pageID, kind and index rather than identity, and skips stickers.
     * For example, with a sticker at 0 and the matching text element at 1 it returns 1. An item of
     * any other type ends the search at its own position. It returns NO_POSITION if nothing
     * matches, and a scanned element with a null pageID or kind throws.
     */
    fun findElementPosition(pageElementToFind: PageContent): Int {
        for (position in 0 until itemCount) {
            val item = getItem(position)
            when (item) {
                is StickerContentBase -> {}
                is PageContent -> if (item.pageID!! == pageElementToFind.pageID
                    && item.kind!! == pageElementToFind.kind
                    && item.index == pageElementToFind.index
                ) {
                    return position
                }

                else -> return position
            }
        }

        return RecyclerView.NO_POSITION
    }

    public override fun onBindViewHolder(holder: PageElementViewHolder, position: Int) {
        if (presenter == null) {
            return
        }
        val item = getItem(position)
        // The casts below rely on the holder having been created for the same kind, since
        // getItemViewType derives the kind the same way. A PageContent without a kind is left
        // unbound.
        val kind = if (item is PageContent) item.kind else ContentKind.Sticker
        if (kind != null) {
            when (kind) {
                ContentKind.Image -> {
                    val holder1 = holder as PageElementImageViewHolder
                    holder1.bindPageElement(item as PageContent, longClickListener, scale)
                }

                ContentKind.Text -> {
                    val holder1 = holder as PageElementTextViewHolder
                    // Text is laid out against the scaled frame size, the same rectangle the
                    // layout manager gives this child.
                    holder1.bindContent(item as PageContent, getElementRect(position).size)
                }

                ContentKind.Sticker -> {
                    holder as PageElementStickerViewHolder
                    holder.bindSticker(item as StickerContentBase)
                }

                ContentKind.Overlay -> {
                    val holder1 = holder as PageElementOverlayViewHolder
                    holder1.showOverlay(item as PageContent)
                }

                else -> {}
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageElementViewHolder {
        // Image, Text and Overlay get their own layouts and holders. Every other code, including
        // Sticker and codes that ContentKind.get cannot resolve, falls through to the sticker
        // holder below.
        val kind = ContentKind.get(viewType)
        if (kind != null) {
            when (kind) {
                ContentKind.Image -> {
                    var v: View =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.page_element_image_page_editor, parent, false)
                    val holder: PageElementViewHolder =
                        PageElementImageViewHolder(v, scale, pageScale, presenter, libraryProvider)
                    return holder
                }

                ContentKind.Text -> {
                    var v: View =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.page_element_text_page_editor, parent, false)
                    val holder: PageElementViewHolder =
                        PageElementTextViewHolder(v, scale, pageScale, presenter, libraryProvider)
                    return holder
                }

                ContentKind.Overlay -> {
                    var v: View =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.page_element_overlay_page_editor, parent, false)
                    val holder: PageElementViewHolder =
                        PageElementOverlayViewHolder(v, scale, pageScale, presenter)
                    return holder
                }

                else -> {}
            }
        }

        var v: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.page_element_sticker_page_editor, parent, false)
        val holder: PageElementStickerViewHolder =
            PageElementStickerViewHolder(v, scale, pageScale, presenter, libraryProvider)

        holder.itemView.setOnClickListener {
            // The position is read at click time because the holder can be rebound to another
            // item. NO_POSITION means it is no longer bound, and a non-sticker item at that
            // position is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = getItem(position) as? StickerContentBase ?: return@setOnClickListener
                holder.presenterInput.showStickersScreen(item.uniqueId)
            }
        }

        return holder

    }

    /**
     * Refreshes only the first page element whose uniqueId equals the given one, ignoring case.
     * Stickers are never refreshed here, and an item that is neither type counts as a match.
     */
    fun notifyPageContentChanged(pageContent: PageContent) {
        for (position in 0 until itemCount) {
            val item = getItem(position)
            if (item !is StickerContentBase
                && (item !is PageContent || item.uniqueId.equals(
                    pageContent.uniqueId,
                    ignoreCase = true
                ))
            ) {
                notifyItemChanged(position)
                break
            }
        }
    }
}
