/*
 * Popup list of image folders from which the user picks one. initViews builds a QuickAdapter over
 * the folder data and sizes the list. initEvents reports the tapped folder to the listener
 * registered with setOnImageDirSelected. Both read the context stored by
 * beforeInitWeNeedSomeParams.
 */
package com.brabelor.library.modules.album;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.widgets.popupwindow.BasePopupWindowForList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;

public class ListImageDirPopupWindow extends BasePopupWindowForList<ImageFolder> {
    private Context context;
    private OnImageDirSelected mImageDirSelected;

    private ListView mListDir;
    private QuickAdapter<ImageFolder> mAdapter;

    public ListImageDirPopupWindow(Context context, int width, int height,
                                   List<ImageFolder> datas, View convertView) {
        super(convertView, width, height, true, datas, context);
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // Casts the first extra parameter to Context. initViews reads this field for screen height
        // and the adapter, so it has to be set before initViews runs.
        context = (Context) params[0];
    }

    @Override
    public void initViews() {
        LinearLayout mLayoutContent = (LinearLayout) findViewById(R.id.layout_content);
        // With more than four folders the content area is capped at half the screen height so the
        // list scrolls. With four or fewer the layout keeps its own height.
        if (mDatas != null && mDatas.size() > 4) {
            int screenHeight = ScreenUtils.getScreenHeight(context);
            mLayoutContent.getLayoutParams().height = screenHeight / 2;
        }
        // Tapping the blank area outside the list dismisses the popup.
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListDir = (ListView) findViewById(R.id.id_list_dir);
        mAdapter = new QuickAdapter<ImageFolder>(context, R.layout.item_album_dir) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageFolder item) {
                // Each row reads as name(count), e.g. Camera(12), with the folder's first image as
                // its thumbnail.
                String name =  String.format(Locale.CHINA,"%s(%d)",item.getName(),item.getCount());
                helper.setText(R.id.id_dir_item_name, name);
                helper.setImageUrl(R.id.id_dir_item_image, AppHelper.getLocalImageParam(item.getFirstImagePath()));
            }
        };
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        mListDir.setAdapter(mAdapter);
        // Clears the adapter before adding, so repeated initViews calls do not duplicate rows.
        mAdapter.clear();
        if (mDatas != null && mDatas.size() > 0) {
            mAdapter.addAll(mDatas);
        }
    }

    @Override
    public void init() {

    }

    public void setOnImageDirSelected(OnImageDirSelected mListener) {
        this.mImageDirSelected = mListener;
    }

    @Override
    public void initEvents() {
        mListDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Taps are ignored while no listener is set. The position indexes mDatas directly,
                // which matches the adapter because it was filled from the same list.
                if (mImageDirSelected != null) {
                    mImageDirSelected.selected(mDatas.get(position));
                }
            }
        });
    }

    public interface OnImageDirSelected {
        void selected(ImageFolder folder);
    }

}
