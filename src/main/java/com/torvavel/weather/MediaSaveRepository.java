/*
 * Room-backed ChannelCache for MediaSaveData rows. Each method wraps its arguments in a
 * MediaSaveTask tagged with an operation code and runs it through DBUtil.performBlocking, which
 * blocks the caller until the database work finishes; getAll alone uses a separate
 * MediaSaveDataQuery. The task receives this repository, which gives it access to the adapters.
 */
package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import java.util.List;

public final class MediaSaveRepository implements ChannelCache {
	public final RoomDatabase database;

	public final MediaSaveInsertAdapter insertAdapter;

	public final MediaSaveUpdateAdapter updateAdapter;

	public MediaSaveRepository(final RoomDatabase database) {
		this.database = database;
		this.insertAdapter = new MediaSaveInsertAdapter();
		new MediaSaveDeleteAdapter();
		this.updateAdapter = new MediaSaveUpdateAdapter();
	}

	@Override
	public final List<ChannelItem> getByMediaId(final Long mediaId) {
		MediaSaveTask query = new MediaSaveTask(0, this, mediaId, null);
		// Reads pass true, false to run read-only and outside a transaction; the writes below pass
		// false, true to run writable inside a transaction.
		return (List) DBUtil.performBlocking(database, true, false, query);
	}

	@Override
	public final ChannelItem getByIds(final Long channelId, final Long mediaId) {
		// Code 1 carries both keys, channelId first and mediaId second, matching the method's
		// parameter order.
		MediaSaveTask query = new MediaSaveTask(1, this, channelId, mediaId);
		return (ChannelItem) DBUtil.performBlocking(database, true, false, query);
	}

	@Override
	public final List<ChannelItem> getAll() {
		MediaSaveDataQuery query = new MediaSaveDataQuery();
		return (List) DBUtil.performBlocking(database, true, false, query);
	}

	@Override
	public final long count() {
		MediaSaveTask query = new MediaSaveTask(2, this, null, null);
		return ((Number) DBUtil.performBlocking(database, true, false, query)).longValue();
	}

	@Override
	public final void deleteAll() {
		MediaSaveTask action = new MediaSaveTask(3, this, null, null);
		DBUtil.performBlocking(database, false, true, action);
	}

	@Override
	public final void insert(final ChannelItem item) {
		MediaSaveTask action = new MediaSaveTask(4, this, item, null);
		DBUtil.performBlocking(database, false, true, action);
	}

	@Override
	public final void update(final ChannelItem item) {
		MediaSaveTask action = new MediaSaveTask(5, this, item, null);
		DBUtil.performBlocking(database, false, true, action);
	}
}
