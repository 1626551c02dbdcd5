/*
 * Hosts tabbed service-record lists. It reads DiagnoseRecordParams from the intent under
 * "Key_Object", the key setBundle uses, and throws when they are absent. The title's right text
 * switches the current tab's manage mode, and on each tab switch it is reset from that tab's
 * state. Only BaseDiagnoseRecord2023Fragment tabs take part in this. Result codes 118 and 299 post
 * a refresh event, which every registered record fragment answers by reloading. Subclasses open
 * the search screen.
 */
package com.brabelor.library.ui.usercenter.orders;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.google.android.material.tabs.TabLayout;
import com.brabelor.library.R;
import com.brabelor.library.model.eventbus.DiagnoseRecordEvent;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDiagnoseRecordActivity extends BaseTabLayoutActivity {

    protected DiagnoseRecordParams mDiagnoseRecordParams;

    public static Bundle setBundle(DiagnoseRecordParams orderParams) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderParams);
        return bundle;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mDiagnoseRecordParams = (DiagnoseRecordParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Without parameters there is no title or search setting, so the activity stops here.
        if (mDiagnoseRecordParams == null)
            throw new NullPointerException(getString(R.string.str_param_error));
        mNormalTitleView.setTitleName(mDiagnoseRecordParams.mTitle);
        mNormalTitleView.setRightText("管理", v -> {
            // Acts on the page that is currently visible; a tap does nothing for other fragment
            // types.
            Fragment fragment = mAdapter.getItem(pager.getCurrentItem());
            if (fragment instanceof BaseDiagnoseRecord2023Fragment) {
                BaseDiagnoseRecord2023Fragment manageFragment = (BaseDiagnoseRecord2023Fragment) fragment;
                // An empty list never enters manage mode, and the text stays "管理".
                if (manageFragment.getCount() <= 0) {
                    toast("暂无服务记录可删除");
                    return;
                }
                manageFragment.showMoreManage();
                // After the toggle, the text shows "完成" while manage mode is on and "管理" once it
                // is off.
                mNormalTitleView.setRightText(manageFragment.mMoreManage ? "完成" : "管理");
            }
        });
        // The search icon appears only when the flag is set; it is true by default.
        if (mDiagnoseRecordParams.mShowSearchView) {
            mNormalTitleView.setRightImage2(R.mipmap.navigationbar_search_big, "搜索");
            mNormalTitleView.setRightImageClick2(view -> {
                launchSearchDialogActivity();
            });
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Fragment fragment = mAdapter.getItem(position);
                if (fragment instanceof BaseDiagnoseRecord2023Fragment) {
                    BaseDiagnoseRecord2023Fragment manageFragment = (BaseDiagnoseRecord2023Fragment) fragment;
                    // Each tab keeps its own manage state, so the label is re-read whenever the
                    // tab changes.
                    mNormalTitleView.setRightText(manageFragment.isMoreManage() ? "完成" : "管理");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }


    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
    }

    private void refreshFragment() {
        // Both record fragment classes subscribe to this event and reload from their first page.
        EventBus.getDefault().post(new DiagnoseRecordEvent.DiagnoseRecordRefreshEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result codes after which the record list has to be reloaded
        if (resultCode == 118 || resultCode == 299)
            refreshFragment();
    }

    public abstract void launchSearchDialogActivity();

    /**
     * Parcelable launch settings. Defaults give the title "所有服务记录" with search shown, the all-info
     * view hidden and user number 0.
     */
    public static class DiagnoseRecordParams implements Parcelable {
        public String mTitle = "所有服务记录";
        public String mKeyword;
        public boolean mShowSearchView = true;
        public boolean mShowAllInfoView = false;
        public long mUserNumber;

        public DiagnoseRecordParams() {
        }

        /**
         * The read order must match writeToParcel exactly (title, keyword, two flag bytes, user
         * number); changing one without the other misreads every later field.
         */
        protected DiagnoseRecordParams(Parcel in) {
            mTitle = in.readString();
            mKeyword = in.readString();
            mShowSearchView = in.readByte() != 0;
            mShowAllInfoView = in.readByte() != 0;
            mUserNumber = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mTitle);
            dest.writeString(mKeyword);
            // Flags are written as 1 or 0 and read back as != 0.
            dest.writeByte((byte) (mShowSearchView ? 1 : 0));
            dest.writeByte((byte) (mShowAllInfoView ? 1 : 0));
            dest.writeLong(mUserNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the Parcelable framework to rebuild the parameters from the bundle.
         */
        public static final Creator<DiagnoseRecordParams> CREATOR = new Creator<DiagnoseRecordParams>() {
            @Override
            public DiagnoseRecordParams createFromParcel(Parcel in) {
                return new DiagnoseRecordParams(in);
            }

            @Override
            public DiagnoseRecordParams[] newArray(int size) {
                return new DiagnoseRecordParams[size];
            }
        };
    }

}
