package com.alroro.android.photoworld.applinks

/** Used to mark a [IAppLinkIntentHandler] as handling screen navigation.*/
interface IScreenNavigationAppLinkHandler : IAppLinkIntentHandler
