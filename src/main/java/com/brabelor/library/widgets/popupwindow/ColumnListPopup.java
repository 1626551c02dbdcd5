/*
 * Shows a list of ColumnChildInfo entries in a popup with a match-parent width, highlights the
 * entry whose ID matches the current column ID, and reports a tapped entry through
 * IColumnListListener. The rows come from the inherited mDatas, which the constructor passes to
 * the base class along with the context. The context field is filled only in
 * beforeInitWeNeedSomeParams, so initViews relies on that hook having run first. setColumnID and
 * setColumnListListener must be called before rows are bound or tapped, or they have no effect.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.brabelor.library.R;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ColumnListPopup extends BasePopupWindowForList<ColumnChildInfo> {

    /**
     * Set only from params[0] in beforeInitWeNeedSomeParams, and null until then.
     */
    private Context context;

    private ListView mListDir;

    private QuickAdapter<ColumnChildInfo> mAdapter;

    private IColumnListListener mIColumnListListener;

    /**
     * ID of the entry drawn as selected; it stays 0 until setColumnID is called.
     */
    private long mColumnID;


    /**
     * 构造函数
     */
    public ColumnListPopup(Context context, List<ColumnChildInfo> pictureDir) {
        // Inflates the default layout with a null parent, so the popup's size comes from the
        // dimensions given to the base class.
        this(context, pictureDir, LayoutInflater.from(context).inflate(R.layout.dialog_album_dir_list, null));
    }
    public ColumnListPopup(Context context, List<ColumnChildInfo> pictureDir, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true, pictureDir, context);
    }

    @Override
    public void initViews() {
        setAnimationStyle(R.style.ActionSheetDialogAnimation);
        //目录数量大于7个，高度设置为屏幕的1/2
        if(mDatas != null && mDatas.size() > 7){
            LinearLayout layout_content = (LinearLayout) findViewById(R.id.layout_content);
            int height = ScreenUtils.getScreenHeight(context) / 2;
            layout_content.getLayoutParams().height = height;
        }

        // A tap on the blank area closes the popup without notifying the listener.
        findViewById(R.id.layout_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mListDir = (ListView) findViewById(R.id.id_list_dir);
        (mAdapter = new QuickAdapter<ColumnChildInfo>(context, R.layout.item_column_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // The matching row gets theme-colored text on gray, and every other row gets dark
                // gray text on white, which also resets recycled row views.
                if(mColumnID == item.getColumnID()){
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setBackgroundRes(R.id.item_layout_root, R.color.color_bg_thin_gray);
                }
                else{
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_font_dark_gray));
                    helper.setBackgroundRes(R.id.item_layout_root, R.color.color_white);
                }
            }
        }).setiAutoView(view -> {
            AutoUtils.auto(view);
        });
        mAdapter.addAll(mDatas);
        mListDir.setAdapter(mAdapter);
    }

    @Override
    public void init() { }

    public void setColumnListListener(IColumnListListener listener){
        mIColumnListListener = listener;
    }

    /**
     * Only stores the ID; this call does not redraw rows that are already bound.
     */
    public void setColumnID(long columnId){
        mColumnID = columnId;
    }

    @Override
    public void initEvents() {
        // Dismisses before calling back, and reads the item from the adapter by position, which
        // follows mDatas order because the adapter was filled from it.
        mListDir.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();

            if(mIColumnListListener != null){
                mIColumnListListener.selected(mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
        context = (Context) params[0];
    }

    public interface IColumnListListener {
        void selected(ColumnChildInfo item);
    }
}
