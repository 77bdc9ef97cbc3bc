/*
 * Shows basic debug information as a foldable list and lets the user copy an item's content by
 * long-pressing it. initPresenter builds a BasicInfoModel, creates a BasicInfoPresenter by
 * reflection with this fragment as its view, and asks it to load the info. Results arrive through
 * showFoldList, the View callback, which wraps them in a FoldListViewAdapter over the list view
 * found in bindViews. No presenter reference is kept after loading starts.
 */
package com.torvolia.debug.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.Toast
import com.torvolia.debug.R
import com.torvolia.debug.adapter.FoldListViewAdapter
import com.torvolia.debug.bean.FoldItem
import com.torvolia.debug.bean.FoldListData
import com.torvolia.debug.contract.base.IBasePresenter
import com.torvolia.debug.contract.basicinfo.BasicInfoContract
import com.torvolia.debug.contract.basicinfo.BasicInfoModel
import com.torvolia.debug.contract.basicinfo.BasicInfoPresenter
import com.torvolia.debug.fragment.base.BaseFragment
import com.torvolia.debug.util.DebugLog
import com.torvolia.debug.util.DebugCommonUtilKt.getApplicationContext
import com.torvolia.debug.util.DebugCommonUtilKt.getFormattedString
import com.torvolia.debug.view.listener.FoldItemViewClickListener
import java.lang.reflect.Constructor

class BasicInfoFragment : BaseFragment(), BasicInfoContract.View {

    private var listView: ListView? = null

    override fun getLayoutId(): Int {
        return R.layout.torvolia_debug_fg_common
    }

    override fun initPresenter() {
        super.initPresenter()

        val model = BasicInfoModel()
        var presenter: IBasePresenter? = null
        // Creates the presenter through its two-argument (view, model) constructor
        try {
            val constructors: Array<Constructor<*>> = BasicInfoPresenter::class.java.constructors
            // Picks the first public constructor with exactly two parameters; when none exists,
            // constructor is null, casting that null to the non-null IBasePresenter throws, and
            // the catch leaves presenter null.
            val constructor = constructors.firstOrNull { it.parameterTypes.size == 2 }
            DebugLog.d("PresenterFactory", "createPresenter() >>> constructor: " + constructor?.name)
            presenter = constructor?.newInstance(this, model) as IBasePresenter
        } catch (e: Throwable) {
            // Logs only the first stack frame of the failure.
            DebugLog.e("PresenterFactory", "createPresenter() >>> failed: " + e.stackTrace[0])
        }
        (presenter as BasicInfoPresenter?)?.loadBasicInfo()
    }

    override fun bindViews() {
        listView = view?.findViewById(R.id.torvolia_debug_list_view)
    }

    override fun showFoldList(foldListDataList: List<FoldListData>) {
        adjustListViewParams(foldListDataList)
        // No adapter is built while the fragment has no view.
        val context = view?.context ?: return
        val adapter = FoldListViewAdapter(context, listView, foldListDataList)
        adapter.setItemClickListener(object : FoldItemViewClickListener {
            override fun onItemLongClick(view: View?, item: FoldItem?): Boolean {
                // A null item or null content becomes an empty string, which the next check turns
                // into an unhandled long click.
                val text: CharSequence = item?.getContent() ?: ""
                // Copies the item's content to the clipboard and shows a tip
                if (text.isNotEmpty()) {
                    // Clipboard and toast failures are swallowed, and the long click is still
                    // reported as handled.
                    try {
                        val clipboardManager = getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText("Copied Text", text)
                        clipboardManager.setPrimaryClip(clipData)
                        // The !! throws when the fragment is detached; the catch below absorbs
                        // that and no tip appears.
                        val tip =  Toast.makeText(this@BasicInfoFragment.context!!.applicationContext,
                            getFormattedString(
                                R.string.torvolia_debug_copy_text_tip, item?.getTitle() ?: ""),
                            Toast.LENGTH_SHORT)
                        tip.setGravity(Gravity.CENTER, 0, 0)
                        tip.show()
                    } catch (_: Throwable) {}

                    // True tells the adapter the long click was handled.
                    return true
                }

                // Empty content is reported as not handled.
                return false
            }

            // Plain clicks do nothing on this page.
            override fun onItemClick(view: View?, item: FoldItem?) {

            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): BasicInfoFragment {
            return BasicInfoFragment()
        }
    }

}
