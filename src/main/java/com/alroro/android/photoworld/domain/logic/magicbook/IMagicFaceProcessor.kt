/*
 * Empty interface that declares no members, so implementing it requires nothing.
 */
package com.alroro.android.photoworld.domain.logic.magicbook

interface IMagicFaceProcessor {
}
