package com.alroro.android.photoworld.domain.creation.parser

/**
 * Declares no members, so implementations gain no contract from it.
 */
interface IPageGroupParser {

}
