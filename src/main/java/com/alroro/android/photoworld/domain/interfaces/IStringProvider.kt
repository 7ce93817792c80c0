package com.alroro.android.photoworld.domain.interfaces

/**
 * An injectable component for fetching translated Strings and formats without strictly depending on Android Context.
 */
interface IStringProvider {
    fun getString(resId: Int, vararg args: Any): String
    /**
     * The vararg elements are typed Any, so null elements are not accepted.
     */
    fun getFormattedString(resId: Int, vararg args: Any): String

    /**
     * The string without format arguments.
     */
    fun getUnformattedString(resId: Int): String

    fun string(resId: Int): String
}
