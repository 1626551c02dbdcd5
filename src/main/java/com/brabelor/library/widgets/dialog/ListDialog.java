/*
 * Shows a list of strings as a bottom sheet and reports the tapped row's position and text.
 * onCreate builds a full-width ListView in code and docks the window at the bottom, then
 * initListDialog binds the adapter and the click handler. show appends a 取消 row when mShowCancel
 * is set, and tapping that last row only dismisses the dialog.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.List;

public class ListDialog extends Dialog {

    private Context mContext;
    private List<String> mList;
    private ListView mListView;
    private IListDialogResult iListDialogResult;
    private QuickAdapter<String> mAdapter;
    /**
     * Read in show and on each click, so setShowCancel must be called before show to decide
     * whether the cancel row is added.
     */
    private boolean mShowCancel=true;
    public ListDialog(Context context, List<String> list, IListDialogResult iListDialogResult) {
        super(context, R.style.DialogBottomStyle);
        this.mContext = context;
        this.mList = list;
        this.iListDialogResult = iListDialogResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(params);
        mListView.setSelector(android.R.color.transparent);
        mListView.setDivider(mContext.getResources().getDrawable(R.color.color_line_gray));
        // setDividerHeight takes pixels, so the line is 2 px on every screen density.
        mListView.setDividerHeight(2);
        setContentView(mListView);
        // A transparent background and zero decor padding let the list run edge to edge at the
        // bottom of the screen.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        initListDialog();
    }

    private void initListDialog() {
        // A null or empty list leaves mAdapter null and the list blank, which show guards against.
        if (mList == null || mList.size() == 0) {
            return;
        }
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_dialog_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_name, item);
                // Any item equal to 取消 gets the theme colour, including one passed in through
                // mList.
                if(item.equals("取消")){
                    helper.setTextColor(R.id.item_tv_name,mContext.getResources().getColor(R.color.color_main_theme));
                }else{
                    helper.setTextColor(R.id.item_tv_name,mContext.getResources().getColor(R.color.color_font_dark_gray));
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener((adapterView, view, position, id) -> {
            if(mShowCancel){
                // With the cancel row appended, the last position is that row, which closes the
                // dialog without calling back.
                if(position==mAdapter.getCount()-1){
                    dismiss();
                    return;
                }
            }
            String result = mAdapter.getItem(position);
            if (iListDialogResult != null) {
                // Since the cancel row is always last, position here is an index into mList.
                iListDialogResult.onResult(position, result);
            }
            dismiss();
        });

        mAdapter.addAll(mList);
    }

    @Override
    public void show() {
        super.show();
        //列表为空时没有adapter
        if(mShowCancel && mAdapter != null && mAdapter.getCount() == mList.size()){
            mAdapter.add("取消");
        }
    }

    /**
     * 是否显示取消
     */
    public void setShowCancel(boolean showCancel){
        this.mShowCancel=showCancel;
    }

    public interface IListDialogResult {
        void onResult(int position, String content);
    }
}
