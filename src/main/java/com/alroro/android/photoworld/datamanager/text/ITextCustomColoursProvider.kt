package com.alroro.android.photoworld.datamanager.text

/**
 * Answers whether a colour value belongs to the set of custom colours.
 */
interface ITextCustomColoursProvider {

    /**
     * @param colour a colour to be validated against custom colours range
     * @return <code>true</code> if given colour is within custom set of available
     * colours, <code>false</code> otherwise
     */
    fun isCustomColour(colour: Int): Boolean
}
