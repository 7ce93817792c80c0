package com.alroro.android.photoworld.domain.logic.magicbook
