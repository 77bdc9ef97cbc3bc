/*
 * Builds one collapsible section from a FoldListData: a bold title row and, below it, a vertical
 * container holding one row per FoldItem. setFoldListDataAndInitView rebuilds everything.
 * setEnableFold must be called before it for the starting folded state to honor the flag. The item
 * listener is read at click time, so it may be set before or after the build. The enableFold and
 * folded fields are shared by the build and the title's click handler.
 */
package com.torvolia.debug.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldItemViewData;
import com.torvolia.debug.bean.FoldListData;
import com.torvolia.debug.bean.FoldTitleExtraInfo;
import com.torvolia.debug.view.listener.FoldItemViewClickListener;

/**
 * One section of a fold list: a title row and one row per item (title and content). A click on the
 * title folds or unfolds the rows while folding is enabled; clicks on rows go to the listener.
 */
public final class FoldListView extends LinearLayout {
    /**
     * Read by the build to pick the starting state and by the title at each click.
     */
    private boolean enableFold = true;
    /**
     * True while the item rows are hidden; recomputed on every rebuild.
     */
    private boolean folded;
    private FoldItemViewClickListener onItemClickListener;
    /**
     * Created once and reused across rebuilds; its rows are cleared on each rebuild.
     */
    private final LinearLayout itemContainer;

    public FoldListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        itemContainer = new LinearLayout(context);
        itemContainer.setOrientation(VERTICAL);
    }

    public FoldListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldListView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setEnableFold(boolean enableFold) {
        this.enableFold = enableFold;
    }

    public final void setOnItemClickListener(FoldItemViewClickListener listener) {
        this.onItemClickListener = listener;
    }

    public final void setFoldListDataAndInitView(FoldListData data) {
        // Both levels are cleared: removeAllViews only detaches itemContainer, so without the
        // second call its old rows would come back when it is re-added.
        removeAllViews();
        itemContainer.removeAllViews();
        // Null data leaves the section empty, with no title either.
        if (data == null) {
            return;
        }
        // 16dp in pixels. The title gets half of it above and below; item rows get half on the
        // left and a quarter above and below.
        int padding = getResources().getDimensionPixelSize(R.dimen.torvolia_debug_dp_16);
        String title = data.getTitle() == null ? "" : data.getTitle();
        FoldTitleExtraInfo extraInfo = data.getExtraInfo();
        if (extraInfo != null) {
            // Example: title "Ads" with extra info named "Banner" and id 3 shows "Ads  Banner
            // (3)"; a null title leaves the two leading spaces.
            title = title + "  " + extraInfo.getName() + " (" + extraInfo.getId() + ")";
        }
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(16.0f);
        titleView.setPadding(0, padding / 2, 0, padding / 2);
        titleView.setOnClickListener(v -> {
            if (enableFold) {
                folded = !folded;
                itemContainer.setVisibility(folded ? View.GONE : View.VISIBLE);
            }
        });
        addView(titleView);
        if (data.getItems() != null) {
            for (FoldItem item : data.getItems()) {
                itemContainer.addView(createItemView(item, padding));
            }
        }
        // With folding disabled the items start open even if the data asks for folded. The
        // visibility set next must match this flag, or the first click would toggle the wrong way.
        folded = enableFold && data.getFolded();
        itemContainer.setVisibility(folded ? View.GONE : View.VISIBLE);
        addView(itemContainer);
    }

    private View createItemView(FoldItem item, int padding) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(VERTICAL);
        row.setPadding(padding / 2, padding / 4, 0, padding / 4);
        TextView titleView = new TextView(getContext());
        titleView.setText(item.getTitle());
        TextView contentView = new TextView(getContext());
        contentView.setText(item.getContent());
        FoldItemViewData viewData = item.getViewData();
        if (viewData != null) {
            // Zero means unset for each colour and size, so those keep the TextView defaults.
            // Colours are resource ids, resolved here.
            if (viewData.getTitleColor() != 0) {
                titleView.setTextColor(getResources().getColor(viewData.getTitleColor()));
            }
            if (viewData.getContentColor() != 0) {
                contentView.setTextColor(getResources().getColor(viewData.getContentColor()));
            }
            if (viewData.getTitleSize() != 0) {
                titleView.setTextSize(viewData.getTitleSize());
            }
            if (viewData.getContentSize() != 0) {
                contentView.setTextSize(viewData.getContentSize());
            }
        }
        row.addView(titleView);
        // The content view is styled either way but added only for non-empty content, so an empty
        // item shows just its title.
        if (item.getContent() != null && item.getContent().length() > 0) {
            row.addView(contentView);
        }
        row.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, item);
            }
        });
        // Without a listener the long click is not consumed; otherwise the listener's answer
        // decides.
        row.setOnLongClickListener(v -> onItemClickListener != null && onItemClickListener.onItemLongClick(v, item));
        return row;
    }
}
