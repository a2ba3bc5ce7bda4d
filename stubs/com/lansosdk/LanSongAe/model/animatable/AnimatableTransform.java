package com.lansosdk.LanSongAe.model.animatable;

/**
 * Stand-in for the LanSong SDK's AnimatableTransform (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class AnimatableTransform {
}
