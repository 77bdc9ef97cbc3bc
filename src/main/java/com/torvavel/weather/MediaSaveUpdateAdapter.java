/*
 * Room update adapter that rewrites every MediaSaveData column of the row matching a ChannelItem's
 * id, binding nullable fields as SQL NULL.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class MediaSaveUpdateAdapter extends EntityDeleteOrUpdateAdapter {
	@Override
	public final String createQuery() {
		// OR ABORT makes a constraint violation abort this statement and undo its changes.
		return "UPDATE OR ABORT `MediaSaveData` SET `id` = ?,`channelId` = ?,`mediaName` = ?,`mediaId` = ?,`mediaIconUrl` = ?,`isFollowing` = ? WHERE `id` = ?";
	}

	@Override
	public final void bind(final SQLiteStatement sqliteStatement, final Object o) {
		final ChannelItem channelItem = (ChannelItem) o;
		sqliteStatement.bindLong(1, channelItem.id);
		if (channelItem.channelId == null) {
			sqliteStatement.bindNull(2);
		} else {
			sqliteStatement.bindLong(2, channelItem.channelId);
		}
		if (channelItem.mediaName == null) {
			sqliteStatement.bindNull(3);
		} else {
			sqliteStatement.bindText(3, channelItem.mediaName);
		}
		if (channelItem.mediaId == null) {
			sqliteStatement.bindNull(4);
		} else {
			sqliteStatement.bindLong(4, channelItem.mediaId);
		}
		if (channelItem.mediaIconUrl == null) {
			sqliteStatement.bindNull(5);
		} else {
			sqliteStatement.bindText(5, channelItem.mediaIconUrl);
		}
		sqliteStatement.bindLong(6, channelItem.isFollowing ? 1L : 0L);
		// The id fills both the SET and WHERE placeholders, so the key stays unchanged: an item
		// with id 7 binds 7 at indexes 1 and 7.
		sqliteStatement.bindLong(7, channelItem.id);
	}
}
