/*
 * Shows one MavinInfo in a DoctorInfoView. newInstance stores the object in the arguments under
 * "Key_Object", initPageView binds the view and reads the object back, and process hands it to the
 * view. The base class must call initPageView before process, because process uses both the bound
 * view and the restored field.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.widgets.DoctorInfoView;

public class DoctorInfoFragment extends BaseFragment {

    //<editor-fold desc="ViewInit">

    DoctorInfoView layout_doctor_info;

    //</editor-fold>

    private MavinInfo mMavinInfo;

    public static DoctorInfoFragment newInstance(MavinInfo mavinInfo) {
        DoctorInfoFragment infoFragment = new DoctorInfoFragment();
        Bundle params = new Bundle();
        params.putParcelable("Key_Object",mavinInfo);
        infoFragment.setArguments(params);
        return infoFragment;
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.layout_doctor_desc;
    }

    @Override
    protected void initPageView(View rootView) {
        super.initPageView(rootView);
        layout_doctor_info = rootView.findViewById(R.id.layout_doctor_info);

        // Reading the object from the arguments rather than from a constructor parameter lets it
        // survive fragment re-creation, since Android keeps the arguments bundle.
        mMavinInfo = (MavinInfo) BundleHelper.getBundleParcelable(getArguments(), "Key_Object",getClass());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        MavinInfo mavinInfo = mMavinInfo;

        layout_doctor_info.setDoctorInfoView(mavinInfo);
    }

}
