package com.alroro.android.photoworld.domain.print

interface IPrintFixer {
    fun fixPrint2():Boolean
}
