package com.alroro.android.photoworld.datamanager.text

import javax.inject.Inject

/**
 * Checks colours against an injected set of custom colours
 */
class TextCustomColoursProvider @Inject constructor(
    private val customColours: List<Int>
): ITextCustomColoursProvider {

    /**
     * @param colour a colour to be validated against custom colours range
     * @return <code>true</code> if given colour is within custom set of available
     * colours, <code>false</code> otherwise
     */
    override fun isCustomColour(colour: Int): Boolean = customColours.any { it == colour }
}
