/*
 * Saves a list of RequestStats and loads a list back by a long id.
 */
package com.torvavel.weather;

import java.util.List;

public interface ItemStore {

   void saveItems(List<RequestStats> items);

   List<RequestStats> loadItems(long id);
}
