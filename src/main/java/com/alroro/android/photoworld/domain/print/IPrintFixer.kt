/*
 * Exposes a single parameterless operation, fixActiveOrderPrint, that returns a Boolean.
 */
package com.alroro.android.photoworld.domain.print

interface IPrintFixer {
    fun fixActiveOrderPrint():Boolean
}
