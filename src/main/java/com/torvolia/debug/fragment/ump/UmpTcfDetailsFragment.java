/*
 * Shows the details text of one UMP TCF fold item and can export it for sharing. initData copies
 * the item's view-data details into a TextView bound by bindViews. createShareBean turns the
 * item's title and that TextView's current text into a one-entry JSON string.
 */
package com.torvolia.debug.fragment.ump;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.torvolia.debug.R;
import com.torvolia.debug.bean.DebuggerShareBean;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldItemViewData;

import org.json.JSONObject;

public final class UmpTcfDetailsFragment extends BaseUmpFragment {
    public static final Companion Companion = new Companion(null);
    private TextView detailsView;

    @Override
    public DebuggerShareBean createShareBean() {
        // Example: title "Purpose" and text "Allowed" give {"Purpose":"Allowed"}; a missing item
        // or title gives key "", and a missing view or text gives value "".
        try {
            JSONObject json = new JSONObject();
            FoldItem item = getFoldItem();
            String details = null;
            String key;
            if (item != null) {
                key = item.getTitle();
            } else {
                key = null;
            }
            if (key == null) {
                key = "";
            }
            TextView detailsView = this.detailsView;
            if (detailsView != null) {
                CharSequence text = detailsView.getText();
                if (text != null) {
                    details = text.toString();
                }
            }
            json.put(key, details != null ? details : "");
            return new DebuggerShareBean(json.toString());
        } catch (Throwable e) {
            // JSONObject.put can throw the checked JSONException; it is rethrown unchanged rather
            // than wrapped.
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.torvolia_debug_fg_ump_tcf_details;
    }

    @Override
    public void initData() {
        super.initData();
        TextView detailsView = this.detailsView;
        if (detailsView != null) {
            FoldItem item = getFoldItem();
            FoldItemViewData viewData;
            String details;
            // A null item or null view data falls back to empty text, so the view is cleared
            // rather than keeping its old text.
            if (item != null && (viewData = item.getViewData()) != null) {
                details = viewData.getDetails();
            } else {
                details = null;
            }
            detailsView.setText(details == null ? "" : details);
        }
    }

    @Override
    public void bindViews() {
        View view = getView();
        // Null when the view isn't created; initData and createShareBean then skip the text.
        detailsView = (TextView) (view != null ? view.findViewById(R.id.torvolia_debug_tv_details) : null);
    }

    public static final BaseUmpFragment create() {
        return Companion.create();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so thrown leaves unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(e), and the method never returns.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final BaseUmpFragment create() {
            return new UmpTcfDetailsFragment();
        }

        private Companion() {}
    }
}
