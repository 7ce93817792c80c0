/*
 * Declares an empty DeviceInfo class with no members or behaviour.
 */
package com.alroro.android.photoworld

class DeviceInfo
