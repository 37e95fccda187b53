/*
 * Shows a non-cancelable dialog that lists stores, lets the user sort them by code or by name, and
 * passes the tapped store's code and name to the callback. The radio group's listener is the only
 * place that sorts. The sort-title chooser and the saved preference just check a radio button. The
 * listener then saves the choice, sorts, moves the "9999" entry to the top and gives the adapter a
 * fresh copy. Picking a store or pressing cancel dismisses the dialog.
 */
package com.norretix.cloud.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.norretix.cloud.App
import com.norretix.cloud.Constants
import com.norretix.cloud.R
import com.norretix.cloud.adapter.StoreSelectAdapter
import com.norretix.cloud.dialog.SortDialog.SortType
import com.norretix.cloud.network.model.Store
import java.util.Collections

class StoreListDialog(
    val context: Context, // 컨텍스트를 클래스 프로퍼티로 선언
    val storeList: List<Store>,
    val callback: (storeCode: String, storeName: String) -> Unit
) {
    fun show() {
        // Because of cancelable(false), only the cancel button or picking a store can close the
        // dialog.
        val dialog = MaterialDialog.Builder(context) // 전달받은 context 사용
            .cancelable(false)
            .customView(R.layout.dialog_store_list, false)
            .build()

        // If the custom view is missing, nothing is wired up and the dialog is never shown.
        dialog.customView?.let { view ->
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val sort_radio_group = view.findViewById<RadioGroup>(R.id.sort_radio_group)
            val name_radio = view.findViewById<RadioButton>(R.id.name_radio)
            val code_radio = view.findViewById<RadioButton>(R.id.code_radio)
            val cancelBtn = view.findViewById<TextView>(R.id.cancel_btn)
            val sort_title_text = view.findViewById<TextView>(R.id.sort_title_text)

            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }

            sort_title_text.setOnClickListener {
                // When checking a radio changes the selection, it fires the group listener below,
                // which does the actual sort. This callback only updates the title text.
                SortDialog.showSortDialog(context, object : SortDialog.OnSortSelectedListener {
                    override fun onSortSelected(sortType: SortType) {
                        if (sortType == SortType.BY_CODE) {
                            code_radio.isChecked = true
                            sort_title_text.text = context.getString(R.string.sort_title_code)
                        } else if (sortType == SortType.BY_NAME) {
                            name_radio.isChecked = true
                            sort_title_text.text = context.getString(R.string.sort_title_name)
                        }
                    }
                })
            }

            val adapter = StoreSelectAdapter(storeList, object : StoreSelectAdapter.OnItemClickListener {
                override fun onItemClick(store: Store) {
                    Log.d(TAG, "onItemClick: 선택!")
                    // The callback runs before dismiss and receives the picked store's code and
                    // name.
                    callback(store.storeCode, store.storeName) // 콜백 호출
                    dialog.dismiss()
                }
            })

            recyclerView.layoutManager = LinearLayoutManager(context) // 전달받은 context 사용
            recyclerView.adapter = adapter

            // 콜백 설정
            sort_radio_group.setOnCheckedChangeListener { group, checkedId ->

                when (checkedId) {
                    R.id.code_radio -> {
                        // commit writes the preference synchronously before the sort runs.
                        App.getInstance().prefEditor.putString(Constants.PREF_STORE_LIST_SORT_TYPE, "code").commit()
                        // 코드오름차순
                        Collections.sort(
                            storeList, object : Comparator<Store> {
                                // This sorts storeList itself in place. Codes compare as strings,
                                // so "10" comes before "9".
                                override fun compare(s1: Store, s2: Store): Int {
                                    return s1.storeCode.compareTo(s2.storeCode)
                                }
                            }
                        )
                    }

                    R.id.name_radio -> {
                        App.getInstance().prefEditor.putString(Constants.PREF_STORE_LIST_SORT_TYPE, "name").commit()

                        // 이름오름차순
                        Collections.sort(storeList, object : Comparator<Store> {
                            override fun compare(s1: Store, s2: Store): Int {
                                // String order is case-sensitive, so "Zeta" sorts before "alpha".
                                return s1.storeName.compareTo(s2.storeName)
                            }
                        })
                    }
                }

                // The adapter gets a copy, so moving an entry below leaves storeList in its sorted
                // order.
                val updatedList = storeList.toMutableList()

                val index = storeList.indexOfFirst { store -> store.storeCode == "9999" }
                // Index 0 is already first and -1 means the entry is absent, so only a later
                // position moves. For example, codes [0001, 0002, 9999] become [9999, 0001, 0002].
                if (index > 0) {
                    val allStore = updatedList.removeAt(index)
                    updatedList.add(0, allStore)
                }

                adapter.updateList(updatedList)
            }

            // A missing key gives "code". toString turns a null result into the text "null", which
            // falls to the name branch like any value other than "code".
            val savedSortType = App.getInstance().prefs.getString(Constants.PREF_STORE_LIST_SORT_TYPE, "code").toString()

            // This runs after the listener is set, so a check that changes the selection sorts and
            // fills the list through that listener.
            if(savedSortType == "code") {
                sort_title_text.text = context.getString(R.string.sort_title_code)
                code_radio.isChecked = true
            } else {
                sort_title_text.text = context.getString(R.string.sort_title_name)
                name_radio.isChecked = true
            }

            dialog.show()
        }
    }

    companion object {
        private const val TAG = "StoreListDialog"
    }
}
