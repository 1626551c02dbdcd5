/*
 * Shows a list of strings and reports the tapped one to an OnImageDirSelected listener; tapping
 * the blank area closes the window. initViews fills the adapter from the inherited mDatas, and
 * initEvents wires up taps on the mListDir that initViews found. The adapter's context comes from
 * beforeInitWeNeedSomeParams.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ListPopupWindow extends BasePopupWindowForList<String> {


    public ListPopupWindow(Context context, int width, int height, List<String> list, View contentView) {
        super(contentView, width, height, true, list, context);
    }

    private ListView mListDir;
    private QuickAdapter<String> mAdapter;
    private Context context;

    public void initViews() {
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListDir = (ListView) findViewById(R.id.id_list_dir);
        (mAdapter = new QuickAdapter<String>(context, R.layout.item_drug_allergy) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
            }
        }).setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View v) {
                AutoUtils.auto(v);
            }
        });
        mAdapter.addAll(mDatas);
        mListDir.setAdapter(mAdapter);
    }

    public void init() {
    }

    public void setOnImageDirSelected(OnImageDirSelected mImageDirSelected) {
        this.mImageDirSelected = mImageDirSelected;
    }

    public interface OnImageDirSelected {
        void selected(String item);
    }

    private OnImageDirSelected mImageDirSelected;

    public void initEvents() {
        mListDir.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from mDatas at the tapped position. This lines up with the rows
                // because the adapter was filled from mDatas alone. The window stays open here.
                if (mImageDirSelected != null) {
                    mImageDirSelected.selected(mDatas.get(position));
                }
            }
        });

    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        // Takes the first parameter as the Context that initViews builds the adapter with.
        context = (Context) params[0];
    }

}
