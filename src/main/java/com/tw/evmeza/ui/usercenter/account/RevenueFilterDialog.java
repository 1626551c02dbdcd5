/*
 * Shows a bottom-sheet filter for revenue records with start and end date pickers and a grid of
 * revenue type tags. The constructor seeds the selected types and dates, initPageView wires the
 * controls and grid, and initData fills the grid and shows the seeded dates. Tapping a tag toggles
 * it in mCheckList and redraws the grid; the date pickers write into their text views. ok reads
 * both dates from the views and passes them with mCheckList to the listener, then dismisses;
 * closing any other way reports nothing.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.DialogRevenueFilterBinding;
import com.brabelor.library.ui.common.BaseBindingDialog;
import com.brabelor.library.utils.YSSTestData;
import com.brabelor.library.widgets.dialog.DateTimeDialog;

import java.util.ArrayList;
import java.util.List;

public class RevenueFilterDialog extends BaseBindingDialog<DialogRevenueFilterBinding> {
    private List<String> mDatas = new ArrayList<>();
    /**
     * The working set of selected type names; the grid colours a tag blue exactly when its name is
     * in this list.
     */
    private List<String> mCheckList = new ArrayList<>();
    private QuickAdapter<String> mAdapter;
    private boolean hasUpdate;
    private String mBeginDate;
    private String mEndDate;
    /**
     * May stay null; ok then just dismisses without reporting anything.
     */
    private OnRevenueFilterResultListener filterResultListener;

    public void setFilterResultListener(OnRevenueFilterResultListener filterResultListener) {
        this.filterResultListener = filterResultListener;
    }

    public RevenueFilterDialog(Context context,List<String> checkList,String beginDate,String endDate) {
        super(context,R.style.DialogBottomStyle);
        // The caller's list is copied, so toggling and reset leave it untouched if the dialog is
        // closed without OK.
        this.mCheckList = checkList == null ? null : new ArrayList<>(checkList);
        if(this.mCheckList == null){
            this.mCheckList = new ArrayList<>();
        }
        this.mBeginDate = beginDate;
        this.mEndDate = endDate;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.dialog_revenue_filter;
    }

    @Override
    protected void initPageView() {
        setDialogBottom();
        getBinding().layoutImgClose.setOnClickListener(v -> dismiss());
        getBinding().layoutTvStartDate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvEndDate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutBtnReset.setOnClickListener(mDoubleClickListener);
        getBinding().layoutBtnOk.setOnClickListener(mDoubleClickListener);
        mAdapter = new QuickAdapter<String>(mContext,R.layout.item_revenue_filter_tag) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_tv_title,item);
                RoundTextView itemTvTitle = (RoundTextView) helper.getView(R.id.item_tv_title);
                // Every row is recoloured on each bind, so a recycled row never keeps the colours
                // of its previous item.
                if(mCheckList != null && mCheckList.contains(item)){
                    itemTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_inspection_blue));
                    itemTvTitle.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
                }else{
                    itemTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_font_dark_gray));
                    itemTvTitle.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_bg_gray));
                }
            }
        };
        getBinding().layoutGridView.setAdapter(mAdapter);
        getBinding().layoutGridView.setOnItemClickListener((parent, view, position, id) -> {
            String item1 = mAdapter.getItem(position);
            // contains and remove match by string value, so a name given twice by the caller loses
            // only one copy per tap and stays highlighted.
            if(mCheckList.contains(item1)){
                mCheckList.remove(item1);
            }else{
                mCheckList.add(item1);
            }
            // The whole grid is redrawn so the tapped tag's colour follows its new state.
            mAdapter.notifyDataSetChanged();
            hasUpdate = true;
        });

        // Runs after the adapter exists, since it fills that adapter.
        initData();
    }

    private void initData(){
        // An empty or null seed date leaves the field in its default gray look with no text.
        if(!TextUtils.isEmpty(mBeginDate)){
            getBinding().layoutTvStartDate.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
            getBinding().layoutTvStartDate.setText(mBeginDate);
        }
        if(!TextUtils.isEmpty(mEndDate)){
            getBinding().layoutTvEndDate.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
            getBinding().layoutTvEndDate.setText(mEndDate);
        }

        mDatas = YSSTestData.getRevenueTypes(mContext);

        // Clearing before adding keeps the grid from holding each type twice if initData runs
        // again.
        mAdapter.clear();
        mAdapter.addAll(mDatas);
    }

    void startDate(){
        // The current text, empty if unset, is passed to the picker as its starting value.
        String beginDate = getBinding().layoutTvStartDate.getText().toString();
        DateTimeDialog dateDialog = new DateTimeDialog(mContext,false, beginDate, selectedDate -> {
            // A chosen date is marked with the light blue background, matching how initData shows
            // a seeded date.
            getBinding().layoutTvStartDate.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
            getBinding().layoutTvStartDate.setText(selectedDate);
            hasUpdate = true;
        });
        dateDialog.show();
    }

    void endDate(){
        String endDate = getBinding().layoutTvEndDate.getText().toString();
        DateTimeDialog dateDialog = new DateTimeDialog(mContext,false, endDate, selectedDate -> {
            getBinding().layoutTvEndDate.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_blue_light));
            getBinding().layoutTvEndDate.setText(selectedDate);
            hasUpdate = true;
        });
        dateDialog.show();
    }

    void reset(){
        // Reset changes only the dialog and its own list; the listener is told nothing until
        // OK.
        getBinding().layoutTvStartDate.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_bg_gray));
        getBinding().layoutTvStartDate.setText("");
        getBinding().layoutTvEndDate.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_inspection_bg_gray));
        getBinding().layoutTvEndDate.setText("");
        // The same list object is emptied rather than replaced, so the adapter's check in convert
        // sees the change at once.
        mCheckList.clear();
        mAdapter.notifyDataSetChanged();
    }

    void ok(){
        // These locals read the views, not the constructor's fields, so picks and resets made in
        // the dialog are what gets reported.
        String mBeginDate = getBinding().layoutTvStartDate.getText().toString();
        String mEndDate = getBinding().layoutTvEndDate.getText().toString();
        if(filterResultListener !=null){
            // The dialog's own list is passed, not another copy.
            filterResultListener.onResult(mBeginDate,mEndDate,mCheckList);
        }
        dismiss();
    }

    /**
     * Sends each click by view id to its action; nothing here filters repeated taps.
     */
    View.OnClickListener mDoubleClickListener = v -> {
        int id = v.getId();
        if (id == R.id.layout_tv_start_date) {
            startDate();
        } else if (id == R.id.layout_tv_end_date) {
            endDate();
        } else if (id == R.id.layout_btn_reset) {
            reset();
        } else if (id == R.id.layout_btn_ok) {
            ok();
        }
    };

    public interface OnRevenueFilterResultListener{
        /**
         * Dates arrive as the displayed text, empty when unset or reset; checkList is never null.
         */
        void onResult(String beginDate,String endDate,List<String> checkList);
    }
}
