/*
 * Main-screen view contract: ViewContract plus the login and logout callbacks that MainPresenter
 * forwards.
 */
package com.alroro.android.photoworld.main

import app.limits.ViewContract

interface MainView : ViewContract {
  fun onUserLoggedIn()
  fun onUserLoggedOut()
}
