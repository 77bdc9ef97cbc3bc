package com.torvavel.weather;

/**
 * The news item menu (dialog_news_more): its actions are carried out by the host, the parent
 * fragment or the activity.
 */
public final class PagingHelper extends androidx.fragment.app.DialogFragment {

    public interface Listener {
        // NewsDetailActivity's menu has no follow action.
        default void onFollowClick() {
        }

        void showBlockDialog();
    }
}
