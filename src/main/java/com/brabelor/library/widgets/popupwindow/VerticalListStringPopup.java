/*
 * Shows a list of plain strings in a vertical popup. The constructor inflates the popup's layout
 * and hands it to BaseVerticalListPopup, and initAdapterView supplies the adapter that draws each
 * string as a row.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;

public class VerticalListStringPopup extends BaseVerticalListPopup<String> {

    public VerticalListStringPopup(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.popup_vertical_list_string, null));
    }

    @Override
    protected void initAdapterView() {
        setListViewMaxWidth(60);
        // Each row uses item_vertical_list_popup, with the string set as the text of
        // item_tv_title.
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_vertical_list_popup) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_title, item);
            }
        };
    }
}
