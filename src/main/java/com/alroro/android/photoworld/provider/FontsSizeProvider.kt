package com.alroro.android.photoworld.provider

import com.alroro.android.photoworld.logger.Logger
import javax.inject.Inject

/**
 * FontsSizeProvider
 *  1. Calculates display font sizes by dividing logical font sizes by the magic constant.
 *  2. Provides collection of valid font sizes, going down to [minFontSize] and up
 *      to [maxFontSize] while the text height stays below [FontSizeData.maxTextHeight].
 */
internal class FontsSizeProvider @Inject constructor() :
    IFontsSizeProvider {

    /**
     * Map to contain display values as keys and our app logical values as values
     */
    private val displayToLogicalSizes = hashMapOf<Int, Int>()

    /**
     * Min font that is allowed to insert
     */
    private val minFontSize = 8

    /**
     * Max font that is allowed to insert
     */
    private val maxFontSize = 150

    /**
     * Magic constant used for conversion
     */
    private val scaleFactor = 3.5277777777777777

    /**
     * Step for expanding range
     */
    private val fontStep = 4

    /**
     * Triple of logical current logical font size, next logical font size and corresponding display size
     */
    private data class FontSizeState(
        val currentLogicalFontSize: Int
    ) {
        /**
         * Set in createFontSizeState right after construction; 0 until then.
         */
        var nextLogicalFontSize: Int = 0
        var displayFontSize: Int = 0
    }

    /**
     * Create desired [FontSizeState] object and add its [FontSizeState.displayFontSize]
     * to [sizesList] and [displayToLogicalSizes]
     */
    private fun createFontSizeState(
        logicalFontSize: Int,
        step: Int,
        sizesList: MutableList<Int>
    ): FontSizeState {
        // Example: logical 42 gives 42 / 3.5278 = 11.9, then 5.95 rounds to 6, so display 12.
        val displayFontSize = toDisplayFontSize(logicalFontSize)
        return FontSizeState(logicalFontSize).apply {
            /*
                1. change current logical font size to next according to the provided step,
                2. add corresponding display font size for logical font size to the list.
             */
            nextLogicalFontSize = logicalFontSize + step
            displayFontSize.let {
                this.displayFontSize = it
                // additional check to not add equal values
                if (!sizesList.contains(it)) {
                    Logger.logInfo(
                        "calcDisplayFontSize",
                        "Added font -> display: ${this.displayFontSize}, logical current -> ${this.currentLogicalFontSize}, logical next -> ${this.nextLogicalFontSize}"
                    )
                    sizesList.add(it)
                    // The map lives across calls, so the first logical size stored for a display
                    // size is kept for later calls too.
                    if (!displayToLogicalSizes.containsKey(it)) {
                        displayToLogicalSizes[it] = logicalFontSize
                    }
                }
            }
        }
    }

    /**
     * Check if provided [ourFontSize] stays below allowed [fontSizeData.maxTextHeight]
     */
    private fun isWithinMaxTextHeight(ourFontSize: Int, fontSizeData: FontSizeData): Boolean {
        fontSizeData.paint.textSize = ourFontSize.toFloat()
        // ascent is negative, so descent - ascent is the full line height; it must be strictly
        // below maxTextHeight.
        return fontSizeData.paint.fontMetricsInt.let {
            (it.descent - it.ascent) < fontSizeData.maxTextHeight
        }
    }

    /**
     * Converts from (pt) to display (px) font size, rounded to an even value.
     */
    override fun toDisplayFontSize(ourFontSize: Int): Int {
        // Halving, rounding and doubling gives the nearest even value; Math.round on a Double
        // returns Long, hence toInt.
        return scaleFactor.let { coef ->
            Math.round(ourFontSize / coef / 2.0).toInt() * 2
        }
    }

    /**
     * Collects display [Int] font sizes:
     * 1. Going down until [minFontSize] is reached
     * 2. Going up until [maxFontSize] is reached
     * 3. Correct in terms of their height
     */
    private fun collectDisplayFontSizes(fontSizeData: FontSizeData): List<Int> {
        val displayFontSizes = mutableListOf<Int>()
        /*
        expand range down from the default size
        to add min font size to the range.
        */
        var currentState = createFontSizeState(
            fontSizeData.defaultFontSize,
            -fontStep,
            displayFontSizes
        )
        // The size that first drops to 8 or below has already been added, so the list can go below
        // minFontSize. If the default is already at or below 8, no smaller sizes are added.
        while (currentState.displayFontSize > minFontSize) {
            currentState = createFontSizeState(
                currentState.nextLogicalFontSize,
                -fontStep, displayFontSizes
            )
        }
        /*
        continue expanding range up from the default size.
        Max is any size that doesn't exceed fontSizeData.maxTextHeight
         */
        currentState = createFontSizeState(
            fontSizeData.defaultFontSize,
            fontStep,
            displayFontSizes
        )
        // Height is checked for the next size before it is added, and the default itself is never
        // checked. The last size added can reach or pass maxFontSize.
        while (isWithinMaxTextHeight(currentState.nextLogicalFontSize, fontSizeData)
            && currentState.displayFontSize < maxFontSize
        ) {
            currentState = createFontSizeState(
                currentState.nextLogicalFontSize,
                fontStep, displayFontSizes
            )
        }
        // Unsorted: the descending run comes first, then the ascending run, with the default size
        // added once.
        return displayFontSizes
    }

    /**
     * Provides display [Int] font sizes list that are valid in terms of our logic
     * and can be shown on device's display.
     */
    override fun provideDisplayFontSizes(fontSizeData: FontSizeData): List<Int> {
        // Sizes from this call become available to toLogicalFontSize; unknown display sizes map to
        // 0 there.
        return collectDisplayFontSizes(fontSizeData).sortedBy { it }
    }

    fun provideDisplayFontSizesDesc(fontSizeData: FontSizeData): List<Int> {
        return provideDisplayFontSizes(fontSizeData).sortedByDescending { it }
    }

    /**
     * Converts from display (px) to our logic (pt) font size.
     */
    override fun toLogicalFontSize(displayFontSize: Int) =
        displayToLogicalSizes[displayFontSize] ?: 0
}
