package com.alroro.android.photoworld.applinks

/** Used to mark a [IAppLinkIntentHandler] as handling order processing flow.*/
interface IOrderProcessingAppLinkIntentHandler : IAppLinkIntentHandler
