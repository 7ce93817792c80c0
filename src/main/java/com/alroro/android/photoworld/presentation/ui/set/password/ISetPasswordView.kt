/*
 * View contract for the set-password screen, adding nothing to ViewContract.
 */
package com.alroro.android.photoworld.presentation.ui.set.password

import app.limits.ViewContract

interface ISetPasswordView : ViewContract
