package com.torvavel.weather;

import java.util.List;

/** Room DAO of the user's operations on news (likes, follows) in the news database. */
public interface UserOperateDao {
    TimingStats find(long newsId, long channelId, long sourceId, int actionType);

    void delete(TimingStats operateData);

    List queryAll();

    List queryPending();

    void insertAll(List<TimingStats> datas);

    void insert(TimingStats operateData);

    void updateAll(List<TimingStats> datas);

    void update(TimingStats operateData);
}
