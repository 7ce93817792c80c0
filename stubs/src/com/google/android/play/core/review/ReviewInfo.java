// Stand-in for Play Core 1.x's ReviewInfo (com.google.android.play:core), which no registry here serves: the token
// of a granted review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
