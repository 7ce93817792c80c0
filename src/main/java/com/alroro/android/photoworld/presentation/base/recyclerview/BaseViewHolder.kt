/*
 * Minimal ViewHolder that both base adapters create and bind; subclasses may extend it.
 */
package com.alroro.android.photoworld.presentation.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
