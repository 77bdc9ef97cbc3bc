package com.torvavel.weather;

import java.util.List;

/** Room DAO of the EarthquakeData table; EarthquakeDaoImpl implements it. */
public interface EarthquakeDao {
    void insertAll(List<EarthquakeData> list);

    int countSince(long since);

    List<EarthquakeData> getAll();

    List<EarthquakeData> getSince(long since);

    void deleteAll();

    void deleteBefore(long time);
}
