package com.torvavel.weather;

/**
 * Actions of the news item menu that its host carries out.
 */
public final class PagingHelper {

    public interface Listener {
        void onFollowClick();

        void showBlockDialog();
    }
}
