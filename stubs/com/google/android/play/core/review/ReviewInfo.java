package com.google.android.play.core.review;

/** Small stand-in for Play Core's ReviewInfo: the token a review flow is launched with. */
public class ReviewInfo {
}
