package com.torvavel.weather;

/** Room DAO of the news alert records in the news database. */
public interface NewsAlertDao {
}
