package com.torvavel.weather;

/** Row of the UserLocalNewsData table: the user's block and like marks on one news item. */
public final class Entity {
    public final long id;
    public final long newsId;
    public final long updatedTime;
    public final boolean blocked;
    public final boolean like;

    public Entity(long id, long newsId, long updatedTime, boolean blocked, boolean like) {
        this.id = id;
        this.newsId = newsId;
        this.updatedTime = updatedTime;
        this.blocked = blocked;
        this.like = like;
    }
}
