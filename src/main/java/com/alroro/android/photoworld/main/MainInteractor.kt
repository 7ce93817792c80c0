package com.alroro.android.photoworld.main

import javax.inject.Inject

class MainInteractor @Inject constructor() : IMainInteractor {

}
