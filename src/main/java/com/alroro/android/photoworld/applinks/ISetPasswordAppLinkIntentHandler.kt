package com.alroro.android.photoworld.applinks

/** Used to mark a [IAppLinkIntentHandler] as handling password setting.*/
interface ISetPasswordAppLinkIntentHandler : IAppLinkIntentHandler
