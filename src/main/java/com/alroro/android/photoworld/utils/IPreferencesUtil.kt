/*
 * Declares an interface with no members for implementers to supply.
 */
package com.alroro.android.photoworld.utils

interface IPreferencesUtil
{
}
