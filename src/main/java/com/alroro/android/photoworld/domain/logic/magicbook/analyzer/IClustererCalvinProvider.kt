/*
 * Declares a marker interface with no members.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

interface IClustererCalvinProvider
