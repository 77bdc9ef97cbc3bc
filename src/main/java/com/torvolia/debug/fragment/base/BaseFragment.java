package com.torvolia.debug.fragment.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvolia.debug.R;
import com.torvolia.debug.adapter.FoldListViewAdapter;

import com.torvolia.debug.bean.DebuggerShareBean;
import com.torvolia.debug.bean.FoldItem;
import com.torvolia.debug.bean.FoldListData;

import org.json.JSONObject;

import java.util.List;

/**
 * Base of the debugger pages: inflates getLayoutId, then runs bindViews, initView, initData and
 * initPresenter. The fold list a page shows is what its share button sends.
 */
public abstract class BaseFragment extends Fragment {
    private List<FoldListData> foldListDataList;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        initView();
        initData();
        initPresenter();
    }

    public void bindViews() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initPresenter() {
    }

    public final List<FoldListData> getFoldListDataList() {
        return foldListDataList;
    }

    public final void setFoldListDataList(List<FoldListData> foldListDataList) {
        this.foldListDataList = foldListDataList;
    }

    /** Keeps the folds and shows them in the page's list (torvolia_debug_list_view). */
    public void showFoldList(List<FoldListData> foldListDataList) {
        setFoldListDataList(foldListDataList);
        View view = getView();
        if (view != null) {
            new FoldListViewAdapter(view.getContext(), (ListView) view.findViewById(R.id.torvolia_debug_list_view), foldListDataList);
        }
    }

    /** Keeps the list the page is about to show, which is what its share button sends. */
    public final void adjustListViewParams(List<FoldListData> foldListDataList) {
        setFoldListDataList(foldListDataList);
    }

    /** The fold list as JSON, section title to {row title: row content}; null when there is none. */
    public DebuggerShareBean createShareBean() {
        List<FoldListData> dataList = foldListDataList;
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            for (FoldListData data : dataList) {
                JSONObject section = new JSONObject();
                for (FoldItem item : data.getItems()) {
                    section.put(String.valueOf(item.getTitle()), String.valueOf(item.getContent()));
                }
                json.put(String.valueOf(data.getTitle()), section);
            }
            return new DebuggerShareBean(json.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
