/*
 * Holds the online placement data the debugger shows, as plain holders nested in one class: a
 * PlcData owns its AdSourceData list, a PlcGroupData its segments, and a PlcViewData ties one
 * placement to its groups and to the group and segment currently shown. Ids, names and formats are
 * fixed at construction, while selection flags and load status can change. deepCopy lets a
 * placement's ad source selection change without touching the original. selectPlaceGroup keeps
 * only the chosen group of a row marked selected.
 */
package com.torvolia.debug.bean;

import java.util.ArrayList;
import java.util.List;

/** The online placement setup shown by the debugger: placements, their ad sources and traffic groups. */
public final class OnlinePlcInfo {

    /** One ad source of a placement, with its load state and whether the test selects it. */
    public static final class AdSourceData {
        private final int adSourceId;
        private final String adSourceName;
        private final String networkName;
        private final AdBidType bidType;
        /**
         * Starts as IDLE and changes only through setLoadStatus, or through deepCopy, which
         * carries it over to the copy.
         */
        private AdLoadStatus loadStatus = AdLoadStatus.IDLE;
        /**
         * Starts false; deepCopy copies it, so a copied placement starts with the same selection.
         */
        private boolean selected;

        public AdSourceData(int adSourceId, String adSourceName, String networkName, AdBidType bidType) {
            this.adSourceId = adSourceId;
            this.adSourceName = adSourceName;
            this.networkName = networkName;
            this.bidType = bidType;
        }

        public int getAdSourceId() {
            return adSourceId;
        }

        public String getAdSourceName() {
            return adSourceName;
        }

        public String getNetworkName() {
            return networkName;
        }

        public AdBidType getBidType() {
            return bidType;
        }

        public void setLoadStatus(AdLoadStatus loadStatus) {
            this.loadStatus = loadStatus;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** One placement and its ad sources. */
    public static final class PlcData {
        private final String placementId;
        private final String name;
        private final AdFormat format;
        /**
         * Kept as passed, not copied, so both list getters return this same list and changes made
         * through them reach this placement; it may be null, which deepCopy allows for.
         */
        private final List<AdSourceData> adSourceDataList;

        public PlcData(String placementId, String name, AdFormat format, List<AdSourceData> adSourceDataList) {
            this.placementId = placementId;
            this.name = name;
            this.format = format;
            this.adSourceDataList = adSourceDataList;
        }

        public String getPlacementId() {
            return placementId;
        }

        public String getName() {
            return name;
        }

        /** The id a placement row shows, its placement id. */
        public String getAdSourceId() {
            return placementId;
        }

        public AdFormat getFormat() {
            return format;
        }

        /**
         * Returns the same field as getFormat; OnlineAdPlcModel reads this one to build the ad
         * size parameters.
         */
        public AdFormat getAdFormat() {
            return format;
        }

        public List<AdSourceData> getAdSourceDataList() {
            return adSourceDataList;
        }

        /**
         * The same list as getAdSourceDataList.
         */
        public List<AdSourceData> getAdSourceList() {
            return adSourceDataList;
        }

        /** A copy whose ad sources can be selected without touching this one. */
        public PlcData deepCopy() {
            // A null source list becomes an empty list in the copy, so the copy never holds null.
            List<AdSourceData> copy = new ArrayList<>();
            if (adSourceDataList != null) {
                for (AdSourceData source : adSourceDataList) {
                    // Each source is rebuilt from its fields, and its load status and selection
                    // are copied afterwards, so setSelected on the copy leaves the original
                    // unchanged; names, network and bid type stay shared references.
                    AdSourceData c = new AdSourceData(source.adSourceId, source.adSourceName, source.networkName, source.bidType);
                    c.loadStatus = source.loadStatus;
                    c.selected = source.selected;
                    copy.add(c);
                }
            }
            // Id, name and format are shared as they are.
            return new PlcData(placementId, name, format, copy);
        }
    }

    /** A traffic segment of a group. */
    public static final class PlcGroupSegment {
        private final int segmentId;
        private boolean selected;

        public PlcGroupSegment(int segmentId) {
            this.segmentId = segmentId;
        }

        public int getSegmentId() {
            return segmentId;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** A traffic group of a placement and its segments. */
    public static final class PlcGroupData {
        private final int groupId;
        private final List<PlcGroupSegment> segmentList;
        private boolean selected;

        public PlcGroupData(int groupId, List<PlcGroupSegment> segmentList) {
            this.groupId = groupId;
            this.segmentList = segmentList;
        }

        public int getGroupId() {
            return groupId;
        }

        public List<PlcGroupSegment> getSegmentList() {
            return segmentList;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** What one placement row shows: its data, groups and the group and segment it is shown for. */
    public static final class PlcViewData {
        private final PlcData plcData;
        private final List<PlcGroupData> groupList;
        private final List<DebugPopWindowData.PlaceGroupData> placeGroupList;
        /**
         * groupId and segmentId start from the constructor and then follow the last group chosen
         * through selectPlaceGroup.
         */
        private int groupId;
        private int segmentId;

        public PlcViewData(PlcData plcData, List<PlcGroupData> groupList,
                           List<DebugPopWindowData.PlaceGroupData> placeGroupList, int groupId, int segmentId) {
            this.plcData = plcData;
            this.groupList = groupList;
            this.placeGroupList = placeGroupList;
            this.groupId = groupId;
            this.segmentId = segmentId;
        }

        public PlcData getPlcData() {
            return plcData;
        }

        public List<PlcGroupData> getGroupList() {
            return groupList;
        }

        public List<DebugPopWindowData.PlaceGroupData> getPlaceGroupList() {
            return placeGroupList;
        }

        public int getGroupId() {
            return groupId;
        }

        public int getSegmentId() {
            return segmentId;
        }

        /** Makes the group the one shown; false when it already is, so nothing needs reloading. */
        public boolean selectPlaceGroup(DebugPopWindowData.PlaceGroupData placeGroupData) {
            // Example: with the list [A, B] and A selected, choosing A returns false at once and
            // changes nothing.
            if (placeGroupData.isSelected()) {
                return false;
            }
            if (placeGroupList != null) {
                // Groups are compared by identity, so only the very object passed is marked:
                // choosing B sets A to false and B to true. A null list skips this loop.
                for (DebugPopWindowData.PlaceGroupData data : placeGroupList) {
                    data.setSelected(data == placeGroupData);
                }
            }
            // Needed when the chosen group is not in placeGroupList, because the loop then sets
            // nothing on it.
            placeGroupData.setSelected(true);
            // B's group and segment ids become the row's, and this is what the caller reloads for
            // when true comes back.
            groupId = placeGroupData.getGroupId();
            segmentId = placeGroupData.getSegmentId();
            return true;
        }
    }
}
