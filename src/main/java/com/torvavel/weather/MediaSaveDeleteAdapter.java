/*
 * Room adapter that deletes one MediaSaveData row by primary key; bind fills the only placeholder,
 * index 1, with the ChannelItem's id.
 */
package com.torvavel.weather;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
public final class MediaSaveDeleteAdapter extends EntityDeleteOrUpdateAdapter {
	@Override
	public final String createQuery() {
		return "DELETE FROM `MediaSaveData` WHERE `id` = ?";
	}

	@Override
	public final void bind(final SQLiteStatement sqliteStatement, final Object o) {
		sqliteStatement.bindLong(1, ((ChannelItem) o).id);
	}
}
