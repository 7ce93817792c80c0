/*
 * Serializable enum naming three argument kinds: integer, string and enum.
 */
package com.alroro.photoworld.android.annotation

import java.io.Serializable

enum class ArgumentType : Serializable { INT, STRING, ENUM }
