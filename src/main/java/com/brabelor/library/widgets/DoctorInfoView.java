/*
 * Shows a doctor's profile as stacked rows: hospital and department, title, school, specialty with
 * disease tags, and honor certificates. The rows can be filled from either a DoctorInfo or a
 * MavinInfo. The constructor inflates the layout, caches each row and its text views, and sets the
 * fixed row labels. Each setDoctorInfoView overload then feeds values through setHospital,
 * setSection and setExpert, which hide any row whose values are empty. Because every call sets
 * every row, a second call replaces everything the first one showed.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabelor.library.R;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Locale;

/**
 * 医生简介：执业医院和科室、职称、毕业院校、擅长（文字和擅长疾病标签）、荣誉证书。没有内容的一栏不显示。
 */
public class DoctorInfoView extends LinearLayout {

    /**
     * Each row has a container that is hidden when its values are empty, a label view set once in
     * the constructor, and a content view.
     */
    private View mLayoutHospital;
    private TextView mLayoutTvHospital;
    private TextView mLayoutTvDepartment;
    private View mLayoutJob;
    private TextView mLayoutTvJob;
    private TextView mLayoutTvJobContent;
    private View mLayoutCollege;
    private TextView mLayoutTvCollege;
    private TextView mLayoutTvCollegeContent;
    private View mLayoutExpert;
    private TextView mLayoutTvExpert;
    private TextView mLayoutTvExpertContent;
    private TagFlowLayout mLayoutTagFlowExpert;
    private View mLayoutHonor;
    private TextView mLayoutTvHonor;
    private TextView mLayoutTvHonorContent;

    public DoctorInfoView(Context context) {
        this(context, null);
    }

    public DoctorInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoctorInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Rows from the inflated layout stack top to bottom inside this LinearLayout.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_doctor_info, this, true);
        mLayoutHospital = findViewById(R.id.layout_hospital);
        mLayoutTvHospital = findViewById(R.id.layout_tv_hospital);
        mLayoutTvDepartment = findViewById(R.id.layout_tv_department);
        mLayoutJob = findViewById(R.id.layout_job);
        mLayoutTvJob = findViewById(R.id.layout_tv_job);
        mLayoutTvJobContent = findViewById(R.id.layout_tv_job_content);
        mLayoutCollege = findViewById(R.id.layout_college);
        mLayoutTvCollege = findViewById(R.id.layout_tv_college);
        mLayoutTvCollegeContent = findViewById(R.id.layout_tv_college_content);
        mLayoutExpert = findViewById(R.id.layout_expert);
        mLayoutTvExpert = findViewById(R.id.layout_tv_expert);
        mLayoutTvExpertContent = findViewById(R.id.layout_tv_expert_content);
        mLayoutTagFlowExpert = findViewById(R.id.layout_tagFlow_expert);
        mLayoutHonor = findViewById(R.id.layout_honor);
        mLayoutTvHonor = findViewById(R.id.layout_tv_honor);
        mLayoutTvHonorContent = findViewById(R.id.layout_tv_honor_content);
        // Row labels are fixed here; the hospital row has no label because both of its text views
        // show values.
        mLayoutTvJob.setText("职称");
        mLayoutTvCollege.setText("毕业院校");
        mLayoutTvExpert.setText("擅长");
        mLayoutTvHonor.setText("荣誉证书");
    }

    public void setDoctorInfoView(DoctorInfo doctor) {
        // A null doctor leaves whatever the view showed before untouched.
        if (doctor == null) {
            return;
        }
        setHospital(doctor.getLicensedPlace(), doctor.getLicensedScope());
        setSection(mLayoutJob, mLayoutTvJobContent, doctor.getProfessionalTitles());
        setSection(mLayoutCollege, mLayoutTvCollegeContent, doctor.getSchool());
        setExpert(doctor.getSpecialty(), doctor.getSpecialtyDiseases());
        // The honor row shows the certificate count with a suffix, e.g. 3 becomes "3份"; a count of
        // 0 or less passes null, which hides the row.
        setSection(mLayoutHonor, mLayoutTvHonorContent, doctor.getHonorCertificateCount() > 0 ?
                String.format(Locale.CHINA, "%d份", doctor.getHonorCertificateCount()) : null);
    }

    public void setDoctorInfoView(MavinInfo mavin) {
        if (mavin == null) {
            return;
        }
        setHospital(mavin.getLicensedPlace(), mavin.getLicensedScope());
        setSection(mLayoutJob, mLayoutTvJobContent, mavin.getProfessionalTitles());
        // MavinInfo supplies no school or honor data, so those rows are cleared and hidden rather
        // than keeping values from an earlier DoctorInfo.
        setSection(mLayoutCollege, mLayoutTvCollegeContent, null);
        setExpert(mavin.getSpecialty(), mavin.getSpecialtyDiseases());
        setSection(mLayoutHonor, mLayoutTvHonorContent, null);
    }

    private void setHospital(String hospital, String department) {
        // The row stays visible when only one of the two values is present, e.g. a hospital with
        // an empty department.
        mLayoutHospital.setVisibility(TextUtils.isEmpty(hospital) && TextUtils.isEmpty(department) ? GONE : VISIBLE);
        mLayoutTvHospital.setText(hospital);
        mLayoutTvDepartment.setText(department);
    }

    private void setSection(View section, TextView content, String value) {
        // Empty or null hides the row, but the text is still written so a hidden row never keeps
        // stale content.
        section.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
        content.setText(value);
    }

    private void setExpert(String specialty, List<String> diseases) {
        // A null list counts as having no diseases, the same as an empty list.
        boolean hasDiseases = diseases != null && !diseases.isEmpty();
        // The whole row shows if it has either specialty text or disease tags; the text and the
        // tag area inside it are then shown or hidden separately.
        mLayoutExpert.setVisibility(TextUtils.isEmpty(specialty) && !hasDiseases ? GONE : VISIBLE);
        mLayoutTvExpertContent.setVisibility(TextUtils.isEmpty(specialty) ? GONE : VISIBLE);
        mLayoutTvExpertContent.setText(specialty);
        mLayoutTagFlowExpert.setVisibility(hasDiseases ? VISIBLE : GONE);
        mLayoutTagFlowExpert.setMaxSelectCount(0);
        // A new adapter is built on each call, inflating one item_flow_textview tag per disease
        // name.
        mLayoutTagFlowExpert.setAdapter(new TagAdapter<String>(diseases) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView textView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_flow_textview, parent, false);
                textView.setText(name);
                return textView;
            }
        });
    }
}
