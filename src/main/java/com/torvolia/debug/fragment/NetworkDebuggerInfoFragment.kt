/*
 * Shows network debugger information as a foldable list whose items open a further debug page when
 * tapped. bindViews runs the base binding and then finds the list view. initPresenter calls the
 * base setup first and then returns early if the list view is missing, so bindViews must run
 * first. It then builds a DebuggerInfoModel, creates a DebuggerInfoPresenter by reflection and
 * asks it to load info from getNetworkInfo. showFoldList attaches an adapter over the results.
 */
package com.torvolia.debug.fragment

import android.view.View
import android.widget.ListView
import com.torvolia.debug.R
import com.torvolia.debug.adapter.FoldListViewAdapter
import com.torvolia.debug.bean.FoldItem
import com.torvolia.debug.bean.FoldListData
import com.torvolia.debug.contract.base.IBasePresenter
import com.torvolia.debug.contract.debuggerinfo.DebuggerInfoContract
import com.torvolia.debug.contract.debuggerinfo.DebuggerInfoModel
import com.torvolia.debug.contract.debuggerinfo.DebuggerInfoPresenter
import com.torvolia.debug.fragment.base.BaseIntegrateStatusFragment
import com.torvolia.debug.util.DebugLog
import com.torvolia.debug.view.listener.FoldItemViewClickListener
import java.lang.reflect.Constructor

class NetworkDebuggerInfoFragment : BaseIntegrateStatusFragment(), DebuggerInfoContract.View {

    private var listView: ListView? = null

    override fun getLayoutId(): Int {
        return R.layout.torvolia_debug_fg_common
    }

    override fun initPresenter() {
        super.initPresenter()
        // Skips presenter creation entirely when bindViews has not found the list view.
        listView ?: return
        val model = DebuggerInfoModel()
        var presenter: IBasePresenter? = null
        // Creates the presenter through its two-argument (view, model) constructor
        try {
            val constructors: Array<Constructor<*>> = DebuggerInfoPresenter::class.java.constructors
            // Same reflection rule as elsewhere: no two-parameter constructor leads to a caught
            // cast failure and a null presenter.
            val constructor = constructors.firstOrNull { it.parameterTypes.size == 2 }
            DebugLog.d("PresenterFactory", "createPresenter() >>> constructor: " + constructor?.name)
            presenter = constructor?.newInstance(this, model) as IBasePresenter
        } catch (e: Throwable) {
            DebugLog.e("PresenterFactory", "createPresenter() >>> failed: " + e.stackTrace[0])
        }
        (presenter as DebuggerInfoPresenter?)?.loadDebuggerInfo(getNetworkInfo())
    }

    override fun bindViews() {
        super.bindViews()
        listView = view?.findViewById(R.id.torvolia_debug_list_view)
    }

    override fun showFoldList(foldListDataList: List<FoldListData>) {
        // The !! throws when results arrive while the fragment has no view.
        val adapter = FoldListViewAdapter(view?.context!!, listView, foldListDataList)
        adapter.setItemClickListener(object : FoldItemViewClickListener {
            override fun onItemClick(view: View?, item: FoldItem?) {
                // Each tap opens debug page 4 with the tapped item, which may be null.
                openDebugPage(4, item)
            }
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(): BaseIntegrateStatusFragment {
            return NetworkDebuggerInfoFragment()
        }
    }

}
