/*
 * Shows a full-width popup, 150 dp tall, with a flow of tag views, one for each quick medicine
 * entry, and reports the tapped tag's entry to a registered listener. initViews looks up the card,
 * the scroll view and the tag layout. init then builds the tag adapter on that layout, so the
 * views must be found before the adapter is made. updateData replaces the adapter's entries,
 * setProducerInfo decides how the tag labels read, and show pins the popup to the top of the
 * activity window.
 */
package com.tw.evmeza.ui.clinics.prescribe_new.herbal;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.ag.common.screen.ScreenUtils;
import com.flyco.roundview.RoundTextView;
import com.meetsl.scardview.SCardView;
import com.tw.evmeza.R;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.clinics.medicine.MedicineQuickData;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.brabelor.library.widgets.popupwindow.BasePopupWindowForList;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HerbalSearchContentPopup extends BasePopupWindowForList<MedicineQuickData> {
    Context mContext;
    SCardView mLayoutSearchContent;
    NestedScrollView mLayoutScrollViewTag;
    TagFlowLayout mLayoutTagFlow;
    TagAdapter<MedicineQuickData> mQuickAdapter;
    MedicineProducerInfo mProducerInfo;

    public HerbalSearchContentPopup(Context context, List<MedicineQuickData> data) {
        // The layout is inflated with no parent, so it stands alone as the popup's content view.
        this(context, data, LayoutInflater.from(context).inflate(R.layout.layout_herbal_search_content, null));
    }

    private HerbalSearchContentPopup(Context context, List<MedicineQuickData> data, View customView) {
        // The width fills the parent, and the height is 150 dp converted to pixels for the current
        // screen density.
        super(customView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 150), true, data, context);
        this.mContext = context;
    }


    @Override
    protected void beforeInitWeNeedSomeParams(Object... params) {
    }

    @Override
    public void initViews() {
        setTouchable(true);
        // Keeps the popup touchable while touches outside it are not reported to it.
        setOutsideTouchable(false);
        mLayoutSearchContent = (SCardView) findViewById(R.id.layout_search_content);
        mLayoutScrollViewTag = (NestedScrollView) findViewById(R.id.layout_scrollView_tag);
        mLayoutTagFlow = (TagFlowLayout) findViewById(R.id.layout_tag_flow);
    }


    @Override
    public void init() {
        initTagAdapter();
    }

    @Override
    public void initEvents() {

    }

    private void initTagAdapter() {
        mQuickAdapter = new TagAdapter<MedicineQuickData>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, MedicineQuickData data) {
                // Each tag is inflated against the tag layout but not attached, so the flow layout
                // can place it itself.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_tag_border_blue, mLayoutTagFlow, false);
                RoundTextView textView = layout.findViewById(R.id.item_textView);
                // A producer with an ID above zero adds the specification in brackets, so an entry
                // named A with norms 10g reads A(10g). With no producer, or an ID of zero or less,
                // only the name shows.
                if (mProducerInfo != null && mProducerInfo.getID() > 0) {
                    textView.setText(String.format("%s(%s)", data.getName(), data.getNorms()));
                } else {
                    textView.setText(data.getName());
                }
                return layout;
            }

        };
        mLayoutTagFlow.setAdapter(mQuickAdapter);
        mLayoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            // The position indexes the adapter's current entries, so the listener receives the
            // entry shown at the tapped tag. With no listener set, the tap does nothing.
            MedicineQuickData data = mQuickAdapter.getItem(position);
            if (onHerbalSearchContentListener != null) {
                onHerbalSearchContentListener.onTagClick(data);
            }
            return false;
        });
    }

    /**
     * Depends on mQuickAdapter, which is only created in init. A null or empty list leaves the
     * current tags as they are instead of clearing them. Otherwise the old entries are dropped and
     * the new ones are added in order.
     */
    public void updateData(List<MedicineQuickData> data) {
        if (data != null && data.size() != 0) {
            mQuickAdapter.clear();
            mQuickAdapter.addAll(data);
        }
    }

    /**
     * Only stored here. The label format in getView reads it each time a tag view is built.
     */
    public void setProducerInfo(MedicineProducerInfo mProducerInfo) {
        this.mProducerInfo = mProducerInfo;
    }

    public void show(View parentView) {
        setClippingEnabled(false);
        // The anchor is the decor view of the activity that owns parentView, so that view's
        // context must be an Activity or the cast fails. Gravity.TOP with zero offsets places the
        // popup at the top edge, and turning clipping off lets it extend past the screen bounds.
        showAtLocation(((Activity) parentView.getContext()).getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    private OnHerbalSearchContentListener onHerbalSearchContentListener;


    public void setOnHerbalSearchContentListener(OnHerbalSearchContentListener onHerbalSearchContentListener) {
        this.onHerbalSearchContentListener = onHerbalSearchContentListener;
    }

    /**
     * 点击 tag 标签回调
     */
    public interface OnHerbalSearchContentListener {
        void onTagClick(MedicineQuickData quickData);
    }
}
