/*
 * Empty class that declares no member injection methods for this presenter.
 */
package com.alroro.android.photoworld.presentation.ui.page.editor.validity;

public final class ContentValidityWarningPresenter_MembersInjector {
}
