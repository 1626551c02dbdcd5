/*
 * A RecyclerView holder for a block with a title row and an embedded list of CaseInfo items.
 * setCaseDemoData replaces the list contents, clearing first so repeated binds do not append.
 * setOnItemClickListener turns a list position into the CaseInfo at that position before calling
 * the owner's callback, so callers get the object, not the index.
 */
package com.brabelor.library.ui.found.learning.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.ui.found.learning.interfaces.OnItemClickToObjectListener;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CaseDemoHolder extends RecyclerView.ViewHolder {

    protected QuickAdapter<CaseInfo> mCaseAdapter;
    private NormalTextImageRightView layoutCaseDemo;
    private MyListView layoutListViewCase;

    public CaseDemoHolder(View itemView) {
        super(itemView);
        AutoUtils.auto(itemView);
        layoutCaseDemo = itemView.findViewById(R.id.layout_case_demo);
        layoutListViewCase = itemView.findViewById(R.id.layout_listView_case);
        (mCaseAdapter = new QuickAdapter<CaseInfo>(itemView.getContext(), R.layout.item_case_demo) {
            @Override
            protected void convert(BaseAdapterHelper helper, CaseInfo caseInfo) {
                // Row rendering is delegated to the shared helper with its flag set to true.
                ViewAdapterHelper.setCaseDemoItemView(helper, caseInfo, true);
            }
        }).setiAutoView(view -> AutoUtils.auto(view));
        layoutListViewCase.setAdapter(mCaseAdapter);
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        // Wrapped in NoDoubleClickListener so that rapid repeated taps on the title are filtered
        // before reaching the owner's listener.
        layoutCaseDemo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public void setOnItemClickListener(final OnItemClickToObjectListener<CaseInfo> listener) {
        // The position is resolved through mCaseAdapter, so it must be the same adapter attached
        // to the list view in the constructor.
        layoutListViewCase.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(mCaseAdapter.getItem(position)));
    }

    public void setCaseDemoData(List<CaseInfo> data) {
        mCaseAdapter.clear();
        // Null or empty data leaves the freshly cleared adapter empty.
        if (data != null && data.size() != 0) {
            mCaseAdapter.addAll(data);
        }
    }

    public void notifyDataChange() {
        mCaseAdapter.notifyDataSetChanged();
    }
}
