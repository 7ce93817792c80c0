/*
 * Declares an interface with no members; UriHelper implements it.
 */
package com.alroro.android.photoworld.utils

interface IUriHelper
{
}
