package com.alroro.android.photoworld.domain.logic.magicbook

// interface for a face detection preprocessor for magic book

interface IFaceDetectPreprocessor
