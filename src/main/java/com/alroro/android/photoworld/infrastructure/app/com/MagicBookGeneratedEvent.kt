package com.alroro.android.photoworld.infrastructure.app.com

/**
 * A magic book was generated (magicBookId null when it failed), in the given number of seconds.
 */
class MagicBookGeneratedEvent(val magicBookId: Long?, val finished: Boolean, val seconds: Int, val errorMessage: String?)
