package com.alroro.android.photoworld.utils.extensions
