/*
 * A home list entry made of a kind tag and a mutable, untyped payload.
 */
package com.alroro.android.photoworld.presentation.ui.home

import com.alroro.android.photoworld.enums.HomeItemKind

class HomeItem (val kind: HomeItemKind,  var itemObject: Any?)
