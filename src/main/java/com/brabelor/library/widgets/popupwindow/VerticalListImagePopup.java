/*
 * Supplies a vertical popup menu whose rows each show an icon and a title from MineMenuRes items.
 * The constructor inflates the popup layout and hands it to BaseVerticalListPopup, and
 * initAdapterView builds the row adapter kept in mAdapter.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.usercenter.MineMenuRes;

/**
 * 竖排菜单弹窗：每行一个图标和标题
 */
public class VerticalListImagePopup extends BaseVerticalListPopup<MineMenuRes> {

    public VerticalListImagePopup(Context context) {
        super(context, LayoutInflater.from(context).inflate(R.layout.popup_vertical_list_image, null));
    }

    @Override
    protected void initAdapterView() {
        // Each row inflates item_vertical_image_popup, and convert binds the item's imageIcon
        // resource and title text into it.
        mAdapter = new QuickAdapter<MineMenuRes>(mContext, R.layout.item_vertical_image_popup) {
            @Override
            protected void convert(BaseAdapterHelper helper, MineMenuRes item) {
                helper.setImageResource(R.id.item_img, item.imageIcon);
                helper.setText(R.id.item_tv_title, item.title);
            }
        };
    }
}
