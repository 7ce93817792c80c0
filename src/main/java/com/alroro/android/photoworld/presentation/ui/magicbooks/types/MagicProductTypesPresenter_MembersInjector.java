/*
 * Declares an empty final class for the product types presenter.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.types;

public final class MagicProductTypesPresenter_MembersInjector {}
