/*
 * Shows a two-item chooser for sort order and reports the choice as a SortType through an optional
 * listener, then closes itself. Cancel closes it without any callback.
 */
package com.norretix.cloud.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.norretix.cloud.R

class SortDialog {

    interface OnSortSelectedListener {
        fun onSortSelected(sortType: SortType)
    }

    enum class SortType {
        BY_NAME,
        BY_CODE
    }

    companion object {
        @JvmStatic
        fun showSortDialog(context: Context, listener: OnSortSelectedListener?) {

            // The order of this array matters because the callback maps index 0 to BY_CODE and
            // index 1 to BY_NAME. Reordering the array means changing the when below as well.
            val sortOptions = arrayOf(
                context.getString(R.string.sort_title_code),
                context.getString(R.string.sort_title_name)
            )

            MaterialDialog.Builder(context)
                .title(context.getString(R.string.sort_select_title))
                .items(*sortOptions)
                .itemsCallback { dialog, view, which, text ->
                    when (which) {
                        0 -> listener?.onSortSelected(SortType.BY_CODE)
                        1 -> listener?.onSortSelected(SortType.BY_NAME)
                    }
                    dialog.dismiss()
                }
                .negativeText(context.getString(R.string.cancel))
                .build()
                .show()
        }
    }
}
