/*
 * A puzzle subtype of ProductDefinitionT that adds no members of its own.
 */
package com.alroro.android.photoworld.models.productT

class PuzzleDefinitionT : ProductDefinitionT()
