/*
 * Pairs a selected package, readable from outside, with a mutable add-on list that stays private
 * to the instance.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.domain.estimate.PsoPackage
import com.alroro.android.photoworld.domain.estimate.PsoPackageAddon

class ChosenPackageEvent(val packageT: PsoPackage, private val addOnsList: MutableList<PsoPackageAddon>)
