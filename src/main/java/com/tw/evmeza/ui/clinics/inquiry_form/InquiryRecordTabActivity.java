/*
 * Hosts three tabs of one user's treatment records: consultations, prescription renewals and
 * notes, all given the same user number from the launching intent. getFragmentList and
 * getFragmentTitles must list pages in the same order, and the page listener relies on the notes
 * page being at index 2 to show the add button.
 */
package com.tw.evmeza.ui.clinics.inquiry_form;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.brabelor.library.ui.common.BaseTabLayoutActivity;

import java.util.ArrayList;
import java.util.List;

public class InquiryRecordTabActivity extends BaseTabLayoutActivity {
    private long mSufferUserNumber;

    /**
     * Launches for a result with request code 1; the bundle travels under "Key_Bundle", with the
     * number itself under "Key_Params".
     */
    public static void showActivity(Activity activity, long doctorUserNumber) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", doctorUserNumber);
        AGActivity.showActivityForResult(activity,
                InquiryRecordTabActivity.class,
                1,
                "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Falls back to 0 when the intent carries no number.
        mSufferUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mNormalTitleView.setTitleName("诊疗记录");
    }


    /**
     * 获取fragment的集合
     * 顺序列出所有的Fragment
     */
    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(InquiryRecordFragment.newInstance("问诊", mSufferUserNumber));
        fragmentList.add(InquiryRecordFragment.newInstance("续方", mSufferUserNumber));
        fragmentList.add(InquiryRecordRemarkFragment.newInstance(mSufferUserNumber));
        return fragmentList;
    }

    /**
     * 获取所有fragment的标题
     */
    @Override
    protected List<String> getFragmentTitles() {
        List<String> dataList = new ArrayList<>();
        dataList.add("问诊");
        dataList.add("续方");
        dataList.add("备注");
        return dataList;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the notes page gets an add button, which opens the note editor with no
                // note; every other page sets empty text and a do-nothing listener so the add
                // action cannot fire there.
                if (i==2){
                    mNormalTitleView.setRightText("添加", v ->{
                        EditInquiryRemarkActivity.showActivity(mContext,null,mSufferUserNumber);
                    });
                }else{
                    mNormalTitleView.setRightText("",v ->{
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
