package com.alroro.android.photoworld.domain.interfaces

/**
 * SupportInfoLogic refers the business logic for all user helping.
 */
interface ISupportInfoLogic {
}
