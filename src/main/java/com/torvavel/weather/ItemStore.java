package com.torvavel.weather;

import java.util.List;

/**
 * Persistence contract for stored items: save a batch, load by id.
 */
public interface ItemStore {

   void saveItems(List<StoredItem> items);

   List<StoredItem> loadItems(long id);
}
