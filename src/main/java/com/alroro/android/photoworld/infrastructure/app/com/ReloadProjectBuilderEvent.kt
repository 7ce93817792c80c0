/*
 * Stateless marker class with no fields or behavior beyond its type.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class ReloadProjectBuilderEvent
