/*
 * A marker interface for the cover preview provider that declares no members.
 */
package com.alroro.android.photoworld.presentation.ui.home

interface IProjectCoverPreviewProvider
