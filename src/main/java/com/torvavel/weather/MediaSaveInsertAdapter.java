/*
 * Room insert adapter for MediaSaveData: bind copies a ChannelItem's fields into the six
 * placeholders in the query's column order, and INSERT OR REPLACE overwrites any row whose key
 * already exists.
 */
package com.torvavel.weather;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
public final class MediaSaveInsertAdapter extends EntityInsertAdapter {
	@Override
	public final String createQuery() {
		// nullif turns an id of 0 into NULL, so an item with id 0 is inserted without an explicit
		// key.
		return "INSERT OR REPLACE INTO `MediaSaveData` (`id`,`channelId`,`mediaName`,`mediaId`,`mediaIconUrl`,`isFollowing`) VALUES (nullif(?, 0),?,?,?,?,?)";
	}

	@Override
	public final void bind(final SQLiteStatement sqliteStatement, final Object o) {
		final ChannelItem item = (ChannelItem) o;
		sqliteStatement.bindLong(1, item.id);
		if (item.channelId == null) {
			sqliteStatement.bindNull(2);
		} else {
			sqliteStatement.bindLong(2, item.channelId);
		}
		if (item.mediaName == null) {
			sqliteStatement.bindNull(3);
		} else {
			sqliteStatement.bindText(3, item.mediaName);
		}
		if (item.mediaId == null) {
			sqliteStatement.bindNull(4);
		} else {
			sqliteStatement.bindLong(4, item.mediaId);
		}
		if (item.mediaIconUrl == null) {
			sqliteStatement.bindNull(5);
		} else {
			sqliteStatement.bindText(5, item.mediaIconUrl);
		}
		int n;
		// SQLite has no boolean type, so isFollowing is stored as 1 or 0.
		if (item.isFollowing) {
			n = 1;
		} else {
			n = 0;
		}
		sqliteStatement.bindLong(6, n);
	}
}
