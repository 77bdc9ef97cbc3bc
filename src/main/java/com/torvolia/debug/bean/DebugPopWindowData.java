package com.torvolia.debug.bean;

import com.torvolia.debug.R;

/** What the debugger's popup lists show. */
public final class DebugPopWindowData {

    private DebugPopWindowData() {
    }

    /** One traffic group (and segment) of a placement in the group popup. */
    public static final class PlaceGroupData {
        private final String name;
        private final int groupId;
        private final int segmentId;
        private boolean selected;

        public PlaceGroupData(String name, int groupId, int segmentId, boolean selected) {
            this.name = name;
            this.groupId = groupId;
            this.segmentId = segmentId;
            this.selected = selected;
        }

        public final String getName() { return name; }
        public final int getGroupId() { return groupId; }
        public final int getSegmentId() { return segmentId; }
        public final boolean isSelected() { return selected; }
        public final void setSelected(boolean selected) { this.selected = selected; }

        /** The row colour of the selected group. */
        public final int getSelectedColorRes() { return R.color.torvolia_debug_E0E0E0; }

        /** The row colour of the other groups. */
        public final int getNormalColorRes() { return R.color.torvolia_debug_F8F8F9; }
    }
}
