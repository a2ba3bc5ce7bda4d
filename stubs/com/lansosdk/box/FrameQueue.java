package com.lansosdk.box;

/**
 * Stand-in for the LanSong SDK's FrameQueue (SDK not served here): part of the video
 * renderer and native engine, reduced to the members the tree calls; it holds no engine and draws nothing.
 */
public class FrameQueue {
    public FrameQueue(int a0) {
    }
    public FrameQueue(int a0, int a1) {
    }
    public boolean hasFrame() {
        return false;
    }
    public com.lansosdk.box.PooledFrame peekFrame() {
        return null;
    }
    public void releaseFrame() {
    }
    public void clear() {
    }
    public boolean canPush() {
        return false;
    }
    public void push(byte[] a0, long a1) {
    }
    public void push(byte[] a0, long a1, int a2) {
    }
    public com.lansosdk.box.PooledFrame acquire() {
        return null;
    }
    public void release() {
    }
    public void destroy() {
    }
    public boolean canAccept() {
        return false;
    }
}
