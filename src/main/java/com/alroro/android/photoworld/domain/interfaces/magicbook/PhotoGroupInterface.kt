/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.alroro.android.photoworld.domain.interfaces.magicbook

interface PhotoGroupInterface
