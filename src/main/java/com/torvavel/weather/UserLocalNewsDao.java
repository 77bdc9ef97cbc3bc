package com.torvavel.weather;

/** Room DAO of the news kept locally for the user in the news database. */
public interface UserLocalNewsDao {
}
