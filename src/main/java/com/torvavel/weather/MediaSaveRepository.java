package com.torvavel.weather;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import java.util.List;

/**
 * Every operation goes through DbUtils.performBlocking. Reads pass true, false and writes pass
 * false, true, so keep that pairing when adding methods.
 */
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
	public final List<ChannelItem> getByChannelId(final Long channelId) {
		LongParamQuery query = new LongParamQuery(channelId, 1);
		return (List) DBUtil.performBlocking(database, true, false, query);
	}

	@Override
	public final ChannelItem getByIds(final Long channelId, final Long mediaId) {
		TwoLongParamQuery query = new TwoLongParamQuery(0, channelId, mediaId);
		return (ChannelItem) DBUtil.performBlocking(database, true, false, query);
	}

	@Override
	public final List<ChannelItem> getAll() {
		ListAllQuery query = new ListAllQuery();
		return (List) DBUtil.performBlocking(database, true, false, query);
	}

	@Override
	public final long count() {
		CountQuery query = new CountQuery(1);
		return ((Number) DBUtil.performBlocking(database, true, false, query)).longValue();
	}

	@Override
	public final void deleteAll() {
		ClearAction action = new ClearAction(0);
		DBUtil.performBlocking(database, false, true, action);
	}

	@Override
	public final void insert(final ChannelItem item) {
		// Runs through the same performBlocking path as the other writes.
		InsertAction action = new InsertAction(1, this, item);
		DBUtil.performBlocking(database, false, true, action);
	}

	@Override
	public final void update(final ChannelItem item) {
		UpdateAction action = new UpdateAction(1, this, item);
		DBUtil.performBlocking(database, false, true, action);
	}
}
