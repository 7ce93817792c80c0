/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.di

abstract class BuilderViewModule
