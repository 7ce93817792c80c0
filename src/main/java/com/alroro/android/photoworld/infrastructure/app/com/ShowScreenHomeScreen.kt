/*
 * Serializable set of home screen options; defaults are version validation on, splash wait on, no
 * scroll to top, no login screen and an empty group id.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import java.io.Serializable

/**
 * Event to show the home screen
 */
class ShowScreenHomeScreen : Serializable {

    var isValidateUserAppVersion = true
        private set
    var saleItemGroupId: String = ""
        private set
    /**
     * This is the only option that stays publicly settable after construction; the others have
     * private setters or no public setter.
     */
    var waitForSplashScreenIfAvailable = true
    private var scrollToTop = false
    var isShowLogInScreen = false
        private set

    constructor()

    /**
     * Each secondary constructor overrides a different subset; for example, (false, true) turns
     * validation off and scrolling on, and the other defaults stay.
     */
    constructor(validateUserAppVersion: Boolean, scrollToTop: Boolean) {
        this.scrollToTop = scrollToTop
        isValidateUserAppVersion = validateUserAppVersion
    }

    constructor(showLogInScreen: Boolean) {
        isShowLogInScreen = showLogInScreen
    }

    /**
     * Opening a specific group also forces scroll to top and turns version validation off.
     */
    constructor(saleItemGroupId: String) {
        scrollToTop = true
        isValidateUserAppVersion = false
        this.saleItemGroupId = saleItemGroupId
    }

    fun scrollToTop(): Boolean = scrollToTop
}
