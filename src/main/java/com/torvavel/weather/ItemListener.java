/*
 * Callback contract for item events (a selection query, then add, click, move, remove and update),
 * each given the SqlDriverHolder involved.
 */
package com.torvavel.weather;

public interface ItemListener {
    boolean isItemSelected(SqlDriverHolder holder);

    void onItemAdded(SqlDriverHolder holder);

    void onItemClicked(SqlDriverHolder holder);

    void onItemMoved(SqlDriverHolder holder);

    void onItemRemoved(SqlDriverHolder holder);

    void onItemUpdated(SqlDriverHolder holder);
}
