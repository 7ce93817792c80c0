/*
 * Injectable implementation of IUriHelper; neither declares any members.
 */
package com.alroro.android.photoworld.utils

import javax.inject.Inject

class UriHelper @Inject constructor() : IUriHelper
{
}
