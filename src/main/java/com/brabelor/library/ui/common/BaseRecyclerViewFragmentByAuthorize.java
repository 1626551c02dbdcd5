package com.brabelor.library.ui.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.common.AuthorizePurviewData;
import com.brabelor.library.model.eventbus.AuthorizePurviewEvent;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.utils.config.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * desc   : Fragment加载RecyclerView易用性封装，添加权限判断。查看全部，查看个人
 * </pre>
 */

public abstract class BaseRecyclerViewFragmentByAuthorize<T> extends BaseRecyclerViewFragment<T> {

    protected RelativeLayout mLayoutCheckView;
    protected CheckBox mLayoutCheck;
    protected TextView mLayoutTvCheck;

    /**
     * True limits the list to the user's own records; false shows all records.
     */
    protected boolean mCheckPersonOrderData = true; //默认查看个人
    protected YssAuthorizeParams mAuthorizeParams;
    /**
     * Permission key looked up in BaseApplication to decide whether the switch is offered.
     */
    protected String mPurviewTag = "Business_LIMS_AllOrder";

    @Override
    protected void initPageView(View v) {
        super.initPageView(v);
        registerEventBus();
    }

    @Override
    protected void initRefreshRecyclerView(View v) {
        super.initRefreshRecyclerView(v);

        mLayoutCheckView = v.findViewById(R.id.layout_check_view);
        mLayoutCheck = v.findViewById(R.id.layout_check);
        mLayoutTvCheck = v.findViewById(R.id.layout_tv_check);

        initAuthorizeData();
    }

    protected void initAuthorizeData() {

        // With the switch disabled by params, the mode comes from the params and no permission
        // lookup or event happens.
        if(!mAuthorizeParams.mOrderViewEnable) {

            mLayoutCheckView.setVisibility(View.GONE);
            mCheckPersonOrderData = mAuthorizeParams.mCheckPersonOrderData;
            return;
        }

        AuthorizePurviewData data = BaseApplication.getInstance().getAuthorizePurview("", mPurviewTag);

        if(data != null && data.isPurview()) { //是否有查看全部样式权限

            mLayoutCheckView.setVisibility(View.VISIBLE);

            mLayoutCheck.setOnClickListener(v -> {

                // The click has already toggled the box, so its state is read after the click.
                mCheckPersonOrderData = mLayoutCheck.isChecked();
                //发送改变事件
                EventBus.getDefault().post(new InspectionEvent.InspectionCheckOrderEvent(mCheckPersonOrderData));
            });
            mLayoutTvCheck.setOnClickListener(v -> {

                // A tap on the label flips the box by hand and then follows the same path as a tap
                // on the box.
                mLayoutCheck.setChecked(!mLayoutCheck.isChecked());
                mCheckPersonOrderData = mLayoutCheck.isChecked();
                //发送改变事件
                EventBus.getDefault().post(new InspectionEvent.InspectionCheckOrderEvent(mCheckPersonOrderData));
            });

            // With the permission granted, the initial mode is all records and the box is
            // unchecked.
            mCheckPersonOrderData = false;
            mLayoutCheck.setChecked(false);

            if(mAuthorizeParams.mSendNoticeEvent) //不更新界面，不然连环效果
                EventBus.getDefault().post(new InspectionEvent.InspectionCheckOrderEvent(false, false));
        }
        else {

            mLayoutCheckView.setVisibility(View.GONE);
            // Without the permission, the mode is forced to the user's own records.
            mCheckPersonOrderData = true;

            if(mAuthorizeParams.mSendNoticeEvent) //不更新界面，不然连环效果
                EventBus.getDefault().post(new InspectionEvent.InspectionCheckOrderEvent(true, false));
        }
    }

    public void setAuthorizeParams(YssAuthorizeParams authorizeParams) {

        mAuthorizeParams = authorizeParams;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionCheckOrderEvent event) {

        // The flag is always copied; a reload happens only when the event's mUpdateViewData is
        // set.
        mCheckPersonOrderData = event.mCheckPersonOrderData;
        if(event.mUpdateViewData) {

            // Keeps the box in step with events posted from elsewhere.
            mLayoutCheck.setChecked(mCheckPersonOrderData);
            toDoAuthorizeUpdate(); //网络请求重新加载数据，以便切换数据

            loadFirstData(); //界面刷新
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AuthorizePurviewEvent.AuthorizePurviewLocalUpdateEvent event) {

        // Re-runs the whole visibility and mode decision before reloading.
        initAuthorizeData(); //重新获取权限

        toDoAuthorizeUpdate(); //网络请求重新加载数据，以便切换数据

        // loadFirstData resets the cursor, so the list is rebuilt for the new mode.
        loadFirstData(); //界面刷新
    }

    /**
     * Hook run before each reload triggered by an event; empty by default.
     */
    public void toDoAuthorizeUpdate() {

    }

    /**
     * Carries the three switch options between components through a Parcel.
     */
    public static class YssAuthorizeParams implements Parcelable {

        public boolean mOrderViewEnable = true; //是否启用权限查看
        public boolean mCheckPersonOrderData = true; //默认查看个人
        public boolean mSendNoticeEvent = true; //是否发送通知事件

        public YssAuthorizeParams() {

        }

        /**
         * mSendNoticeEvent keeps its default of true with this constructor.
         */
        public YssAuthorizeParams(boolean orderViewEnable, boolean checkPersonOrderData) {

            mOrderViewEnable = orderViewEnable;
            mCheckPersonOrderData = checkPersonOrderData;
        }

        protected YssAuthorizeParams(Parcel in) {
            // The read order must match writeToParcel: order view, person mode, send event. Each
            // flag is one byte, and any nonzero byte reads as true.
            mOrderViewEnable = in.readByte() != 0;
            mCheckPersonOrderData = in.readByte() != 0;
            mSendNoticeEvent = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (mOrderViewEnable ? 1 : 0));
            dest.writeByte((byte) (mCheckPersonOrderData ? 1 : 0));
            dest.writeByte((byte) (mSendNoticeEvent ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<YssAuthorizeParams> CREATOR = new Creator<YssAuthorizeParams>() {
            @Override
            public YssAuthorizeParams createFromParcel(Parcel in) {
                return new YssAuthorizeParams(in);
            }

            @Override
            public YssAuthorizeParams[] newArray(int size) {
                return new YssAuthorizeParams[size];
            }
        };
    }
}
