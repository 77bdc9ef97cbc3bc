/*
 * Observer that routes each emitted value to a fragment by kind. Kind 0 toggles a
 * ChannelFragment's refresh layout from a ForecastItem's kind. Every other kind applies a
 * PlaceChangeEvent to a HomeFragment's city list, page fragments, page dots and pager. The
 * fragment is cast inside onChanged, so a mismatched kind and fragment throws ClassCastException
 * on the first update. City events edit the cities list and pageFragments the same way, keeping
 * their indexes aligned before the pager is rebuilt.
 */
package com.torvavel.weather;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TabEventDispatcher implements Observer {

    public final androidx.fragment.app.Fragment target;

    public final int kind;

    public TabEventDispatcher(androidx.fragment.app.Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A null value throws here as soon as its kind is read.
                ForecastItem forecastItem = (ForecastItem) obj;
                SmartRefreshLayout smartRefreshLayout = ((ChannelBinding) ((ChannelFragment) this.target).binding).refreshLayout;
                // Kind 0 enables refresh and load more. Kinds 2 and 4 enable refresh only, kinds 1
                // and 3 neither. Other kinds leave the layout untouched. (F3g of the first commit is
                // taken as the refresh switch; lwTF and VB are what setEnableLoadMore sets.)
                int i = forecastItem.kind;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            smartRefreshLayout.setEnableRefresh(true);
                            smartRefreshLayout.setEnableLoadMore(false);
                            return;
                        }
                        if (i != 3) {
                            if (i == 4) {
                                smartRefreshLayout.setEnableRefresh(true);
                                smartRefreshLayout.setEnableLoadMore(false);
                                return;
                            }
                            return;
                        }
                    }
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableLoadMore(false);
                    return;
                } else {
                    smartRefreshLayout.setEnableRefresh(true);
                }
                smartRefreshLayout.setEnableLoadMore(true);
                return;
            default:
                PlaceChangeEvent cityChange = (PlaceChangeEvent) obj;
                HomeFragment folderDetailFragment = (HomeFragment) this.target;
                // Throws NullPointerException if the target fragment is null.
                folderDetailFragment.getClass();
                // A null event is ignored.
                if (cityChange != null) {
                    PlaceAction cityAction = PlaceAction.ADD;
                    PlaceAction cityAction2 = cityChange.action;
                    CityProvider city = cityChange.place;
                    if (cityAction2 == cityAction) {
                        PushTokenManager.fetchToken(false);
                        CityListOps.add(folderDetailFragment.cities, city);
                        // With no pages yet, updateCityList is called instead of adding one page,
                        // one dot and rebuilding the pager.
                        if (folderDetailFragment.pageFragments.isEmpty()) {
                            folderDetailFragment.updateCityList();
                        } else {
                            CityListOps.addPage(folderDetailFragment.pageFragments, folderDetailFragment.cities, city);
                            folderDetailFragment.addCityDot(1);
                            folderDetailFragment.setupPager();
                        }
                        // Shows the added city's position; indexOf gives -1 if the city is not in
                        // the list.
                        folderDetailFragment.switchPage(folderDetailFragment.cities.indexOf(city));
                        return;
                    }
                    if (cityAction2 == PlaceAction.DELETE) {
                        PushTokenManager.fetchToken(false);
                        List<CityProvider> list = folderDetailFragment.cities;
                        // The index is read before removal because the page fragment and dot at
                        // that same position go too; -1 means the city was not listed.
                        int indexOf = (list == null || list.isEmpty()) ? -1 : list.indexOf(city);
                        List<CityProvider> list2 = folderDetailFragment.cities;
                        if (list2 != null) {
                            list2.remove(city);
                        }
                        if (indexOf != -1) {
                            ArrayList arrayList = folderDetailFragment.pageFragments;
                            // Pages are removed only when the page list is non-empty, but the dot
                            // at the index is always removed, so dots must match cities in count
                            // and order.
                            if (arrayList != null && !arrayList.isEmpty()) {
                                arrayList.remove(indexOf);
                            }
                            ((TitleMainBinding) ((ForecastScreen) folderDetailFragment.binding).mainCore.titleBar).dotLayout.removeViewAt(indexOf);
                            folderDetailFragment.setupPager();
                        }
                        // Shows the previous page; for example deleting index 3 shows 2, and
                        // deleting index 0 stays on 0.
                        folderDetailFragment.switchPage(indexOf != 0 ? indexOf - 1 : 0);
                        return;
                    }
                    if (cityAction2 == PlaceAction.SWAP) {
                        // Pages are moved with adjacent swaps that carry the page at fromIndex to
                        // toIndex. For example, 1 to 3 swaps (1,2) then (2,3), so pages 2 and 3
                        // each shift down by one.
                        int i2 = cityChange.fromIndex;
                        int i3 = cityChange.toIndex;
                        CityListOps.move(folderDetailFragment.cities, i2, i3);
                        ArrayList arrayList2 = folderDetailFragment.pageFragments;
                        // A list with fewer than two pages needs no reordering.
                        if (arrayList2 != null && arrayList2.size() >= 2) {
                            if (i2 < i3) {
                                while (i2 < i3) {
                                    int i4 = i2 + 1;
                                    Collections.swap(arrayList2, i2, i4);
                                    i2 = i4;
                                }
                            } else {
                                // Moving backwards, for example 3 to 1, swaps (3,2) then (2,1).
                                for (int i5 = i2; i5 > i3; i5--) {
                                    Collections.swap(arrayList2, i5, i5 - 1);
                                }
                            }
                        }
                        folderDetailFragment.setupPager();
                        return;
                    }
                    if (cityAction2 == PlaceAction.MAIN) {
                        int i6 = cityChange.index;
                        CityListOps.moveToFirst(i6, folderDetailFragment.cities);
                        ArrayList arrayList3 = folderDetailFragment.pageFragments;
                        if (arrayList3 != null && arrayList3.size() >= 2) {
                            // The chosen page trades places with page 0 in one swap; for example
                            // index 2 turns order (0,1,2) into (2,1,0).
                            Collections.swap(arrayList3, 0, i6);
                        }
                        folderDetailFragment.setupPager();
                        return;
                    }
                    if (cityAction2 == PlaceAction.CLICK) {
                        // CLICK only changes the visible page; the lists and the pager are
                        // untouched.
                        folderDetailFragment.switchPage(cityChange.index);
                    }
                }
                return;
        }
    }
}
