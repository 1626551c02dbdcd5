/*
 * Edits the doctor's specialty-disease tags in two flow layouts. The selected row is seeded from
 * the doctor's saved list. The common row comes from the SpecialtyDisease config value or from an
 * asynchronous lookup keyed by the licensed scope ID. The rows are kept in step by title: toggling
 * a common tag adds or removes the matching selected tag, and removing a selected tag unchecks its
 * common twin. The more-diseases button opens SearchDiseasesActivity with the current titles,
 * whose adds come back as DiseaseTagAddEvent; on back the title list is posted as
 * DiseaseTagListEvent if anything changed, while the custom-text dialog posts DiseaseCustomerEvent
 * and leaves.
 */
package com.tw.evmeza.ui.usercenter.userinfo.disease;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.SpecializesDiseaseEvent;
import com.brabelor.library.model.usercenter.DiseaseTagInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @introduction: 擅长疾病
 */

public class SpecializesDiseaseActivity extends BaseActivity {
    private ScrollView mLayoutScrollView;
    private RelativeLayout mLayoutTagsSelected;
    private TextView mLayoutTvChoiceMore;
    private TagFlowLayout mLayoutTagFlowSelected;
    private TextView mLayoutTvDiseasesCustomer;
    private RelativeLayout mLayoutTagsNormal;
    private TextView mLayoutTvTagTitle;
    private TagFlowLayout mLayoutTagFlowNormal;
    private TextView mLayoutTvDiseasesMore;
    /**
     * Holds the doctor's chosen tags in display order; getSelectedList reads titles from here for
     * the launch bundle and the back event.
     */
    private TagAdapter<DiseaseTagInfo> mSelectedAdapter;
    /**
     * Common tags; a checked item means its title was also put in the selected row.
     */
    private TagAdapter<DiseaseTagInfo> mNormalAdapter;
    EditDialog diseaseDialog;
    DoctorInfo doctorInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_specializes_disease;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
        mSelectedAdapter = new TagAdapter<DiseaseTagInfo>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int postion, DiseaseTagInfo info) {
                RoundTextView mView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new, mLayoutTagFlowSelected, false);
                mView.getDelegate().setCornerRadius(40);
                // A checked selected tag is drawn filled with a trailing " x"; an unchecked one is
                // drawn outlined.
                if (info.isChecked()) {
                    mView.getDelegate().setStrokeWidth(0);
                    mView.setTextColor(getResources().getColor(R.color.color_white));
                    mView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_main_theme));
                    mView.setText(info.getTitle() + " x");
                } else {
                    mView.getDelegate().setStrokeWidth(1);
                    mView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                    mView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
                    mView.setTextColor(getResources().getColor(R.color.color_main_theme));
                    mView.setText(info.getTitle());
                }
                return mView;
            }
        };
        mLayoutTagFlowSelected.setAdapter(mSelectedAdapter);
        // A tap flips the checked flag, and only a tap that leaves it unchecked removes the tag. A
        // tag drawn without the x needs two taps: the first marks it, the second removes it and
        // unchecks the matching common tag.
        mLayoutTagFlowSelected.setOnTagClickListener((view, position, parent) -> {
            DiseaseTagInfo temp = mSelectedAdapter.getItem(position);
            temp.setChecked(!temp.isChecked());
            if (!temp.isChecked()) {
                hasUpdate = true;
                mSelectedAdapter.remove(position);
                // Shows the choose-more hint once the last selected tag is gone.
                if (mSelectedAdapter.getCount() == 0) {
                    mLayoutTvChoiceMore.setVisibility(View.VISIBLE);
                }
                disableNormalItem(temp);
            }
            // Redraws so a tag that was only flipped to checked now shows its x.
            mSelectedAdapter.notifyDataChanged();
            return false;
        });
        mNormalAdapter = new TagAdapter<DiseaseTagInfo>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, DiseaseTagInfo info) {
                RoundTextView mView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new, mLayoutTagFlowSelected, false);
                mView.getDelegate().setCornerRadius(40);
                mView.setText(info.getTitle());
                mView.getDelegate().setStrokeWidth(1);
                mView.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
                if (info.isChecked()) {
                    mView.setTextColor(getResources().getColor(R.color.color_main_theme));
                    mView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                } else {
                    mView.setTextColor(getResources().getColor(R.color.color_font_light_gray));
                    mView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_font_light_gray));
                }
                return mView;
            }
        };
        // A tap toggles the common tag, redraws it, then mirrors the change into the selected row
        // through addOrRemove.
        mLayoutTagFlowNormal.setOnTagClickListener((view, position, parent) -> {
            DiseaseTagInfo temp = mNormalAdapter.getItem(position);
            temp.setChecked(!temp.isChecked());
            mNormalAdapter.notifyDataChanged();
            addOrRemove(temp);


            return false;
        });
        mLayoutTagFlowNormal.setAdapter(mNormalAdapter);
        // Caps the common row at four lines of tags.
        mLayoutTagFlowNormal.setMaxLine(4);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTvDiseasesCustomer.setOnClickListener(mDoubleClickListener);
        mLayoutTvDiseasesMore.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initTagData();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_diseases_customer) {
            //自定义擅长疾病
            showCustomerDisease();
        } else if (id == R.id.layout_tv_diseases_more) {
            //查看更多疾病
            launchActivity(SearchDiseasesActivity.class,
                    SearchDiseasesActivity.setBundle(StringUtils.listToString(getSelectedList(), ",")));
        }
    }

    /**
     * The dialog is built once and reused, and the isShowing check keeps repeated clicks from
     * showing it twice. It is pre-filled with the doctor's current specialty text and may be
     * submitted empty. A submit posts DiseaseCustomerEvent, marks the page changed and closes it.
     */
    private void showCustomerDisease() {
        if (diseaseDialog == null) {
            mDoctorInfo = DataHelper.getInstance().getDoctorInfo();
            diseaseDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String result) {
                    EventBus.getDefault().post(new SpecializesDiseaseEvent.DiseaseCustomerEvent(result));
                    hasUpdate = true;
                    backActivity();
                }
            });
        }
        if (diseaseDialog.isShowing()) return;
        diseaseDialog.show();
        diseaseDialog.setTitle(getString(R.string.str_user_disease));
        diseaseDialog.setHintContext("自定义擅长疾病后，系统仅显示自定义内容");
        diseaseDialog.setMoreLinesEditText(5, 50);
        diseaseDialog.setContent(StringUtils.SafeString(mDoctorInfo.getSpecialty()));
        diseaseDialog.setCanIsNull(true);
    }

    /**
     * Removes only the first selected tag whose title matches; the break also stops the loop
     * before the removal shifts the indexes.
     */
    private void removeSelectedItem(DiseaseTagInfo info) {
        for (int i = 0; i < mSelectedAdapter.getCount(); i++) {
            DiseaseTagInfo item = mSelectedAdapter.getItem(i);
            if (item.getTitle().equals(info.getTitle())) {
                mSelectedAdapter.remove(item);
                break;
            }
        }
    }

    /**
     * Unchecks the first common tag with the same title, leaving the selected row untouched.
     */
    private void disableNormalItem(DiseaseTagInfo info) {
        for (int i = 0; i < mNormalAdapter.getCount(); i++) {
            DiseaseTagInfo item = mNormalAdapter.getItem(i);
            if (item.getTitle().equals(info.getTitle())) {
                item.setChecked(false);
                mNormalAdapter.notifyDataChanged();
                break;
            }
        }
    }

    /**
     * The selected row gets a new DiseaseTagInfo copy rather than the common item, so flipping one
     * tag's checked flag never changes the other.
     */
    private void addOrRemove(DiseaseTagInfo info) {
        hasUpdate = true;
        if (info.isChecked()) {
            mSelectedAdapter.add(new DiseaseTagInfo(info.getTitle()));
        } else {
            removeSelectedItem(info);
        }
        // The hint stays hidden while any tag is selected.
        mLayoutTvChoiceMore.setVisibility(mSelectedAdapter.getCount() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Seeds the selected row from the doctor's saved diseases, then loads the common row. With no
     * licensed scope ID it splits the config value on commas; otherwise it waits for the
     * asynchronous lookup, and a null or empty result leaves the row empty.
     */
    private void initTagData() {
        doctorInfo = DataHelper.getInstance().getDoctorInfo();
        List<String> tempSpecialtyDiseases = doctorInfo.getSpecialtyDiseases();
        if (tempSpecialtyDiseases != null && tempSpecialtyDiseases.size() > 0) {
            mLayoutTvChoiceMore.setVisibility(View.GONE);
            List<DiseaseTagInfo> temp = new ArrayList<>();
            for (String disease : tempSpecialtyDiseases) {
                DiseaseTagInfo info = new DiseaseTagInfo(disease);
                temp.add(info);
            }
            mSelectedAdapter.addAll(temp);
        }
        mLayoutTvTagTitle.setText(String.format("常见疾病"));
        if (TextUtils.isEmpty(doctorInfo.getLicensedScopeID())) {
            String stringTags = DataHelper.getInstance().getUserConfigInfo(ModularType.Tag, ModularKeyType.SpecialtyDisease).getValue();
            stringTagInfos(StringUtils.stringToList(stringTags, ","));
        } else {
            DataHelper.getInstance().getSpecialtyDiseases(mContext, doctorInfo.getLicensedScopeID(), (List<String> result) -> {
                if (result != null && result.size() > 0) {
                    stringTagInfos(result);
                }
            });
        }
    }

    /**
     * Marks a common tag checked when its exact title is among the saved diseases. Saved [A, B]
     * and common [A, C] gives A checked and C unchecked, while B stays only in the selected row.
     */
    private void stringTagInfos(List<String> diseases) {
        List<DiseaseTagInfo> temp = new ArrayList<>();
        for (String bean : diseases) {
            DiseaseTagInfo info = new DiseaseTagInfo(bean);
            if(doctorInfo.getSpecialtyDiseases() !=null&&doctorInfo.getSpecialtyDiseases().contains(bean)){
                info.setChecked(true);
            }
            temp.add(info);
        }
        mNormalAdapter.addAll(temp);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again on each return, e.g. from SearchDiseasesActivity, and EventBus
        // rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Titles of the selected row, in display order.
     */
    private List<String> getSelectedList() {
        List<String> tempList = new ArrayList<>();
        for (int i = 0; i < mSelectedAdapter.getCount(); i++) {
            DiseaseTagInfo info = mSelectedAdapter.getItem(i);
            tempList.add(info.getTitle());
        }
        return tempList;
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Only posts when a tap, an add event or the dialog changed something.
        if (hasUpdate) {
            EventBus.getDefault().post(new SpecializesDiseaseEvent.DiseaseTagListEvent(getSelectedList()));
        }
    }

    /**
     * Delivered on the main thread, so the adapters are touched from the UI thread. The tag is
     * appended without a duplicate check; SearchDiseasesActivity only posts titles missing from
     * its own selection list, which starts from the titles passed at launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDiseaseEvent(SpecializesDiseaseEvent.DiseaseTagAddEvent event) {
        if (event == null || TextUtils.isEmpty(event.mTag)) return;
        mSelectedAdapter.add(new DiseaseTagInfo(event.mTag));
        boolean isAdd = false;
        for (int i = 0; i < mNormalAdapter.getCount(); i++) {
            DiseaseTagInfo info = mNormalAdapter.getItem(i);
            if (info.getTitle().equals(event.mTag)) {
                info.setChecked(true);
                mNormalAdapter.notifyDataChanged();
                isAdd = true;
                break;
            }
        }
        // A title not among the common tags is appended there already checked, so it shows in both
        // rows.
        if(!isAdd){
            DiseaseTagInfo info = new DiseaseTagInfo(event.mTag);
            info.setChecked(true);
            mNormalAdapter.add(info);
        }
        mLayoutTvChoiceMore.setVisibility(View.GONE);
        hasUpdate = true;
    }

    /**
     * Fills the view fields; initPageView calls it before any adapter or listener setup.
     */
    private void initView() {
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutTagsSelected = (RelativeLayout) findViewById(R.id.layout_tags_selected);
        mLayoutTvChoiceMore = (TextView) findViewById(R.id.layout_tv_choice_more);
        mLayoutTagFlowSelected = (TagFlowLayout) findViewById(R.id.layout_tagFlow_selected);
        mLayoutTvDiseasesCustomer = (TextView) findViewById(R.id.layout_tv_diseases_customer);
        mLayoutTagsNormal = (RelativeLayout) findViewById(R.id.layout_tags_normal);
        mLayoutTvTagTitle = (TextView) findViewById(R.id.layout_tv_tag_title);
        mLayoutTagFlowNormal = (TagFlowLayout) findViewById(R.id.layout_tagFlow_normal);
        mLayoutTvDiseasesMore = (TextView) findViewById(R.id.layout_tv_diseases_more);
    }
}
