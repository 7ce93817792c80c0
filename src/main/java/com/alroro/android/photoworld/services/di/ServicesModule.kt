/*
 * An empty abstract class; it declares no members and no behaviour.
 */
package com.alroro.android.photoworld.services.di

abstract class ServicesModule {

}
