/*
 * A marker interface for the home screen view that declares no members.
 */
package com.alroro.android.photoworld.presentation.ui.home

interface IHomeScreenView
