/*
 * Declares an empty class with no members or behaviour.
 */
package com.alroro.android.photoworld.domain.config.models

class PsoClientConfig
