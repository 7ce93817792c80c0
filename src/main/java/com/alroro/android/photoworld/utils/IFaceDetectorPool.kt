/*
 * Declares an interface with no members, so implementers supply no methods.
 */
package com.alroro.android.photoworld.utils

interface IFaceDetectorPool
{
}
