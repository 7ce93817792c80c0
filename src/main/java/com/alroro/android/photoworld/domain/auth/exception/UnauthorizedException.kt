/*
 * Declares an exception type that carries no message or cause; only its type is meaningful.
 */
package com.alroro.android.photoworld.domain.auth.exception

class UnauthorizedException : Exception()
