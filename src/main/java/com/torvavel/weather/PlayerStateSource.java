/*
 * Read-only view of a player's state, made of boolean checks plus integers for the playback state
 * and the repeat mode. The nested PlayerEventListener receives the source itself in every
 * callback, so a listener can query the current state directly. onSeek is overloaded for int,
 * long, TextSpan and boolean arguments.
 */
package com.torvavel.weather;

public interface PlayerStateSource {
    boolean isBuffering();

    boolean isEnded();

    int getPlaybackState();

    int getRepeatMode();

    boolean isPaused();

    boolean isPlaying();

    boolean isReady();

    boolean isSeeking();

    interface PlayerEventListener {
        void onEnded(PlayerStateSource playerStateSource);

        void onPlaybackStateChanged(PlayerStateSource playerStateSource);

        void onReady(PlayerStateSource playerStateSource);

        void onReadyAt(PlayerStateSource playerStateSource, int i);

        void onSeek(PlayerStateSource playerStateSource);

        void onSeek(PlayerStateSource playerStateSource, int i);

        void onSeek(PlayerStateSource playerStateSource, int i, int i2);

        void onSeek(PlayerStateSource playerStateSource, int i, int i2, int i3);

        void onSeek(PlayerStateSource playerStateSource, long j);

        void onSeek(PlayerStateSource playerStateSource, long j, long j2);

        void onSeek(PlayerStateSource playerStateSource, TextSpan textSpan);

        void onSeek(PlayerStateSource playerStateSource, boolean z);

        void onRepeatModeChanged(PlayerStateSource playerStateSource);
    }
}
