// Stand-in for Play Core 1.x's ReviewManager (com.google.android.play:core), which no registry here serves: the
// in-app review flow, answered with Play Core 1.x tasks.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
