/*
 * Screen-scoped ViewModel with an injectable constructor; it holds no state.
 */
package com.alroro.android.photoworld.main

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MainActivityViewModel @Inject constructor() : ViewModel()
