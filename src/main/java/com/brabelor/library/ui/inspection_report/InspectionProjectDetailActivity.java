/*
 * Shows the detail page of one inspection project and lets the user add it to, or remove it from,
 * a check list that travels with the page. The page loads the project from the LIM HTTP service
 * and fills a banner of rotation images, a price and title header, a row of tabs and a stack of
 * content sections. InspectionProjectDetailParams is parcelled into the intent by showActivity and
 * read back in initPageView, which must run before any method that reads mParams. add,
 * removeCheckItem and the dialog listener all change the shared mParams.mCheckProjects and set
 * hasUpdate. onBackListener then caches that list for one role and posts it on EventBus, and
 * submit events and several finish events also travel over EventBus.
 */
package com.brabelor.library.ui.inspection_report;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityInspectionProjectDetailBinding;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.CheckProjectContactReq;
import com.brabelor.library.model.limss.ContentData;
import com.brabelor.library.model.limss.DoctorData;
import com.brabelor.library.model.limss.ImageData;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.LIMProjectDetailReq;
import com.brabelor.library.model.limss.LIMProjectDetailRes;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.model.limss.TextListData;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectionProjectDetailActivity extends BaseBindingActivity<ActivityInspectionProjectDetailBinding> {
    /**
     * Set only when initData gets a non-null response. add, submit and setTabCustomViews read it,
     * so they assume the load has already finished.
     */
    private LIMProjectDetailRes mProjectDetailRes;
    private InspectionProjectDetailParams mParams;
    /**
     * Backing list for the banner counter and the banner click handler. initData replaces this
     * reference with the response's rotation list, and both readers then use the new list.
     */
    List<ImageData> mImageDatas = new ArrayList<>();
    /**
     * Created in initBannerView over the list that exists at that moment; later data reaches the
     * banner through setDatas.
     */
    BannerImageAdapter<ImageData> mImageAdapter;

    /**
     * Packs the params under "Key_Object" inside a bundle passed as "Key_Bundle". initPageView
     * reads the same "Key_Object" key back, so the two keys must stay in step.
     */
    public static void showActivity(Activity context, int requestCode,
                                    InspectionProjectDetailParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(context, InspectionProjectDetailActivity.class, requestCode,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_project_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Launching without params throws at once, because nearly every method here dereferences
        // mParams.
        mParams = (InspectionProjectDetailParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }

        // The banner is set up before any data arrives. The button label and the count reflect the
        // incoming list immediately, before the project detail loads.
        initBannerView();
        setButtonName();
        resetCountPriceView();
        setBackFinish(false);
        // The @Subscribe handlers at the end of the class only receive events after this
        // registration.
        registerEventBus();
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
    }


    private void initBannerView() {
        mImageAdapter = new BannerImageAdapter<ImageData>(mImageDatas) {
            @Override
            public void onBindView(BannerImageHolder holder, ImageData data, int position, int size) {
                // FIT_CENTER keeps the whole image visible inside the banner, letterboxed if
                // needed.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageHelper.loadBigImageByGlide(InspectionProjectDetailActivity.this.mContext, data.getImage(), holder.imageView, R.mipmap.check_project_introduction_default);
                //图片加载自己实现
            }
        };
        // Attaching the lifecycle observer lets the banner library follow this activity's
        // lifecycle.
        getBinding().layoutBanner.setAdapter(mImageAdapter).addBannerLifecycleObserver(this);
        getBinding().layoutBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner reports a zero-based page, while the counter is one-based. For
                // example, the third of five pages shows "3/5".
                setBannerCount(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Builds the URL list in the same order as mImageDatas, so the clicked position opens the
        // same image in the viewer.
        getBinding().layoutBanner.setOnBannerListener((data, position) -> {
            List<String> list = new ArrayList<>();
            for (ImageData imageData : mImageDatas) {
                list.add(imageData.getImage());
            }
            ImageHelper.showBigImageActivity(mContext, list, position);
        });
    }


    /**
     * Rebuilds the tabs from the content list, adding one tab per ContentData title in list order.
     * initData adds the section views to layoutProjectContentView in that same order. With a null
     * or empty content list, a single default tab is added.
     */
    public void setTabCustomViews() {
        // Clearing first keeps a repeated call from stacking a second set of tabs.
        if (getBinding().tabs.getTabCount() > 0) {
            getBinding().tabs.removeAllTabs();
        }
        //设置自定义TabLayout
        if (mProjectDetailRes.getContentList() == null || mProjectDetailRes.getContentList().size() == 0) {
            getBinding().tabs.addTab(getBinding().tabs.newTab().setText("项目介绍"));
        } else {
            for (int i = 0; i < mProjectDetailRes.getContentList().size(); i++) {
                ContentData data = mProjectDetailRes.getContentList().get(i);
                TabLayout.Tab tab = getBinding().tabs.newTab();
                tab.setText(data.getTitle());
                getBinding().tabs.addTab(tab);
            }
        }

        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab whose text equals this fixed label scrolls to the top. Every other tab
                // scrolls to its own section.
                if (tab.getText().equals("检测项目")) {
                    getBinding().layoutScrollView.fullScroll(View.FOCUS_UP);
                } else {
                    // Installing an empty scroll listener stops the tab-sync logic from moving the
                    // indicator while the programmatic scroll runs. setScrollViewListener puts the
                    // real listener back 200 ms later.
                    getBinding().layoutScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        }
                    });
                    int pos = tab.getPosition();
                    // The tab position doubles as the child index in the content container. This
                    // relies on tabs and sections being built from the same list in the same
                    // order.
                    final View targetView = getBinding().layoutProjectContentView.getChildAt(pos);
                    //滑动
                    getBinding().layoutScrollView.post(() -> {
                        // The child's top is relative to its container, so the banner and price
                        // heights are added to get a scroll offset. For example, a 600 px banner,
                        // a 200 px price view and a child top of 900 give a scroll to 1700.
                        // Posting waits until layout is done.
                        getBinding().layoutScrollView.scrollTo(0, targetView.getTop() + getBinding().layoutBanner.getHeight() + getBinding().layoutPriceView.getHeight());
                    });
                    mHandler.postDelayed(InspectionProjectDetailActivity.this::setScrollViewListener, 200);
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

    /**
     * 检测是否已经加入的按钮的显示
     */
    private void setButtonName() {
        // The label depends only on whether this page's project ID is already in the list.
        String buttonText = containsCheckItem(mParams.mProjectID) ? "移出清单" : "加入清单";
        getBinding().layoutTvAdd.setText(buttonText);
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutCountView.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvAdd.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSubmit.setOnClickListener(mDoubleClickListener);
        setScrollViewListener();
    }


    /**
     * Keeps the tab indicator in step with manual scrolling. setTabCustomViews swaps this listener
     * out briefly, and this method reinstalls it.
     */
    private void setScrollViewListener() {
        getBinding().layoutScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.i(BaseActivity.TAG, "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.i(BaseActivity.TAG, "Scroll UP");
                }

                if (scrollY == 0) {
                    Log.i(BaseActivity.TAG, "TOP SCROLL");
                }

                // The bottom is reached when scrollY equals the child height minus the viewport
                // height. For example, 3000 - 1800 = 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i(BaseActivity.TAG, "BOTTOM SCROLL");
                }

                // Takes the scroll view's hit rect as the reference. Each getLocalVisibleRect call
                // below overwrites this same Rect and returns whether any part of that view is
                // visible.
                Rect scrollBounds = new Rect();
                getBinding().layoutScrollView.getHitRect(scrollBounds);
                // While any part of the banner is on screen, tab 0 is highlighted. Otherwise the
                // first content child with a visible area sets the tab, at the same index i.
                if (getBinding().layoutBanner.getLocalVisibleRect(scrollBounds)) {
                    Log.e(BaseActivity.TAG, "onScrollChange:  第3个可见" );
                    getBinding().tabs.setScrollPosition(0, 0f, true);
                } else {
                    if (getBinding().layoutProjectContentView.getLocalVisibleRect(scrollBounds)) {
                        for (int i = 0; i < getBinding().layoutProjectContentView.getChildCount(); i++) {
                            if (getBinding().layoutProjectContentView.getChildAt(i).getLocalVisibleRect(scrollBounds)) {
                                getBinding().tabs.setScrollPosition(i, 0f, true);
                                break;
                            }
                        }
                    } else {
                        Log.e(BaseActivity.TAG, "onScrollChange:  第3个不可见" );
                        // 控件滚动出屏幕之外
                    }
                }


            }
        });
    }


    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }


    /**
     * Shows "position/total", with the total taken from the current mImageDatas. With four images,
     * setBannerCount(1) shows "1/4".
     */
    private void setBannerCount(int position) {
        getBinding().layoutTvBannerCount.setText(String.format(Locale.CHINA, "%d/%d", position, mImageDatas.size()));
    }


    /**
     * Builds the detail request from the params. On a response, it fills tabs, banner, price,
     * title and content sections. A null response is ignored, leaving the page unfilled and
     * mProjectDetailRes null.
     */
    private void initData() {
        LIMProjectDetailReq request = new LIMProjectDetailReq();
        request.setProjectID(mParams.mProjectID);
        request.setUserRole(mParams.mUserRole);
        request.setDrugStore(mParams.mDrugStore);

        ServiceFactory.getInstance().getLIMHttp().getProject(request, new ProgressSubscriber<>(res -> {
            if (res == null) {
                return;
            }

            mProjectDetailRes = res;
            // Tabs are built before the section views are added. The scroll-to-section code only
            // looks up children later, when a tab is selected.
            setTabCustomViews();

            // Reassigning mImageDatas makes the counter and the banner click handler use the
            // response's images.
            mImageDatas = res.getRotationList();
            getBinding().layoutBanner.setDatas(res.getRotationList());
            setBannerCount(1);
            // SafeDouble falls back to 0 when the price can't be parsed, and the value is
            // formatted with two decimals. For example, 12.5 becomes "¥12.50" before
            // changPriceSize2 restyles it.
            getBinding().layoutTvProjectPrice.setText(ViewAdapterHelper.changPriceSize2
                    (String.format(Locale.CHINA, "¥%.2f", StringUtils.SafeDouble(res.getData().getRetailPrice(), 0d))));
            getBinding().layoutTvProjectTitle.setText(res.getData().getName());


            if (res.getContentList() != null && res.getContentList().size() != 0) {
                for (int p = 0; p < res.getContentList().size(); p++) {
                    ContentData data = res.getContentList().get(p);
                    View view = null;
                    // The content type string selects one of three layouts: images, single text or
                    // text set. Any other type leaves view null, and no section is added.
                    if (data.getContentType().equals("图片")) {
                        //添加图片
                        view = View.inflate(mContext, R.layout.layout_inspection_project_images_view, null);
                        TextView layout_tv_project_title = view.findViewById(R.id.layout_tv_project_title);
                        LinearLayout item_image_content = view.findViewById(R.id.item_image_content);
                        layout_tv_project_title.setText(data.getTitle());
                        for (int j = 0; j < data.getImages().size(); j++) {
                            ImageData imageData = data.getImages().get(j);
                            ImageView itemImageView = (ImageView) View.inflate(mContext, R.layout.item_image_detail, null);
                            // The tag keeps the image index j, so a click opens the viewer at that
                            // image. SafeInt reads the tag back, with 0 as the fallback.
                            itemImageView.setTag(j);
                            ImageHelper.loadBigImage(imageData.getImage(), itemImageView);
                            // The URL list is built at click time from this section's images only,
                            // not from the banner.
                            itemImageView.setOnClickListener(view1 -> {
                                List<String> list = new ArrayList<>();
                                for (ImageData imageData1 : data.getImages()) {
                                    list.add(imageData1.getImage());
                                }
                                int pos = StringUtils.SafeInt(itemImageView.getTag(), 0);
                                ImageHelper.showBigImageActivity(mContext, list, pos);
                            });

                            item_image_content.addView(itemImageView);
                        }

                    } else if (data.getContentType().equals("文本")) {
                        view = View.inflate(mContext, R.layout.layout_inspection_project_text_view, null);

                        TextView layout_tv_project_title = view.findViewById(R.id.layout_tv_project_title);
                        TextView layout_tv_project_content = view.findViewById(R.id.layout_tv_project_content);

                        layout_tv_project_title.setText(data.getTitle());
                        layout_tv_project_content.setText(data.getText());
                    } else if (data.getContentType().equals("文本集")) {
                        view = View.inflate(mContext, R.layout.layout_inspection_project_texts_view, null);
                        //添加文本集
                        TextView layout_tv_project_title = view.findViewById(R.id.layout_tv_project_title);
                        LinearLayout item_text_content = view.findViewById(R.id.item_text_content);
                        layout_tv_project_title.setText(data.getTitle());

                        for (int j = 0; j < data.getTextList().size(); j++) {
                            TextListData textData = data.getTextList().get(j);
                            View textItemView = View.inflate(mContext, R.layout.item_inspection_project_text_child, null);
                            TextView layout_tv_title = textItemView.findViewById(R.id.item_tv_title);
                            TextView layout_tv_content = textItemView.findViewById(R.id.item_tv_content);
                            View item_blank_view = textItemView.findViewById(R.id.item_blank_view);

                            layout_tv_title.setText(textData.getTitle());
                            layout_tv_content.setText(textData.getText());

                            item_text_content.addView(textItemView);
                            // The spacer is hidden by default and shown for every entry except the
                            // last. With three entries, the first two get a spacer.
                            item_blank_view.setVisibility(View.GONE);
                            if (j != data.getTextList().size() - 1) {
                                item_blank_view.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    // Only the three known content types produce a section.
                    if (view != null) {
                        getBinding().layoutProjectContentView.addView(view);
                    }
                }
            }


        }, mContext));
    }

    /**
     * 处理双击事件
     *
     * @param view 目标View
     */
    @Override
    public void setOnDoubleClickListener(View view) {
        // Dispatches by view id. initPageViewListener registers this listener on exactly these
        // three views.
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_tv_submit) {
            //提交全部
            submit();
        } else if (id == R.id.layout_tv_add) {
            //加入清单。
            add();
        } else if (id == R.id.layout_count_view) {
            //弹出列表
            showPopup();
        }

    }


    /**
     * A null or empty list shows a toast and opens no dialog. The doctor app gets the dialog that
     * also handles consumables, and both dialogs share one listener.
     */
    private void showPopup() {
        if (mParams.mCheckProjects == null || mParams.mCheckProjects.size() == 0) {
            toast("请选择检验项目");
            return;
        }
        if (!BaseApplication.getInstance().isDoctorApp()) {
            InspectionProjectListDialog inspectionProjectListDialog = new InspectionProjectListDialog(mContext, mParams.mCheckProjects);
            inspectionProjectListDialog.show();
            inspectionProjectListDialog.setOnInspectionProjectListener(onInspectionProjectListener);
        } else {
            //支持加入耗材
            InspectionProjectAndConsumableDialog inspectionProjectAndConsumableDialog = new InspectionProjectAndConsumableDialog(mContext, mParams.mCheckProjects);
            inspectionProjectAndConsumableDialog.show();
            inspectionProjectAndConsumableDialog.setOnInspectionProjectListener(onInspectionProjectListener);
        }
    }

    /**
     * Shared by both dialogs. Each removal refreshes the button label and the count, and sets
     * hasUpdate so that going back reports the changed list.
     */
    InspectionProjectPopup.OnInspectionProjectListener onInspectionProjectListener = new InspectionProjectPopup.OnInspectionProjectListener() {

        @Override
        public void removeItem(ProjectData data) {
            removeCheckItem(data.getID());
            setButtonName();
            resetCountPriceView();
            hasUpdate = true;
        }

        @Override
        public void removeAll() {
            // Clears the list in place, keeping the same list object in mParams.
            mParams.mCheckProjects.clear();
            setButtonName();
            resetCountPriceView();
            hasUpdate = true;
        }

        @Override
        public void submitAll(List<ProjectData> data) {
            mParams.mCheckProjects = data;

            LIMOrderSubmitReq orderSubmitReq = new LIMOrderSubmitReq();
            orderSubmitReq.setItems(data);
            orderSubmitReq.setDoctor(mParams.mDoctorData);
            EventBus.getDefault().post(new InspectionEvent.InspectionProjectsSubmitEvent(mParams.mUserRole, orderSubmitReq));
        }
    };


    /**
     * 检测是否已经在list当中
     *
     * @param checkID
     */
    private boolean containsCheckItem(long checkID) {
        if (mParams.mCheckProjects == null) {
            return false;
        }

        for (ProjectData checkProject : mParams.mCheckProjects) {
            if (checkID == checkProject.getID()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Removes only the first entry with a matching ID. The break right after the removal ends the
     * for-each loop before it can touch the changed list.
     */
    private void removeCheckItem(long checkID) {
        if (!containsCheckItem(checkID)) {
            return;
        }
        for (ProjectData checkProject : mParams.mCheckProjects) {
            if (checkProject.getID() == checkID) {
                mParams.mCheckProjects.remove(checkProject);
                hasUpdate = true;
                break;
            }
        }

    }


    /**
     * Shows only the item count; a null list shows 0.
     */
    private void resetCountPriceView() {
        String countText = String.format(Locale.CHINA, "共%d项", mParams.mCheckProjects == null ? 0 : mParams.mCheckProjects.size());
        getBinding().layoutTvCount.setText(countText);
    }


    /**
     * 加入或者移出操作
     */
    private void add() {
        // The list is created here so that the later branches can append to it.
        if (mParams.mCheckProjects == null) {
            mParams.mCheckProjects = new ArrayList<>();
        }
        //已经包含检测单
        if (containsCheckItem(mParams.mProjectID)) {
            removeCheckItem(mParams.mProjectID);
            getBinding().layoutTvAdd.setText("加入清单");
            resetCountPriceView();
            hasUpdate = true;
            return;
        }
        //没有检测项
        if (mParams.mCheckProjects.size() == 0) {
            // Adds the project object from the loaded detail response, not a copy of the params.
            mParams.mCheckProjects.add(mProjectDetailRes.getData());
            getBinding().layoutTvAdd.setText("移出清单");
            resetCountPriceView();
            hasUpdate = true;
            return;
        }

        //有检测项,去判断是否冲突
        List<Long> checkIds = new ArrayList<>();
        for (ProjectData checkProject : mParams.mCheckProjects) {
            checkIds.add(checkProject.getID());
        }

        CheckProjectContactReq request = new CheckProjectContactReq();
        request.setInsertProjectID(mParams.mProjectID);
        request.setProjectIDs(checkIds);
        // The project is appended only in the success callback, so nothing changes unless the
        // request succeeds. The response body itself is not read.
        ServiceFactory.getInstance().getLIMHttp().checkProjectContact(request, new ProgressSubscriber<>(res -> {
            mParams.mCheckProjects.add(mProjectDetailRes.getData());
            getBinding().layoutTvAdd.setText("移出清单");
            resetCountPriceView();
            hasUpdate = true;
        }, mContext));
    }


    /**
     * Submits this single project on its own, regardless of what the check list holds.
     */
    private void submit() {
        LIMOrderSubmitReq orderSubmitReq = new LIMOrderSubmitReq();
        List<ProjectData> datas = new ArrayList<>();
        datas.add(mProjectDetailRes.getData());
        orderSubmitReq.setItems(datas);
        orderSubmitReq.setDoctor(mParams.mDoctorData);
        EventBus.getDefault().post(new InspectionEvent.InspectionProjectsSubmitEvent(mParams.mUserRole, orderSubmitReq));
    }

    /**
     * With no change, the page just finishes. After a change, the list is cached locally only for
     * one specific role value, then posted as a list-update event before finishing.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        //判断更新数据后，是否需要更新本地缓存的数据
        if (mParams.mUserRole != null) {
            if (mParams.mUserRole.equals("患者")) {
                InspectionProjectHelper.getInstance().setCheckItems(mParams.mUserRole, mParams.mCheckProjects);
            }
        }

        //发送列表更新事件
        EventBus.getDefault().post(new InspectionEvent.InspectionProjectListEvent(mParams.mCheckProjects));

        finishActivity();
    }


    /**
     * This handler and the three after it close this page when their event is posted. They run on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.ContinueAddInspectionOrderEvent event) {
        //继续添加检验单，关闭当前页面
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionOrderEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionPreOrderEvent event) {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionUserOrderEvent event) {
        finishActivity();
    }


    /**
     * Launch parameters parcelled between pages. writeToParcel and the Parcel constructor must
     * keep the same field order: doctor, project ID, list, drug store, role.
     */
    public static class InspectionProjectDetailParams implements Parcelable {
        /**
         * 操作人
         */
        public DoctorData mDoctorData;
        /**
         * 检测ID
         */
        public long mProjectID;

        /**
         * 当前的清单
         */
        public List<ProjectData> mCheckProjects;

        /**
         * 购买的药店
         */
        public DrugStoreData mDrugStore;

        /**
         * 角色
         */
        public String mUserRole;


        public InspectionProjectDetailParams() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.mDoctorData, flags);
            dest.writeLong(this.mProjectID);
            // writeTypedList marks a null list, and createTypedArrayList then reads it back as
            // null, so a missing list survives the round trip.
            dest.writeTypedList(this.mCheckProjects);
            dest.writeParcelable(this.mDrugStore, flags);
            dest.writeString(this.mUserRole);
        }

        protected InspectionProjectDetailParams(Parcel in) {
            this.mDoctorData = in.readParcelable(DoctorData.class.getClassLoader());
            this.mProjectID = in.readLong();
            this.mCheckProjects = in.createTypedArrayList(ProjectData.CREATOR);
            this.mDrugStore = in.readParcelable(DrugStoreData.class.getClassLoader());
            this.mUserRole = in.readString();
        }

        /**
         * Parcelable requires this static CREATOR so that the system can rebuild the params from
         * the intent.
         */
        public static final Creator<InspectionProjectDetailParams> CREATOR = new Creator<InspectionProjectDetailParams>() {
            @Override
            public InspectionProjectDetailParams createFromParcel(Parcel source) {
                return new InspectionProjectDetailParams(source);
            }

            @Override
            public InspectionProjectDetailParams[] newArray(int size) {
                return new InspectionProjectDetailParams[size];
            }
        };
    }

}
