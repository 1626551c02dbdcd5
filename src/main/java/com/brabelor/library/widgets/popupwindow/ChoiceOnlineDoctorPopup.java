/*
 * A full-width popup for choosing a licensed scope. The left list shows top-level scopes, and the
 * right grid shows the children of the checked one with their online counts. Tapping a left row
 * highlights it and refills the grid, and tapping a grid cell closes the popup and reports that
 * child. addData replaces the left list and empties the grid.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.prescription.LicensedScopeRes;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class ChoiceOnlineDoctorPopup extends FixNPopupWindow {
    private Context mContext;
    private View mContentView;
    private ListView mListView;
    private GridView mGridView;
    private QuickAdapter<LicensedScopeRes> mLeftAdater;
    private QuickAdapter<LicensedScopeRes> mRightAdapter;
    private LicensedScopeRes mLeftChecked;
    private LicensedScopeRes mRightChecked;
    /**
     * A copy of the last non-empty list passed to addData; it is filled into the left adapter.
     */
    private List<LicensedScopeRes> mData;
    private OnChoiceOnlineDoctorListener mOnlineDoctorListener;

    public ChoiceOnlineDoctorPopup(Context context) {
        this(context, View.inflate(context, R.layout.layout_online_doctor, null));
    }

    public ChoiceOnlineDoctorPopup(Context context, View contentView) {
        super(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        this.mContext = context;
        this.mContentView = contentView;
        initView();
    }

    public void addData(List<LicensedScopeRes> list) {
        // A null or empty list is ignored, so the popup keeps its previous rows, grid and
        // highlight.
        if (list == null || list.size() == 0) {
            return;
        }
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mLeftAdater.clear();
        mData.addAll(list);
        mLeftAdater.addAll(mData);
        // The grid is emptied, but mLeftChecked is kept. A new row with the same ID is therefore
        // drawn highlighted while the grid stays empty.
        mRightAdapter.clear();
    }

    private void initView() {
        mListView = (ListView) mContentView.findViewById(R.id.layout_listView);
        mGridView = (GridView) mContentView.findViewById(R.id.layout_gridView);
        (mLeftAdater = new QuickAdapter<LicensedScopeRes>(mContext, R.layout.item_online_doctor_left) {
            @Override
            protected void convert(BaseAdapterHelper helper, LicensedScopeRes item) {
                helper.setText(R.id.item_textView, item.getName());
                // Defaults are set on every bind so a reused row view drops the checked colours
                // before the check below applies them again.
                helper.setBackgroundColor(R.id.item_layout, mContext.getResources().getColor(R.color.color_white));
                helper.setTextColor(R.id.item_textView, mContext.getResources().getColor(R.color.color_black));

                if (mLeftChecked != null && mLeftChecked.getID() == item.getID()) {
                    helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#5e9eee"));
                    helper.setTextColor(R.id.item_textView, mContext.getResources().getColor(R.color.color_white));
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mListView.setAdapter(mLeftAdater);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            LicensedScopeRes temp = mLeftAdater.getItem(position);
            // Tapping the scope that is already highlighted is ignored, so the grid is not
            // rebuilt.
            if (mLeftChecked != null && temp.getID() == mLeftChecked.getID()) {
                return;
            }
            mLeftChecked = temp;
            mLeftAdater.notifyDataSetChanged();
            mRightAdapter.clear();
            // A scope with null children leaves the grid empty after the clear above.
            if (mLeftChecked.getChildren() != null) {
                mRightAdapter.addAll(mLeftChecked.getChildren());
            }
        });

        (mRightAdapter = new QuickAdapter<LicensedScopeRes>(mContext, R.layout.item_online_doctor_right) {
            @Override
            protected void convert(BaseAdapterHelper helper, LicensedScopeRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // The online count is formatted with %d inside an HTML font tag and rendered with
                // Html.fromHtml, so the number appears in the highlight colour after the label.
                helper.setText(R.id.item_tv_msg, Html.fromHtml(String.format("在线：<font color='#5e9eee'>%d</font>", item.getOnlineCount())));
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mGridView.setAdapter(mRightAdapter);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            LicensedScopeRes temp = mRightAdapter.getItem(position);
            // Without a listener a tap does nothing and the popup stays open.
            if (mOnlineDoctorListener != null) {
                dismiss();
                mOnlineDoctorListener.onResult(temp);
            }
        });
    }

    public void show(View view) {
        // Shown through the base class's full-screen display, anchored on the given view.
        showFullScreen(view);
    }

    public void setOnlineDoctorListener(OnChoiceOnlineDoctorListener onlineDoctorListener) {
        this.mOnlineDoctorListener = onlineDoctorListener;
    }

    public interface OnChoiceOnlineDoctorListener {
        void onResult(LicensedScopeRes scopeSign);
    }
}
