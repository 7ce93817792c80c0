/*
 * Declares an IClustererCalvinProvider implementation with no members, whose private constructor
 * and empty companion provide no way to create it.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

class ClustererCalvinProvider private constructor(

) : IClustererCalvinProvider {
    companion object {
    }
}
