package com.torvavel.weather;

/** Room DAO of the user's operations on news (likes, follows) in the news database. */
public interface UserOperateDao {
}
