/*
 * Declares no members; StickersPresenter_Factory sets the EventBus through the base presenter
 * injector.
 */
package com.alroro.android.photoworld.presentation.ui.sticker.editor.presenter;

public final class StickersPresenter_MembersInjector {}
