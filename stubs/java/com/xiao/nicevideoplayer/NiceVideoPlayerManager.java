package com.xiao.nicevideoplayer;

/** Stand-in for the NiceVideoPlayer library's manager: tracks the one current player. */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return current;
    }

    /** Releases a different previously current player first. */
    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) {
            releaseNiceVideoPlayer();
        }
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            NiceVideoPlayer old = current;
            current = null;
            old.release();
        }
    }

    /**
     * The library also pauses a player buffering in play and resumes one buffering in pause; here
     * only plain playing and paused count.
     */
    public void suspendNiceVideoPlayer() {
        if (current != null && current.getCurrentState() == NiceVideoPlayer.STATE_PLAYING) {
            current.pause();
        }
    }

    public void resumeNiceVideoPlayer() {
        if (current != null && current.getCurrentState() == NiceVideoPlayer.STATE_PAUSED) {
            current.restart();
        }
    }

    /** The stand-in has no full-screen mode to leave. */
    public boolean onBackPressd() {
        return false;
    }
}
