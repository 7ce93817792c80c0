/*
 * Stateless marker class whose type alone carries its meaning.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class UpdateHomeScreenMagicBookEvent
