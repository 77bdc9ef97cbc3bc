package com.torvavel.weather;

/**
 * Plain mutable holder whose fields start as null and 0. A row of the news detail's list: size 0
 * the article, 1 its related block (both of current), 2 a news of the list below them (news).
 */
public final class PendingState {
 public NewsDetailData current;
    public int size;
    public NewsData news;

}
