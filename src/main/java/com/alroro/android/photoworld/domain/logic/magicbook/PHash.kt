/*
 * Fills a list with hashBits divided by sideLength zero entries (64 / 8 = 8) when constructed.
 * Nothing here reads the list afterwards.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

class PHash {

    // size of hashmap in bits
    private val hashBits:Int = 64
    private val sideLength = 8

    private val bits: MutableList<Int> = mutableListOf()

    init {
        val length = hashBits/sideLength
        // The inclusive range 1..8 adds exactly eight zeros.
        for (i in 1..length)
            bits.add(0)
    }
}
