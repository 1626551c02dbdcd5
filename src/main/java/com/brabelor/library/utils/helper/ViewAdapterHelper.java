/*
 * Static helpers that fill list rows and text views for cases, experts, audio, prescriptions,
 * inquiry records and photo grids, and build styled text for links, prices, indents and gradients.
 * The class holds no fields; its state lives in the models it is given and in shared singletons
 * such as BaseApplication, RealmHelper, FileDownloader, DataHelper, NewFriendHelper and
 * MedicineDataHelper. Most public methods come in overload chains where the short forms supply
 * defaults and call the longest form. The download indicator runs as a pipeline:
 * setAudioDownloadView reads the status and byte counts, then updateAudioDownloadView draws them.
 * Asynchronous friend lookups write to a row only if a view tag still points at the record that
 * started them.
 */
package com.brabelor.library.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.date.DateUtil;
import com.ag.common.dialog.CommonDialog;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.AudioDBHelper;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.dao.database.model.AudioDownloadModel;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.ImageRemarkParams;
import com.brabelor.library.model.cases.CaseInfo;
import com.brabelor.library.model.cases.LikeResult;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.cases.StatisticData;
import com.brabelor.library.model.clinics.drugstore.DrugStoreInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicineInfo;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.clinics.medicine.PrescriptionMedicineInfo;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.model.inquiry_form.ImageRemarkReq;
import com.brabelor.library.model.inquiry_form.InquiryRes;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.player.model.AudioPlayer;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;
import com.brabelor.library.ui.patient.ImageRemarkActivity;
import com.brabelor.library.ui.usercenter.setting.QuickReplyActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.widgets.LinearGradientFontSpan;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述:控件适配器辅助类
 */
public class ViewAdapterHelper {

    /**
     * 导航栏红点徽标显示
     *
     * @param view 文本控件
     * @param num  数量
     */
    public static void setRedCountView(TextView view, int num) {
        // Any count above 99 is capped to the text "99+", so 150 shows "99+" and 7 shows "7"; zero
        // or a negative count hides the badge entirely instead of showing "0".
        if (num > 0) {
            String strNum = num > 99 ? "99+" : String.valueOf(num);
            view.setText(strNum);
            view.setVisibility(View.VISIBLE);
        } else
            view.setVisibility(View.GONE);
    }

    /**
     * 控件自适应的方法实现,放入adapter中自动使用
     *
     * @return
     */
    public static QuickAdapter.IAutoView getIAutoView() {
        // The returned callback runs AutoUtils.auto on each view an adapter hands it, scaling that
        // row's layout to the screen; adapters take it through setiAutoView, as the inquiry image
        // lists further down do.
        return (view) -> {
            AutoUtils.auto(view);
        };
    }

    /**
     * 普通listView滚动监听
     *
     * @param mContext
     * @return
     */
    public static AbsListView.OnScrollListener getScrollListener(Context mContext) {
        // The scroll states 0, 1 and 2 are AbsListView's idle, touch-scroll and fling constants
        // written as literals. Image requests resume only when the list is idle and are paused
        // while the finger drags or the list flings, so image decoding does not compete with
        // scrolling.
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case 0:
                        ImageHelper.resumeRequests(mContext);
                        break;
                    case 1:
                    case 2:
                        ImageHelper.pauseRequests(mContext);
                        break;
                }
            }

            // The interface requires this callback; position changes need no work because only the
            // scroll state matters here.
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        };
    }

    /**
     * recycleView滚动监听
     *
     * @param mContext
     * @return
     */
    public static RecyclerView.OnScrollListener getRvScrollListener(Context mContext) {
        // Does the same job as getScrollListener but for RecyclerView, and drives Glide and
        // Universal Image Loader directly rather than through ImageHelper. Dragging and settling
        // both pause loading; only the idle state resumes it.
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //屏幕在滚动时，取消图片的加载;当屏幕静止的时候，开启图片的加载
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // Glide.with refuses a destroyed Activity, so the call is skipped once the
                    // context is gone; ImageLoader is a process-wide singleton not tied to the
                    // context, so it is paused without that check.
                    if (!ImageHelper.isDestroy(mContext))
                        Glide.with(mContext).pauseRequests();
                    ImageLoader.getInstance().pause();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ImageHelper.isDestroy(mContext))
                        Glide.with(mContext).resumeRequests();
                    ImageLoader.getInstance().resume();
                }
            }
        };
    }

    /**
     * 病例采用界面item
     *
     * @param holder
     * @param itemData
     */
    public static void setCaseDemoItemView(BaseAdapterHelper holder, CaseInfo itemData, boolean isShowDoctorMarvin) {
        // Calls the full form with isShowScheme false, so the row shows the price or scheme line,
        // the counters and the like button.
        setCaseDemoItemView(holder, itemData, isShowDoctorMarvin, false);
    }

    /**
     * 病例采用界面item
     *
     * @param holder
     * @param itemData
     */
    public static void setCaseDemoItemView(BaseAdapterHelper holder, CaseInfo itemData, boolean isShowDoctorMarvin, boolean isShowScheme) {
        //显示医生信息
        if (isShowDoctorMarvin) {
            // The doctor header is shown only when the caller asks for it; the else branch hides
            // it, and each branch sets visibility explicitly because rows are reused for other
            // cases.
            holder.setVisible(R.id.item_user_info, true);
            MavinInfo mavinInfo = itemData.getDoctor();
            if (mavinInfo != null) {
                ImageView ivHead = holder.getView(R.id.item_img);
                ImageHelper.setHeadImage(mavinInfo.getHeadPortrait(), ivHead);
                holder.setText(R.id.item_tv_name, mavinInfo.getTrueName());
                holder.setText(R.id.item_tv_doctor, String.format("%s %s", mavinInfo.getLicensedPlace(), mavinInfo.getProfessionalTitles()));
                // Only expert doctors (isMavin) show a yearly subscription price; other doctors
                // get an empty string so a reused row does not keep the previous doctor's price.
                // Locale.CHINA keeps the decimal point a dot, so a price of 199.5 prints as
                // "￥199.50/年".
                if (mavinInfo.isMavin()) {
                    holder.setText(R.id.item_tv_price, String.format(Locale.CHINA, "￥%.2f/年", mavinInfo.getSubscribePrice()));
                } else {
                    holder.setText(R.id.item_tv_price, "");
                }
            }
            // With no release date both date fields are cleared rather than left holding the date
            // of the row's previous case.
            if (TextUtils.isEmpty(itemData.getReleaseDate())) {
                holder.setText(R.id.item_tv_month, "");
                holder.setText(R.id.item_tv_day, "");
            } else {
                // The release string is parsed by DateUtil and read back through a Calendar. MONTH
                // is zero-based, hence the +1: month index 2 prints "3月", and day 7 prints "07"
                // because of the %02d pad.
                Date date = DateUtil.stringToDate(itemData.getReleaseDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                holder.setText(R.id.item_tv_month, String.format(Locale.CHINA, "%d月", calendar.get(Calendar.MONTH) + 1));
                holder.setText(R.id.item_tv_day, String.format(Locale.CHINA, "%02d", day));
            }
        } else {
            holder.setVisible(R.id.item_user_info, false);
        }

        //显示图片
        holder.setImageResource(R.id.item_img_demo_1, R.color.transparent);
        holder.setImageResource(R.id.item_img_demo_2, R.color.transparent);
        // Pictures from the description, the treatment and the result are merged in that order and
        // only the first two are shown. For example, no description pictures, one treatment
        // picture and three result pictures show the treatment picture and then the first result
        // picture.
        List<String> imageArray = new ArrayList<>();
        if (itemData.getDepictImages() != null && itemData.getDepictImages().size() > 0) {
            imageArray.addAll(itemData.getDepictImages());
        }
        if (itemData.getCureImages() != null && itemData.getCureImages().size() > 0) {
            imageArray.addAll(itemData.getCureImages());
        }
        if (itemData.getCuredImages() != null && itemData.getCuredImages().size() > 0) {
            imageArray.addAll(itemData.getCuredImages());
        }
        if (imageArray.size() > 0) {
            // Each URL goes through ImageHelper.getImage200 before the holder loads it.
            holder.setImageUrl(R.id.item_img_demo_1, ImageHelper.getImage200(imageArray.get(0)));
            if (imageArray.size() > 1) {
                holder.setImageUrl(R.id.item_img_demo_2, ImageHelper.getImage200(imageArray.get(1)));
            }
        }
        // The audio marker is visible only for a positive audio ID; zero or a negative ID hides
        // it.
        holder.setVisible(R.id.item_img_audio, itemData.getAudioID() > 0);

        //显示文字
        if (TextUtils.isEmpty(itemData.getTitle())) {
            // An empty title gets a fixed placeholder instead of an empty line.
            holder.setText(R.id.item_tv_keyword, "无标题");
        } else {
            // A cure result, when present, is appended in full-width brackets, so title "A" with
            // result "B" becomes "A（B）"; with no result the title stands alone.
            String strMsg = String.format("%s%s", itemData.getTitle(), !TextUtils.isEmpty(itemData.getCuredResult()) ? "（" + itemData.getCuredResult() + "）" : "");
            holder.setText(R.id.item_tv_keyword, strMsg);
        }
        // Only the label sits inside the black font tag, so the description keeps the view's own
        // text colour. The description is passed through Html.fromHtml too, so any markup it
        // contains is rendered rather than shown as text.
        holder.setText(R.id.item_tv_case_desc, Html.fromHtml("<font color='#000000'>病例描述：</font>" + StringUtils.SafeString(itemData.getDepict())));
        // An empty post-treatment text is replaced with the "not filled in" placeholder before
        // being appended after the label.
        String strMsg = TextUtils.isEmpty(itemData.getCuredSituation()) ? "未填写" : itemData.getCuredSituation();
        holder.setText(R.id.item_tv_case_result, Html.fromHtml("<font color='#000000'>治疗后：</font>" + strMsg));


        //是否显示治疗方案
        if (isShowScheme) {
            String tempCureScheme = !TextUtils.isEmpty(itemData.getCureScheme()) ? itemData.getCureScheme() : "未填写";
            holder.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + tempCureScheme));
            return;
        } else {
            String strSubMsg;
            // Without statistic data the money line, the counters and the like icon are left
            // untouched.
            if (itemData.getStatisticData() != null) {
                // A subscribed user sees the scheme text itself; anyone else sees the case price
                // in red. The price format string carries its own closing font tag, which pairs
                // with the red opening tag added below, so a price of 12.5 shows as a red
                // "￥12.50".
                if (itemData.getStatisticData().getHandles().isSubscribe()) {
                    strSubMsg = StringUtils.SafeString(itemData.getCureScheme());
                    holder.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + strSubMsg));
                } else {
                    strSubMsg = String.format(Locale.CHINA, "￥%.2f</font>", itemData.getPrice());
                    holder.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font><font color='#ff0000'>" + strSubMsg));
                }
                //显示不同数量统计
                StatisticData.CountsBean counts = itemData.getStatisticData().getCounts();
                holder.setText(R.id.item_tv_like, String.valueOf(counts.getLikeCount()));
                holder.setText(R.id.item_tv_read_count, String.format(Locale.CHINA, "%d人阅读", counts.getReadCount()));
                holder.setText(R.id.item_tv_buy_count, String.format(Locale.CHINA, "%d人购买", counts.getSubscribeCount()));
                holder.setImageResource(R.id.item_img_like, itemData.getStatisticData().getHandles().isLike() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
            }
        }
        //点赞
        holder.setOnClickListener(R.id.item_like, v -> {
            // The ProgressSubscriber gets the row view's context, and the lambda passed to it
            // updates the model and the row from the returned LikeResult.
            ServiceFactory.getInstance().getRxCaseHttp().addCaseLike(itemData.getID(), new ProgressSubscriber<LikeResult>(result -> {
                itemData.getStatisticData().getHandles().setLike(result.isDo());
                int likeCount = itemData.getStatisticData().getCounts().getLikeCount();
                likeCount = likeCount + (result.isDo() ? 1 : -1);
                itemData.getStatisticData().getCounts().setLikeCount(likeCount);
                holder.setImageResource(R.id.item_img_like, result.isDo() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
                holder.setText(R.id.item_tv_like, String.valueOf(likeCount));
            }, holder.getView().getContext()));
        });
    }

    /**
     * 病例采用界面item
     */
    public static void setCaseDemoViewHolder(BaseRecyclerViewActivity.YssViewHolder vhHelper, final CaseInfo item, boolean isShowDoctorMarvin, boolean isShowScheme) {
        //显示医生信息
        if (isShowDoctorMarvin) {
            // RecyclerView counterpart of setCaseDemoItemView with the same layout ids and rules;
            // it loads the two pictures through ImageHelper.loadImage instead of
            // holder.setImageUrl and registers the like handler through NoDoubleClickListener.
            vhHelper.setVisible(R.id.item_user_info, true);
            MavinInfo mavinInfo = item.getDoctor();
            if (mavinInfo != null) {
                ImageView ivHead = vhHelper.getView(R.id.item_img);
                ImageHelper.setHeadImage(mavinInfo.getHeadPortrait(), ivHead);
                vhHelper.setText(R.id.item_tv_name, mavinInfo.getTrueName());
                vhHelper.setText(R.id.item_tv_doctor, String.format("%s %s", mavinInfo.getLicensedPlace(), mavinInfo.getProfessionalTitles()));
                if (mavinInfo.isMavin()) {
                    vhHelper.setText(R.id.item_tv_price, String.format(Locale.CHINA, "￥%.2f/年", mavinInfo.getSubscribePrice()));
                } else {
                    vhHelper.setText(R.id.item_tv_price, "");
                }
            }

            if (TextUtils.isEmpty(item.getReleaseDate())) {
                vhHelper.setText(R.id.item_tv_month, "");
                vhHelper.setText(R.id.item_tv_day, "");
                return;
            } else {
                Date date = DateUtil.stringToDate(item.getReleaseDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                vhHelper.setText(R.id.item_tv_month, String.format(Locale.CHINA, "%d月", calendar.get(Calendar.MONTH) + 1));
                vhHelper.setText(R.id.item_tv_day, String.format(Locale.CHINA, "%02d", day));
            }
        } else {
            vhHelper.setVisible(R.id.item_user_info, false);
        }

        //显示图片
        vhHelper.setImageResource(R.id.item_img_demo_1, R.color.transparent);
        vhHelper.setImageResource(R.id.item_img_demo_2, R.color.transparent);
        List<String> imageArray = new ArrayList<>();
        if (item.getDepictImages() != null && item.getDepictImages().size() > 0) {
            imageArray.addAll(item.getDepictImages());
        }
        if (item.getCureImages() != null && item.getCureImages().size() > 0) {
            imageArray.addAll(item.getCureImages());
        }
        if (item.getCuredImages() != null && item.getCuredImages().size() > 0) {
            imageArray.addAll(item.getCuredImages());
        }
        if (imageArray.size() > 0) {
            // The first merged picture goes to the first slot; the second slot is filled only when
            // at least two pictures exist, and otherwise keeps the transparent placeholder set
            // above.
            ImageHelper.loadImage(ImageHelper.getImage200(imageArray.get(0)), (ImageView) vhHelper.getView(R.id.item_img_demo_1));
            if (imageArray.size() > 1) {
                ImageHelper.loadImage(ImageHelper.getImage200(imageArray.get(1)), (ImageView) vhHelper.getView(R.id.item_img_demo_2));
            }
        }
        vhHelper.setVisible(R.id.item_img_audio, item.getAudioID() > 0);
        //显示文字
        if (TextUtils.isEmpty(item.getTitle())) {
            vhHelper.setText(R.id.item_tv_keyword, "无标题");
        } else {
            String strMsg = String.format("%s%s", item.getTitle(), !TextUtils.isEmpty(item.getCuredResult()) ? "（" + item.getCuredResult() + "）" : "");
            vhHelper.setText(R.id.item_tv_keyword, strMsg);
        }
        vhHelper.setText(R.id.item_tv_case_desc, Html.fromHtml("<font color='#000000'>病例描述：</font>" + StringUtils.SafeString(item.getDepict())));
        String strMsg = TextUtils.isEmpty(item.getCuredSituation()) ? "未填写" : item.getCuredSituation();
        vhHelper.setText(R.id.item_tv_case_result, Html.fromHtml("<font color='#000000'>治疗后：</font>" + strMsg));


        //是否显示治疗方案
        if (isShowScheme) {
            String tempCureScheme = !TextUtils.isEmpty(item.getCureScheme()) ? item.getCureScheme() : "未填写";
            vhHelper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + tempCureScheme));
            return;
        } else {
            String strSubMsg;
            if (item.getStatisticData() != null) {
                if (item.getStatisticData().getHandles().isSubscribe()) {
                    strSubMsg = StringUtils.SafeString(item.getCureScheme());
                    vhHelper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font>" + strSubMsg));
                } else {
                    strSubMsg = String.format(Locale.CHINA, "￥%.2f</font>", item.getPrice());
                    vhHelper.setText(R.id.item_tv_case_money, Html.fromHtml("<font color='#000000'>治疗方案：</font><font color='#ff0000'>" + strSubMsg));
                }
                //显示不同数量统计
                StatisticData.CountsBean counts = item.getStatisticData().getCounts();
                vhHelper.setText(R.id.item_tv_like, String.valueOf(counts.getLikeCount()));
                vhHelper.setText(R.id.item_tv_read_count, String.format(Locale.CHINA, "%d人阅读", counts.getReadCount()));
                vhHelper.setText(R.id.item_tv_buy_count, String.format(Locale.CHINA, "%d人购买", counts.getSubscribeCount()));
                vhHelper.setImageResource(R.id.item_img_like, item.getStatisticData().getHandles().isLike() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
            }

        }
        //点赞
        vhHelper.getView(R.id.item_like).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // As in the list version, the server's isDo result drives the icon and a local
                // plus or minus one on the stored like count; the subscriber uses the clicked
                // view's context.
                ServiceFactory.getInstance().getRxCaseHttp().addCaseLike(item.getID(), new ProgressSubscriber<LikeResult>(result -> {
                    item.getStatisticData().getHandles().setLike(result.isDo());
                    int likeCount = item.getStatisticData().getCounts().getLikeCount();
                    likeCount = likeCount + (result.isDo() ? 1 : -1);
                    item.getStatisticData().getCounts().setLikeCount(likeCount);
                    vhHelper.setImageResource(R.id.item_img_like, result.isDo() ? R.mipmap.thesis_mark_tu_on : R.mipmap.thesis_mark_tu);
                    vhHelper.setText(R.id.item_tv_like, String.valueOf(likeCount));
                }, v.getContext()));
            }
        });
    }

    /**
     * 专家界面item
     *
     * @param holder
     * @param itemData
     */
    public static void setMavinItemView(BaseAdapterHelper holder, MavinInfo itemData, SubscribeType subscribeType) {
        // The expert's statistic data and its handles are read without null checks, so callers
        // must pass an expert that carries them. Unsubscribed users see the yearly price, and
        // subscribed users see the "subscribed" text instead.
        holder.setImageUrl(R.id.item_img, itemData.getHeadPortrait());
        holder.setText(R.id.item_tv_name, itemData.getTrueName());
        if (!itemData.getStatisticData().getHandles().isSubscribe()) {
            holder.setText(R.id.item_tv_money, String.format(Locale.CHINA, "￥%.2f/年", itemData.getSubscribePrice()));
        } else {
            holder.setText(R.id.item_tv_money, "已订阅");
        }
        // The hospital field spans two lines: the licensed place and scope on the first, separated
        // by a space, and the specialty after the line break.
        holder.setText(R.id.item_tv_hospital, String.format("%s %s\n%s", itemData.getLicensedPlace(), StringUtils.SafeString(itemData.getLicensedScope()), StringUtils.SafeString(itemData.getSpecialty())));
        holder.setText(R.id.item_tv_disease, StringUtils.SafeString(itemData.getCaseLastTitle()));
        StatisticData.CountsBean counts = itemData.getStatisticData().getCounts();
        holder.setText(R.id.item_tv_count, String.format(Locale.CHINA, "累计发表%d例", counts.getReleaseCount()));
        holder.setText(R.id.item_tv_count_subscribe, String.format(Locale.CHINA, "%d人订阅", counts.getSubscribeCount()));
        // The last case update is reformatted to year-month-day; an empty value shows the "no
        // update yet" text instead.
        String tempUpdate = TextUtils.isEmpty(itemData.getCaseLastUpdate()) ? "暂无更新" : DateUtil.formatDateString(itemData.getCaseLastUpdate(), "yyyy-MM-dd");
        holder.setText(R.id.item_tv_time, tempUpdate);
    }

    /**
     * 音频界面item
     *
     * @param holder
     * @param itemData
     */
    public static void setAudioItemView(BaseAdapterHelper holder, AudioPlayer itemData, AudioPlayer currentAudio) {
        // Calls the full form with download controls off, so only the title, details and play
        // progress are bound.
        setAudioItemView(holder, itemData, currentAudio, false);
    }

    /**
     * 音频界面item
     *
     * @param holder
     * @param itemData
     */
    public static void setAudioItemView(BaseAdapterHelper holder, AudioPlayer itemData, AudioPlayer currentAudio, boolean isShowDownload) {
        holder.setText(R.id.item_tv_title, itemData.getTitle());
        // The audio now loaded in the player is marked by giving its title the theme colour; every
        // other title starts dark grey. The progress block below may change that colour again.
        if (currentAudio != null && currentAudio.getID() == itemData.getID()) {
            holder.setTextColor(R.id.item_tv_title, holder.getView().getResources().getColor(R.color.color_main_theme));
        } else {
            holder.setTextColor(R.id.item_tv_title, holder.getView().getResources().getColor(R.color.color_font_dark_gray));
        }
        // The details line is duration, size and source name separated by two spaces, followed by
        // the column names each prefixed with '#'. When both column fields are set, getColumnNames
        // wins over getColumnArray.
        StringBuffer strMsg = new StringBuffer();
        strMsg.append(DateUtil.getTimeStringNoZero(itemData.getAudioTime())).append("  ");
        strMsg.append(itemData.getAudioSize()).append("  ");
        if (!TextUtils.isEmpty(itemData.getSourceName())) {
            strMsg.append(itemData.getSourceName());
        }
        if (itemData.getColumnNames() != null || itemData.getColumnArray() != null) {
            strMsg.append("  ");
            strMsg.append(StringUtils.listAddPrefixToString(itemData.getColumnNames() == null ? itemData.getColumnArray() : itemData.getColumnNames(), "#"));
        }
        holder.setText(R.id.item_tv_content, strMsg.toString());
        // Progress is the seconds already played, stored per audio ID in Realm, divided by the
        // audio length. For example 45 seconds of a 180-second track gives 25, which shows as
        // "已播25%".
        int totalPlayTimer = RealmHelper.getInstance().getAudioPlaySecond(itemData.getID());
        int total = itemData.getAudioTime();
        int percent = getPlayPercent(totalPlayTimer, total);
        // The percentage label is cleared before the branches below, so a reused row with no
        // progress shows nothing rather than an old value.
        holder.setText(R.id.item_tv_percent, "");
        if (percent > 0) {
            // At 100 percent or more both the title and the label turn light grey with the
            // "finished" text, even for the track now playing, which overrides the theme colour
            // set earlier.
            if (percent >= 100) {
                holder.setTextColor(R.id.item_tv_title, holder.getView().getResources().getColor(R.color.color_font_light_gray));
                holder.setTextColor(R.id.item_tv_percent, holder.getView().getResources().getColor(R.color.color_font_light_gray));
                holder.setText(R.id.item_tv_percent, "已播完");
            } else {
                // With partial progress the now-playing track keeps its theme-coloured title and
                // other titles are set back to dark grey; the percentage itself uses the theme
                // colour.
                if (currentAudio == null || currentAudio.getID() != itemData.getID()) {
                    holder.setTextColor(R.id.item_tv_title, holder.getView().getResources().getColor(R.color.color_font_dark_gray));
                }
                holder.setTextColor(R.id.item_tv_percent, holder.getView().getResources().getColor(R.color.color_main_theme));
                holder.setText(R.id.item_tv_percent, String.format(Locale.CHINA, "已播%d", percent) + "%");
            }
        } else {
            if (currentAudio == null || currentAudio.getID() != itemData.getID()) {
                holder.setTextColor(R.id.item_tv_title, holder.getView().getResources().getColor(R.color.color_font_dark_gray));
            }
        }

        // When download controls are wanted, the right-hand control layout is made visible and
        // setAudioDownloadView draws the download icon or percentage into its image and text
        // views.
        if (isShowDownload) {
            LinearLayout leftLayout = (LinearLayout) holder.getView(R.id.layout_right_control);
            ImageView imageView = holder.getView(R.id.layout_img_download);
            TextView textView = holder.getView(R.id.layout_tv_download);

            leftLayout.setVisibility(View.VISIBLE);
            setAudioDownloadView(itemData, imageView, textView);
        }
    }

    /**
     * @param helper
     * @param audioPlay
     */
    public static void setAudioViewHolder(BaseRecyclerViewActivity.YssViewHolder helper, final AudioPlayer audioPlay,
                                          AudioPlayer currentAudio, boolean isShowDownload) {

        helper.setText(R.id.item_tv_title, audioPlay.getTitle());
        if (currentAudio != null && currentAudio.getID() == audioPlay.getID()) {
            // RecyclerView twin of setAudioItemView: same text, colour and progress rules, but
            // colours are read from the application's resources rather than from the row view's.
            helper.setTextColor(R.id.item_tv_title,
                    BaseApplication.getInstance().getResources().getColor(R.color.color_main_theme));
        } else {
            helper.setTextColor(R.id.item_tv_title,
                    BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
        }

        StringBuffer strMsg = new StringBuffer();
        strMsg.append(DateUtil.getTimeStringNoZero(audioPlay.getAudioTime())).append("  ");
        strMsg.append(audioPlay.getAudioSize()).append("  ");
        if (!TextUtils.isEmpty(audioPlay.getSourceName())) {
            strMsg.append(audioPlay.getSourceName());
        }
        if (audioPlay.getColumnNames() != null || audioPlay.getColumnArray() != null) {
            strMsg.append("  ");
            strMsg.append(StringUtils.listAddPrefixToString(audioPlay.getColumnNames() == null ? audioPlay.getColumnArray() : audioPlay.getColumnNames(), "#"));
        }
        helper.setText(R.id.item_tv_content, strMsg.toString());
        // The played-seconds lookup and the percentage rule are the same as in setAudioItemView,
        // so a change to one must be made in both.
        int totalPlayTimer = RealmHelper.getInstance().getAudioPlaySecond(audioPlay.getID());
        int total = audioPlay.getAudioTime();
        int percent = getPlayPercent(totalPlayTimer, total);

        helper.setText(R.id.item_tv_percent, "");
        if (percent > 0) {
            if (percent >= 100) {
                helper.setTextColor(R.id.item_tv_title,
                        BaseApplication.getInstance().getResources().getColor(R.color.color_font_light_gray));
                helper.setTextColor(R.id.item_tv_percent,
                        BaseApplication.getInstance().getResources().getColor(R.color.color_font_light_gray));
                helper.setText(R.id.item_tv_percent, "已播完");
            } else {
                if (currentAudio == null || currentAudio.getID() != audioPlay.getID()) {
                    helper.setTextColor(R.id.item_tv_title,
                            BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
                }
                helper.setTextColor(R.id.item_tv_percent,
                        BaseApplication.getInstance().getResources().getColor(R.color.color_main_theme));
                helper.setText(R.id.item_tv_percent, String.format(Locale.CHINA, "已播%d", percent) + "%");
            }
        } else {
            if (currentAudio == null || currentAudio.getID() != audioPlay.getID()) {
                helper.setTextColor(R.id.item_tv_title,
                        BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            }
        }
        if (isShowDownload) {
            LinearLayout leftLayout = (LinearLayout) helper.getView(R.id.layout_right_control);
            ImageView imageView = helper.getView(R.id.layout_img_download);
            TextView textView = helper.getView(R.id.layout_tv_download);
            leftLayout.setVisibility(View.VISIBLE);
            setAudioDownloadView(audioPlay, imageView, textView);
        }
    }

    /**
     * 获得下载状态，未加入下载记录时为0，否则为FileDownloader的下载状态
     *
     * @param audio
     * @return
     */
    public static int getAudioDownloadStatus(AudioPlayer audio) {
        // The result is 0 whenever the audio has no row in the local download table, whatever
        // FileDownloader knows; only audio that was recorded there is looked up in FileDownloader.
        int status = 0;
        boolean exist = false;
        AudioDBHelper.AudioDBController dbController = new AudioDBHelper.AudioDBController();
        AudioDownloadModel downloadModel = dbController.getAudioDownloadModelByAudioID(audio.getID());
        if (downloadModel != null) {
            exist = true;
        }
        if (!exist) {
            status = 0;
        } else {
            // The download service is bound first when it is not yet connected, and the status
            // query follows.
            if (!FileDownloader.getImpl().isServiceConnected())
                FileDownloader.getImpl().bindService();
            // The task ID is rebuilt from the audio URL and the default save path with
            // FileDownloadUtils.generateId, so it matches a task only if that task was created for
            // the same URL and path.
            String path = FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl());
            int mDownloadId = FileDownloadUtils.generateId(audio.getAudioUrl(), path);
            status = FileDownloader.getImpl().getStatus(mDownloadId, path);
        }
        return status;
    }

    /**
     * 设置下载状态
     *
     * @param audio
     * @param imageView
     * @param textView
     */
    public static void setAudioDownloadView(AudioPlayer audio,
                                            ImageView imageView, TextView textView) {
        // Gathers the inputs for updateAudioDownloadView: the status from getAudioDownloadStatus,
        // plus bytes so far and total bytes from FileDownloader for the same URL-and-path task ID.
        int status = getAudioDownloadStatus(audio);
        String path = FileDownloadUtils.getDefaultSaveFilePath(audio.getAudioUrl());
        int mid = FileDownloadUtils.generateId(audio.getAudioUrl(), path);
        long finishedSize = FileDownloader.getImpl().getSoFar(mid); // 文件下载好的字节
        long totalSize = FileDownloader.getImpl().getTotal(mid);// 文件总字节
        updateAudioDownloadView(audio, status,
                finishedSize, totalSize, imageView, textView);
    }

    /**
     * 设置进度信息
     *
     * @param audio
     * @param status
     * @param current
     * @param total
     */
    public static void updateAudioDownloadView(final AudioPlayer audio, int status, long current,
                                               long total, ImageView imgDownload, TextView tvPercent) {
        // Public so a download progress callback can push live status and byte counts;
        // setAudioDownloadView uses it for the initial draw. Audio without a row in the local
        // download table gets the download icon, and tapping it hands the audio to
        // BaseApplication.startDownload.
        AudioDBHelper.AudioDBController dbController = new AudioDBHelper.AudioDBController();
        AudioDownloadModel downloadModel = dbController.getAudioDownloadModelByAudioID(audio.getID());
        if (downloadModel == null) {
            imgDownload.setImageResource(R.mipmap.thesis_list_download);
            imgDownload.setVisibility(View.VISIBLE);
            tvPercent.setVisibility(View.GONE);
            imgDownload.setOnClickListener(v -> {
                BaseApplication.getInstance().startDownload(audio);
            });
        } else {
            // The cases are FileDownloader status codes, named by the inline comments; a record
            // that exists but whose task FileDownloader does not know reaches case 0.
            switch (status) {
                case -3: // 下载完成
                    imgDownload.setImageResource(R.mipmap.thesis_list_downloaded);
                    imgDownload.setVisibility(View.VISIBLE);
                    tvPercent.setVisibility(View.GONE);
                    // The completed state installs a listener that does nothing, replacing any
                    // start-download listener a reused view still carries, so tapping a finished
                    // item does not start it again.
                    imgDownload.setOnClickListener(v -> {

                    });
                    break;
                // Paused and failed share a retry listener and differ only in icon. There is
                // deliberately no break, so execution falls into the in-progress case and the
                // percentage is shown beside the icon.
                case -2: // 暂停
                case -1: // 下载失败
                    imgDownload.setImageResource(status == -1 ? R.mipmap.thesis_list_error
                            : R.mipmap.thesis_list_pause);
                    imgDownload.setOnClickListener(v -> {
                        BaseApplication.getInstance().startDownload(audio);
                    });
                    // 继续显示进度
                case 3: // 下载中
                    // While downloading, the icon is hidden and only the percentage shows; paused
                    // or failed items reach the same lines but keep their icon visible. With
                    // 3,000,000 of 12,000,000 bytes done, the float division gives 0.25 and the
                    // label reads "25%". A total of zero or less leaves the label text as it was.
                    imgDownload.setVisibility(status == 3 ? View.GONE : View.VISIBLE);
                    tvPercent.setVisibility(View.VISIBLE);
                    if (total > 0)
                        tvPercent.setText(((int) (((float) current / total) * 100)) + "%");
                    break;
                case 0: // 未开始下载
                    // A task with no known state shows the same download icon and start action as
                    // audio that was never recorded.
                    imgDownload.setImageResource(R.mipmap.thesis_list_download);
                    imgDownload.setVisibility(View.VISIBLE);
                    tvPercent.setVisibility(View.GONE);
                    imgDownload.setOnClickListener(v -> {
                        BaseApplication.getInstance().startDownload(audio);
                    });
                    break;
                case 1:
                case 2:
                case 6: // 等待下载
                    // Queued, connecting and started tasks hide the icon and show the waiting
                    // text; no click listener is set here.
                    imgDownload.setVisibility(View.GONE);
                    tvPercent.setVisibility(View.VISIBLE);
                    tvPercent.setText("待下载");
                    break;
                // Any other status code leaves both views as they are.
                default:
                    break;
            }
        }
    }


    /**
     * 获取播放进度百分比
     */
    public static int getPlayPercent(int totalPlayTimer, int totalDuration) {
        // The ratio is computed in float and rounded to the nearest whole percent, so 59 seconds
        // of 120 gives 49.17 and returns 49. With a zero duration a positive played time becomes
        // Infinity, which Math.round turns into Integer.MAX_VALUE and callers show as finished;
        // zero over zero is NaN, which rounds to 0 and shows no progress.
        int percentage = Math.round((float) totalPlayTimer * 1.0f / ((float) totalDuration) * 100f);
        return percentage;
    }

    /**
     * 获取快捷输入view
     *
     * @param activity
     * @param dialog
     * @param quickInputType
     * @return
     */
    public static View getQuickInputView(Activity activity, CommonDialog dialog, QuickInputType quickInputType) {
        // The footer is inflated without a parent and handed to the caller to attach. Tapping it
        // dismisses the dialog first, when one is given, then opens QuickReplyActivity for the
        // requested input type.
        RelativeLayout footerView = (RelativeLayout) View.inflate(activity, R.layout.quick_input_bottom_menu, null);
        footerView.setOnClickListener(v -> {
            if (dialog != null) dialog.dismiss();
            QuickReplyActivity.showActivity(activity, quickInputType);
        });
        return footerView;
    }

    /**
     * 设置门店属性
     *
     * @param drugStoreInfo
     * @param isCollection
     */
    public static void setDrugStoreInfo(DrugStoreInfo drugStoreInfo, boolean isCollection) {
        // A null store is ignored. Missing statistic data and missing handles are created in
        // place, so setCollection below never meets a null, and the store object is changed
        // directly rather than copied.
        if (drugStoreInfo == null) return;
        if (drugStoreInfo.getStatisticData() == null) {
            drugStoreInfo.setStatisticData(new StatisticData());
        }
        if (drugStoreInfo.getStatisticData().getHandles() == null) {
            StatisticData.HandlesBean handles = new StatisticData.HandlesBean();
            drugStoreInfo.getStatisticData().setHandles(handles);
        }
        drugStoreInfo.getStatisticData().getHandles().setCollection(isCollection);
    }

    /**
     * 删除Item
     *
     * @param mContext
     * @param mListView
     */
    public static void setSwipeListMenuCreator(final Context mContext, SwipeMenuListView mListView) {
        // For the older SwipeMenuListView, the creator builds one red Delete item 90dp wide with
        // white 18-size text, and the list calls create for each menu it builds.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.color_red)));
                deleteItem.setWidth(ScreenUtils.dip2px(mContext, 90));
                deleteItem.setTitle(mContext.getString(R.string.str_delete));
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        mListView.setMenuCreator(creator);
    }

    /**
     * 按钮功能注册
     *
     * @param mContext
     * @param mListView
     */
    public static void setSwipeRecyclerViewMenuCreator(Context mContext, SwipeRecyclerView mListView) {
        // For SwipeRecyclerView, every row gets one red Delete item, 70dp wide and matching the
        // row's height, on its right side; viewType is ignored, so all view types get the same
        // menu.
        com.yanzhenjie.recyclerview.SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            int width = ScreenUtils.dip2px(mContext, 70);

            // 高度为MATCH_PARENT，和Item一样高
            com.yanzhenjie.recyclerview.SwipeMenuItem deleteItem = new com.yanzhenjie.recyclerview.SwipeMenuItem(mContext)
                    .setBackground(R.color.color_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个删除
        };
        mListView.setSwipeMenuCreator(mSwipeMenuCreator);
    }

    /**
     * Builds a one-line usage summary for a MedicineData: route, per-dose amount, frequency and
     * duration, joined with a full-width comma, then a space and the remark. With route "口服", dose
     * 2 of unit "片", frequency "每日3次" and duration value "7" the text starts "口服，每次2片，每日3次，服用7天".
     * When none of these parts is present, the remark alone is used, or the "use as instructed"
     * text if the remark is empty too.
     */
    public static String getMedicineDataArray(MedicineData prescriptionMedicines) {
        List<String> dataArray = new ArrayList<>();
        if (!TextUtils.isEmpty(prescriptionMedicines.getUsage())) dataArray.add(prescriptionMedicines.getUsage());
        if (!TextUtils.isEmpty(prescriptionMedicines.getDosage())) {
            // The dose line is built only when the dose unit is non-empty; the number is turned
            // into a string and passed through AppHelper.getSignFloatNumber before the unit is
            // appended.
            String strMsg = String.format(Locale.CHINA, "每次%s%s", AppHelper.getSignFloatNumber("" + prescriptionMedicines.getDosageNumber()), prescriptionMedicines.getDosage());
            dataArray.add(strMsg);
        }
        if (!TextUtils.isEmpty(prescriptionMedicines.getFrequency())) dataArray.add(prescriptionMedicines.getFrequency());
        // A numeric duration value wins and is given the day suffix; only when it is empty does
        // the free-text duration get used, after the "服用" prefix.
        if (!TextUtils.isEmpty(prescriptionMedicines.getUseTimeValue())) {
            dataArray.add("服用" + prescriptionMedicines.getUseTimeValue() + "天");
        } else {
            if (!TextUtils.isEmpty(prescriptionMedicines.getUseTime())) {
                dataArray.add("服用" + prescriptionMedicines.getUseTime());
            }
        }

        String msg = "";
        if (dataArray.size() > 0) {
            msg = StringUtils.listToString(dataArray, "，") + " " + StringUtils.SafeString(prescriptionMedicines.getRemark());
        } else {
            if (!TextUtils.isEmpty(prescriptionMedicines.getRemark())) {
                msg = prescriptionMedicines.getRemark();
            } else {
                msg = "按说明书使用";
            }
        }
        return msg;
    }

    /**
     * Same rules as the MedicineData version, applied to MedicineInfo; the three overloads repeat
     * the same steps, so a change to one has to be copied to the others.
     */
    public static String getMedicineDataArray(MedicineInfo prescriptionMedicines) {
        List<String> dataArray = new ArrayList<>();
        if (!TextUtils.isEmpty(prescriptionMedicines.getUsage())) dataArray.add(prescriptionMedicines.getUsage());
        if (!TextUtils.isEmpty(prescriptionMedicines.getDosage())) {
            String strMsg = String.format(Locale.CHINA, "每次%s%s", AppHelper.getSignFloatNumber("" + prescriptionMedicines.getDosageNumber()), prescriptionMedicines.getDosage());
            dataArray.add(strMsg);
        }
        if (!TextUtils.isEmpty(prescriptionMedicines.getFrequency())) dataArray.add(prescriptionMedicines.getFrequency());
        if (!TextUtils.isEmpty(prescriptionMedicines.getUseTimeValue())) {
            dataArray.add("服用" + prescriptionMedicines.getUseTimeValue() + "天");
        } else {
            if (!TextUtils.isEmpty(prescriptionMedicines.getUseTime())) {
                dataArray.add("服用" + prescriptionMedicines.getUseTime());
            }
        }

        String msg = "";
        if (dataArray.size() > 0) {
            msg = StringUtils.listToString(dataArray, "，") + " " + StringUtils.SafeString(prescriptionMedicines.getRemark());
        } else {
            if (!TextUtils.isEmpty(prescriptionMedicines.getRemark())) {
                msg = prescriptionMedicines.getRemark();
            } else {
                msg = "按说明书使用";
            }
        }
        return msg;
    }

    /**
     * Same rules again for OrderMedicine, which the order screens read.
     */
    public static String getMedicineDataArray(OrderMedicine prescriptionMedicines) {
        List<String> dataArray = new ArrayList<>();
        if (!TextUtils.isEmpty(prescriptionMedicines.getUsage())) dataArray.add(prescriptionMedicines.getUsage());
        if (!TextUtils.isEmpty(prescriptionMedicines.getDosage())) {
            String strMsg = String.format(Locale.CHINA, "每次%s%s", AppHelper.getSignFloatNumber("" + prescriptionMedicines.getDosageNumber()), prescriptionMedicines.getDosage());
            dataArray.add(strMsg);
        }
        if (!TextUtils.isEmpty(prescriptionMedicines.getFrequency())) dataArray.add(prescriptionMedicines.getFrequency());
        if (!TextUtils.isEmpty(prescriptionMedicines.getUseTimeValue())) {
            dataArray.add("服用" + prescriptionMedicines.getUseTimeValue() + "天");
        } else {
            if (!TextUtils.isEmpty(prescriptionMedicines.getUseTime())) {
                dataArray.add("服用" + prescriptionMedicines.getUseTime());
            }
        }

        String msg = "";
        if (dataArray.size() > 0) {
            msg = StringUtils.listToString(dataArray, "，") + " " + StringUtils.SafeString(prescriptionMedicines.getRemark());
        } else {
            if (!TextUtils.isEmpty(prescriptionMedicines.getRemark())) {
                msg = prescriptionMedicines.getRemark();
            } else {
                msg = "按说明书使用";
            }
        }
        return msg;
    }

    /**
     * 获取饮片相关数据
     *
     * @param prescriptionMedicines
     * @return
     */
    public static String getMedicineDataArray(HerbalMedicinePackageInfo prescriptionMedicines) {
        // Builds the summary for a herbal package, joined with an ASCII comma rather than the
        // full-width one used for single medicines. A positive producer ID makes it granules with
        // the producer's name in brackets, otherwise it is decoction pieces, and that first entry
        // is added in every case, so the result is never empty. With producer 0, 1 day per 1 dose,
        // 1 dose taken 2 times and 7 doses in total, the result is "饮片,1日1剂,1剂2次,共7剂".
        List<String> dataArray = new ArrayList<>();
        if (prescriptionMedicines.getMedicineProducerID() > 0) {
            // 药品生产商
            dataArray.add(String.format("颗粒[%s]", prescriptionMedicines.getMedicineProducerName()));
        } else {
            dataArray.add("饮片");
        }

        // Each ratio entry is added only when its first number is positive; the second number is
        // printed even when it is zero.
        if (prescriptionMedicines.getUsageDay() > 0) {
            // 服用天数
            dataArray.add(String.format(Locale.CHINA, "%d日%d剂",
                    prescriptionMedicines.getUsageDay(), prescriptionMedicines.getUsageDayAgent()));
        }

        if (prescriptionMedicines.getUsageAgent() > 0) {
            // 每剂几次
            dataArray.add(String.format(Locale.CHINA, "%d剂%d次",
                    prescriptionMedicines.getUsageAgent(), prescriptionMedicines.getUsageAgentTime()));
        }
        // The duration uses the value plus its unit when a value exists, and otherwise the
        // free-text duration; neither part is added when both are empty.
        if (!TextUtils.isEmpty(prescriptionMedicines.getUseTimeValue())) {
            dataArray.add("服用" + prescriptionMedicines.getUseTimeValue() + StringUtils.SafeString(prescriptionMedicines.getUseTimeUnit()));
        } else if (!TextUtils.isEmpty(prescriptionMedicines.getUseTime())) {
            dataArray.add("服用" + prescriptionMedicines.getUseTime());
        }

        if (!TextUtils.isEmpty(prescriptionMedicines.getRemark())) {
            dataArray.add(prescriptionMedicines.getRemark());
        }

        if (prescriptionMedicines.getDrugsNumber() > 0) {
            // The unary plus leaves the count unchanged; the total is added only when it is
            // positive.
            dataArray.add(String.format(Locale.CHINA, "共%d剂", +prescriptionMedicines.getDrugsNumber()));
        }

        String msg = "";
        if (dataArray.size() > 0) {
            msg = StringUtils.listToString(dataArray, ",");
        }
        return msg;
    }

    /**
     * 电话添加超链接
     *
     * @param mContext
     * @param textView
     * @param strMsg
     */
    public static void setSpanTel(Context mContext, TextView textView, String strMsg) {
        // A null view or empty text returns before the view is changed. The default pattern needs
        // a digit, at least six digits or hyphens, then a digit, so at least eight characters:
        // "010-12345678" matches and "12345" does not.
        if (textView == null || TextUtils.isEmpty(strMsg)) return;
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(strMsg);
        SystemSettingInfo settingInfo = DataHelper.getInstance().getSystemSettingInfo();
        String pattern = "\\d[\\d-]{6,}\\d";
        // A phone-number pattern in the system settings replaces the default. It is compiled as
        // given, so a malformed pattern makes Pattern.compile throw PatternSyntaxException.
        if (settingInfo != null && settingInfo.getSystemInfo() != null && !TextUtils.isEmpty(settingInfo.getSystemInfo().getTipsNumberRegular())) {
            pattern = settingInfo.getSystemInfo().getTipsNumberRegular();
        }
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(strMsg);
        int linkColor = mContext.getResources().getColor(R.color.color_main_theme);
        // Each match gets its own clickable span, and each span keeps its own matched number;
        // matches do not overlap because find continues after the previous match.
        while (m.find()) {
            String tel = m.group();
            if (!TextUtils.isEmpty(tel)) {
                spannable.setSpan(new SpannableClickable(linkColor) {
                    @Override
                    public void onClick(View view) {
                        // The context is cast to Activity, so this method must be given an
                        // Activity context for the dial action.
                        AGActivity.callPhone((Activity) mContext, tel);
                    }
                }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Spans receive taps only when a LinkMovementMethod is installed on the view, so the text
        // and the movement method are set together.
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 添加textView超链接
     *
     * @param mContext
     * @param holder
     * @param strMsg
     * @param linkString
     * @param onClickListener
     */
    public static void setSpanClick(Context mContext, TextView holder, String strMsg, String strMsgHtml, String linkString, View.OnClickListener onClickListener) {
        // Uses the theme colour from the application context and passes it to the full form below.
        int color = mContext.getApplicationContext().getResources().getColor(R.color.color_main_theme);
        setSpanClick(mContext, holder, strMsg, strMsgHtml, linkString, color, onClickListener);
    }

    /**
     * 添加textView超链接
     *
     * @param mContext
     * @param holder
     * @param strMsg
     * @param linkString
     * @param onClickListener
     */
    public static void setSpanClick(Context mContext, TextView holder, String strMsg, String strMsgHtml, String linkString, int linkColor, View.OnClickListener onClickListener) {
        // The whole link text gets one clickable span that forwards the tap to the caller's
        // listener. The span is built before the message so it can be appended after it.
        SpannableString msp = new SpannableString(linkString);
        msp.setSpan(new SpannableClickable(linkColor) {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
            }
        }, 0, linkString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Plain text takes precedence: the HTML version is used only when strMsg is empty, and
        // with both empty the view shows the link alone.
        if (!TextUtils.isEmpty(strMsg)) ssb.append(strMsg);
        else if (!TextUtils.isEmpty(strMsgHtml)) ssb.append(Html.fromHtml(strMsgHtml)); // 显示效果
        ssb.append(msp);
        holder.setText(ssb);
        // Without this movement method the appended span would be drawn but would not react to
        // taps.
        holder.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 添加textView超链接 设置不能背景不能选中
     *
     * @param mContext
     * @param linkString
     * @param onClickListener
     */
    public static SpannableString setSpanClick2(Context mContext, String linkString, View.OnClickListener onClickListener) {
        // Returns only the styled link text; the caller must put it into a view and install
        // LinkMovementMethod there for taps to register.
        SpannableString msp = new SpannableString(linkString);
        int linkColor = mContext.getApplicationContext().getResources().getColor(R.color.color_main_theme);
        msp.setSpan(new SpannableClickable(linkColor) {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
            }
        }, 0, linkString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * 多link
     */
    public static void setSpanClick3(Context mContext, TextView holder, String strMsg, String linkString, int clickColor, View.OnClickListener onClickListener) {
        // Only the first occurrence of linkString is made clickable. If it does not occur, indexOf
        // gives -1 and setSpan rejects the range with an exception, so the link must be part of
        // strMsg.
        int start = strMsg.indexOf(linkString);
        int end = start + linkString.length();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(strMsg);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickListener.onClick(widget);
            }

            // Overriding updateDrawState without calling super sets only the colour, so the link
            // is drawn in clickColor without the underline that ClickableSpan adds by default.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(clickColor);
            }
        };
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(builder);
        holder.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 设置诊疗记录View
     *
     * @param holder
     * @param itemEntity
     */
    public static void setInquiryRecordView(BaseAdapterHelper holder, UserHealthy itemEntity) {
        // Calls the full form with isHead set to true.
        setInquiryRecordView(holder, itemEntity, true);
    }

    /**
     * 设置诊疗记录View
     *
     * @param holder
     * @param itemEntity
     */
    public static void setInquiryRecordView(BaseAdapterHelper holder, UserHealthy itemEntity, boolean isHead) {
        // A late friend lookup writes the name only while the row still shows its record.
        holder.getView().setTag(R.id.item_tv_name, itemEntity);
        //类型（问诊、续方）
        RoundTextView roundTextView = (RoundTextView) holder.getView(R.id.item_tv_state);
        // getHealthyType must not be null because it is compared with equalsIgnoreCase. Inquiry
        // and renewal types get their own badge colours from BaseApplication; any other type keeps
        // the badge colour the reused row had.
        roundTextView.setText(itemEntity.getHealthyType());
        if (itemEntity.getHealthyType().equalsIgnoreCase("问诊")) {
            roundTextView.getDelegate().setBackgroundColor(BaseApplication.getInstance().color_inquiry_wz);
        } else if (itemEntity.getHealthyType().equalsIgnoreCase("续方")) {
            roundTextView.getDelegate().setBackgroundColor(BaseApplication.getInstance().color_inquiry_xf);
        }

        //未提交、已提交、审方中、已完成、已作废
        ((TextView) holder.getView(R.id.item_tv_type)).setText(itemEntity.getOrderState());
        // Each order state has its own text colour. A submitted order shows the payment state
        // instead of the order state, so such a record must carry pay data.
        if (!TextUtils.isEmpty(itemEntity.getOrderState())) {
            if (itemEntity.getOrderState().equals("未提交")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_mall_price_red));
            } else if (itemEntity.getOrderState().equals("已提交")) {
                holder.setText(R.id.item_tv_type, itemEntity.getPayData().getPayState());
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            } else if (itemEntity.getOrderState().equals("已完成")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_yss_green));
            } else if (itemEntity.getOrderState().equals("审方中")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            } else if (itemEntity.getOrderState().equals("已作废")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            }
        }


        InquiryRes inquiry = itemEntity.getInquiry();
        //时间
        String strTime = String.format("%s", DateUtil.formatDateString(itemEntity.getCreateDate(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.item_tv_date, strTime);

        // An inquiry with a name shows that name at once; otherwise the patient's name comes from
        // an asynchronous friend lookup keyed by the user number.
        if (inquiry != null && !TextUtils.isEmpty(inquiry.getName())) {
            holder.setText(R.id.item_tv_name, inquiry.getName());
        } else {
            long userNumber = itemEntity.getUserNumber();
            //患者姓名
            NewFriendHelper.getInstance().getFriendByLocalOrServer(userNumber, friendInfo -> {
                if (holder.getView().getTag(R.id.item_tv_name) != itemEntity) return;
                // When the lookup finds no friend, the record's nickname is shown instead of the
                // friend's display name.
                String strName = friendInfo == null ? itemEntity.getUserNickName() : AppHelper.getShowName(friendInfo);
                holder.setText(R.id.item_tv_name, strName);
            });
        }

        // A missing sex defaults to male, and any value other than "男" shows the female icon.
        String strSex = TextUtils.isEmpty(inquiry == null ? null : inquiry.getSex()) ? "男" : inquiry.getSex();
        //性别图标
        holder.setImageResource(R.id.item_img, strSex.equals("男") ? R.mipmap.medical_record_sex_man : R.mipmap.medical_record_sex_woman);
        //年龄
        if (inquiry != null && !TextUtils.isEmpty(inquiry.getAge())) {
            holder.setText(R.id.item_tv_age, inquiry.getAge());
        } else {
            holder.setText(R.id.item_tv_age, "未知");
        }
        //婚否
        holder.setVisible(R.id.item_tv_marry, false);
        if (inquiry != null && !TextUtils.isEmpty(inquiry.getMarried())) {
            holder.setVisible(R.id.item_tv_marry, true);
            holder.setText(R.id.item_tv_marry, inquiry.getMarried());
        }
        //联系电话
        holder.setVisible(R.id.item_contact, false);
        if (inquiry != null && !TextUtils.isEmpty(inquiry.getMobileNumber())) {
            holder.setVisible(R.id.item_contact, true);
            String strTel = String.format("<font color='#666666'>%s</font>", inquiry.getMobileNumber());
            holder.setText(R.id.item_tv_contact, Html.fromHtml(strTel));
        }
        //过敏药物
        String strAllergic = "未填写";
        if (inquiry != null && inquiry.getMedicineAllergic() != null && inquiry.getMedicineAllergic().size() != 0) {
            strAllergic = StringUtils.listToString(inquiry.getMedicineAllergic(), "、");
        }
        strAllergic = String.format("<font color='#666666'>%s</font>", strAllergic);
        holder.setText(R.id.item_tv_allergic, Html.fromHtml(strAllergic));
    }

    /**
     * 设置诊疗记录背后是是图片信息
     *
     * @param holder
     * @param itemEntity
     */
    public static void setInquiryRecordImageViews(BaseAdapterHelper holder, UserHealthy itemEntity) {
        // The complaint and image section is hidden by default and shown only for inquiry or
        // renewal records; other types leave it hidden.
        holder.setVisible(R.id.item_mainsuit, false);
        if (itemEntity.getHealthyType().equalsIgnoreCase("问诊") || itemEntity.getHealthyType().equalsIgnoreCase("续方")) {
            InquiryRes inquiry = itemEntity.getInquiry();
            HorizontalListView listView;
            Context context = holder.getView().getContext();
            holder.setVisible(R.id.item_mainsuit, true);
            //主诉
            holder.setText(R.id.item_tv_msg, inquiry != null && !TextUtils.isEmpty(inquiry.getMainSuit()) ? inquiry.getMainSuit() : "未填写");
            //图库
            listView = (HorizontalListView) holder.getView(R.id.item_listView);
            // With no images the horizontal list is hidden and the "no images" tip is shown
            // instead.
            if (inquiry == null || inquiry.getImages() == null || inquiry.getImages().size() == 0) {
                holder.setVisible(R.id.item_listView, false);
                holder.setVisible(R.id.item_tv_image_tip, true);
            } else {
                holder.setVisible(R.id.item_tv_image_tip, false);
                holder.setVisible(R.id.item_images, true);
                listView.setVisibility(View.VISIBLE);
                listView.setDividerWidth(8);

                // A new adapter is created on every bind; each thumbnail shows its remark label
                // only when a remark exists.
                QuickAdapter<ImageRemarkReq> adapter = new QuickAdapter<ImageRemarkReq>(context, R.layout.item_inquiry_image) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                        ImageHelper.loadImage(ImageHelper.getImage100(item.getUrl()), (ImageView) helper.getView(R.id.item_img));
                        helper.setVisible(R.id.item_tv_state, !TextUtils.isEmpty(item.getRemark()));
                        helper.setText(R.id.item_tv_state, TextUtils.isEmpty(item.getRemark()) ? "未填写" : item.getRemark());
                    }
                };

                adapter.setiAutoView(getIAutoView());
                adapter.clear();
                listView.setAdapter(adapter);

                // The row's images are added after the adapter is attached to the list.
                adapter.addAll(inquiry.getImages());
                // Tapping a thumbnail opens ImageRemarkActivity read-only at the tapped position
                // with request code 3. The row's context is cast to Activity, so the list must
                // live in an Activity.
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    ImageRemarkParams remarkParams = new ImageRemarkParams();
                    remarkParams.setCanEdit(false);
                    remarkParams.setData(inquiry.getImages());
                    remarkParams.setCurrentPosition(position);
                    ImageRemarkActivity.showActivity((Activity) context, 3, remarkParams);
                });
            }
        }
    }


    /**
     * 图片remark动作回调
     */
    public interface OnImageItemDelListener {
        /**
         * Receives the adapter position of the tile whose delete button was tapped. When the add
         * tile sits first, that position is one higher than the image's index in the caller's
         * list.
         */
        void onDeleteItem(int position);
    }

    /**
     * 操作主程序选择图片
     */
    public interface OnShowAlbumActivityListener {
        /**
         * Receives how many more images may still be picked, computed as in the grid's click
         * handler.
         */
        void onShow(int maxCount);
    }

    /**
     * 图片remark带说明文字（删除、添加、查看）
     *
     * @param context
     * @param gvPhoto
     * @param imageRemarks
     * @param maxCount
     * @param imgRes
     */
    public static QuickAdapter<ImageRemarkReq> getImageRemarkAdapter(Context context, GridView gvPhoto, List<ImageRemarkReq> imageRemarks, int maxCount, int imgRes, AdapterView.OnItemClickListener onItemClickListener, final OnImageItemDelListener onImageItemDelListener) {
        // Shortest full-featured form: remarks are shown under each photo; the later defaults come
        // from the next overloads.
        return getImageRemarkAdapter(context, gvPhoto, imageRemarks, maxCount, imgRes, true, onItemClickListener, onImageItemDelListener);
    }

    /**
     * 图片remark带说明文字（删除、添加、查看）
     *
     * @param context
     * @param gvPhoto
     * @param imageRemarks
     * @param maxCount
     * @param imgRes
     */
    public static QuickAdapter<ImageRemarkReq> getImageRemarkAdapter(Context context, GridView gvPhoto, List<ImageRemarkReq> imageRemarks, int maxCount, int imgRes, boolean isShowMsg, AdapterView.OnItemClickListener onItemClickListener, final OnImageItemDelListener onImageItemDelListener) {
        // Passes no album listener, so tapping the add tile opens AlbumActivity directly.
        return getImageRemarkAdapter(context, gvPhoto, imageRemarks, maxCount, imgRes, isShowMsg, onItemClickListener, onImageItemDelListener, null);
    }

    /**
     * 图片remark带说明文字（删除、添加、查看）
     *
     * @param context
     * @param gvPhoto
     * @param imageRemarks
     * @param maxCount
     * @param imgRes
     * @param onItemClickListener
     * @param onImageItemDelListener
     */
    public static QuickAdapter<ImageRemarkReq> getImageRemarkAdapter(Context context,
                                                                     GridView gvPhoto,
                                                                     List<ImageRemarkReq> imageRemarks,
                                                                     int maxCount,
                                                                     int imgRes,
                                                                     boolean isShowMsg,
                                                                     AdapterView.OnItemClickListener onItemClickListener,
                                                                     final OnImageItemDelListener onImageItemDelListener,
                                                                     OnShowAlbumActivityListener onShowAlbumActivityListener) {
        // Turns on delete buttons and sizes the grid to 24 percent width units.
        return getImageRemarkAdapter(context, gvPhoto, imageRemarks, maxCount, imgRes, isShowMsg, true, onItemClickListener, onImageItemDelListener, onShowAlbumActivityListener, 24);
    }

    /**
     * 图片remark带说明文字（删除、添加、查看）
     *
     * @param context
     * @param gvPhoto
     * @param imageRemarks
     * @param maxCount
     * @param imgRes
     * @param onItemClickListener
     * @param onImageItemDelListener
     */
    public static QuickAdapter<ImageRemarkReq> getImageRemarkAdapter(Context context,
                                                                     GridView gvPhoto,
                                                                     List<ImageRemarkReq> imageRemarks,
                                                                     int maxCount,
                                                                     int imgRes,
                                                                     boolean isShowMsg,
                                                                     boolean isShowDel,
                                                                     AdapterView.OnItemClickListener onItemClickListener,
                                                                     final OnImageItemDelListener onImageItemDelListener,
                                                                     OnShowAlbumActivityListener onShowAlbumActivityListener,
                                                                     int percentage) {
        // Puts the add tile before the photos and uses four columns; those are the last defaults
        // before the full form.
        return getImageRemarkAdapter(context, gvPhoto, imageRemarks, maxCount, imgRes, isShowMsg,
                isShowDel, onItemClickListener, onImageItemDelListener, onShowAlbumActivityListener, percentage, false, 4);
    }

    /**
     * 图片remark带说明文字（删除、添加、查看）
     *
     * @param context
     * @param gvPhoto
     * @param imageRemarks
     * @param maxCount
     * @param imgRes
     * @param onItemClickListener
     * @param onImageItemDelListener
     */
    public static QuickAdapter<ImageRemarkReq> getImageRemarkAdapter(Context context,
                                                                     GridView gvPhoto,
                                                                     List<ImageRemarkReq> imageRemarks,
                                                                     int maxCount,
                                                                     int imgRes,
                                                                     boolean isShowMsg,
                                                                     boolean isShowDel,
                                                                     AdapterView.OnItemClickListener onItemClickListener,
                                                                     final OnImageItemDelListener onImageItemDelListener,
                                                                     OnShowAlbumActivityListener onShowAlbumActivityListener,
                                                                     int percentage,
                                                                     boolean isAddImageLast,
                                                                     int columnCount) {
        // A tile whose URL is empty is the add tile: it shows only the add image given by imgRes
        // and hides the photo and its remark.
        QuickAdapter<ImageRemarkReq> photoAdapter = new QuickAdapter<ImageRemarkReq>(context, R.layout.item_photo) {
            @Override
            protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                if (TextUtils.isEmpty(item.getUrl())) {
                    helper.setVisible(R.id.item_img_add, true);
                    helper.setVisible(R.id.item_photo, false);
                    helper.setVisible(R.id.item_tv_msg, false);
                    helper.setImageResource(R.id.item_img_add, imgRes);
                } else {
                    helper.setVisible(R.id.item_img_add, false);
                    helper.setVisible(R.id.item_photo, true);
                    //方形图
                    if (item.getUrl().startsWith("http://") || item.getUrl().startsWith("https://")) {
                        ImageHelper.loadImage(ImageHelper.getImage100(item.getUrl()), (ImageView) helper.getView(R.id.item_img));
                    } else {
                        ImageHelper.loadImage(ImageHelper.getLocalUrl(item.getUrl()), (ImageView) helper.getView(R.id.item_img));
                    }
                    //删除按钮
                    helper.setVisible(R.id.item_img_del, isShowDel);
                    // The position is read when the delete button is tapped, not when the tile is
                    // bound, so it stays right after the list changes.
                    helper.setOnClickListener(R.id.item_img_del, v -> {
                        if (onImageItemDelListener != null) {
                            onImageItemDelListener.onDeleteItem(helper.getPosition());
                        }
                    });
                    helper.setVisible(R.id.item_tv_msg, isShowMsg);
                    // A photo without a remark shows the "add description" prompt; isShowMsg
                    // decides whether the remark line shows at all.
                    helper.setText(R.id.item_tv_msg, TextUtils.isEmpty(item.getRemark()) ? "添加说明" : item.getRemark());
                }
            }
        };

        gvPhoto.setAdapter(photoAdapter);
        // The 6dp gap is used horizontally and doubled vertically, so rows sit 12dp apart.
        int horizontalSpace = ScreenUtils.dip2px(context, 6);
        gvPhoto.setVerticalSpacing(horizontalSpace * 2);
        gvPhoto.setHorizontalSpacing(horizontalSpace);

        // Tile height comes from ScreenUtils.getItemHeight with a width of AutoUtils' percentage
        // width plus the gaps between columns; four columns add three 6dp gaps. The height is set
        // after AutoUtils.auto in the view hook so the scaling does not overwrite it.
        int itemHeight = ScreenUtils.getItemHeight(context, AutoUtils.getPercentWidthSize(percentage) + (horizontalSpace * (columnCount - 1)), columnCount, 1, 1);
        photoAdapter.setiAutoView(view -> {
            AutoUtils.auto(view);
            view.getLayoutParams().height = Math.round(itemHeight);
        });
        photoAdapter.clear();
        // The caller's list is copied, so adding the add tile never changes the list the caller
        // holds.
        List<ImageRemarkReq> images = new ArrayList<>();
        if (imageRemarks != null && imageRemarks.size() > 0) {
            images.addAll(imageRemarks);
        }
        // The add tile is present only while there are fewer images than maxCount: with a maximum
        // of 5 and 3 images the grid holds 4 tiles, and with 5 images there is no add tile.
        if (images.size() < maxCount) {
            if (isAddImageLast) {
                images.add(new ImageRemarkReq());
            } else {
                images.add(0, new ImageRemarkReq());
            }
        }
        photoAdapter.addAll(images);
        gvPhoto.setOnItemClickListener((parent, view, position, id) -> {
            ImageRemarkReq itemData = photoAdapter.getItem(position);
            if (TextUtils.isEmpty(itemData.getUrl())) {
                // The add tile is counted in getCount, hence the +1: with a maximum of 5 and 4
                // tiles showing, 5 − 4 + 1 = 2 more images may be picked.
                int selectCount = maxCount - photoAdapter.getCount() + 1;
                if (selectCount <= 0) {
                    BaseApplication.getInstance().toast("不能再选择图片");
                    return;
                }
                if (onShowAlbumActivityListener == null) {
                    // Without an album listener, AlbumActivity is opened for result with request
                    // code 22 and its settings in a bundle under "Key_Bundle"; the context must be
                    // an Activity.
                    Bundle bundle = AppHelper.getAlbumBundle(context.getString(R.string.str_choice_images), selectCount, context.getString(R.string.str_ok));
                    AGActivity.showActivityForResult((Activity) context, AlbumActivity.class, 22, "Key_Bundle", bundle);
                } else {
                    onShowAlbumActivityListener.onShow(selectCount);
                }
            } else {
                if (onItemClickListener == null) {
                    // Without a click listener, tapping a photo opens ImageRemarkActivity in edit
                    // mode for that photo alone, with request code 1.
                    ImageRemarkParams remarkParams = new ImageRemarkParams();
                    remarkParams.setCanEdit(true);
                    List<ImageRemarkReq> remarkReqs = new ArrayList<>();
                    remarkReqs.add(itemData);
                    remarkParams.setData(remarkReqs);
                    ImageRemarkActivity.showActivity((Activity) context, 1, remarkParams);
                } else {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        return photoAdapter;
    }

    /**
     * 图片remark带说明文字（删除、添加、查看）
     *
     * @param context
     * @param gvPhoto
     * @param imageRemarks
     */
    public static QuickAdapter<ImageRemarkReq> getImageRemarkAdapter(Context context, GridView gvPhoto, List<ImageRemarkReq> imageRemarks) {
        // Simplest form: up to 5 images, the questionnaire upload border as the add image, and
        // default click and delete handling with no delete callback.
        return getImageRemarkAdapter(context, gvPhoto, imageRemarks, 5, R.mipmap.questionnaire_upload_border, null, null);
    }

    /**
     * 开药设置药品信息
     *
     * @param helper
     * @param item
     * @param packInfo
     * @param defaultImgRes
     */
    public static void setMedicineInfoAdapter(BaseAdapterHelper helper, MedicineInfo item, HerbalMedicinePackageInfo packInfo, int defaultImgRes) {
        // The image is reset to the lapse placeholder first so a reused row does not flash the
        // previous medicine. A medicine ID of -99 marks the herbal package row, which reads
        // everything from packInfo, so packInfo must be non-null for that row.
        helper.setImageResource(R.id.item_img, R.mipmap.general_lapse_img);
        if (item.getMedicineID() == -99) {//草药包
            ImageHelper.loadImage("", (ImageView) helper.getView(R.id.item_img), defaultImgRes);
            // The title counts the herbs in the package in grey, and the usage line comes from the
            // package overload of getMedicineDataArray.
            helper.setText(R.id.item_tv_title, Html.fromHtml(String.format(Locale.CHINA, "草药包 <font color='#999999'>(包含%d种草药)</font>", packInfo.getHerbalMedicineInfo().size())));
            helper.setText(R.id.item_tv_explain, String.format(Locale.CHINA, "剂数：%d剂", packInfo.getDrugsNumber()));
            String useAttr = getMedicineDataArray(packInfo);
            useAttr = String.format("<font color='#000000'>用法用量：</font>%s", useAttr);
            helper.setText(R.id.item_tv_attr, Html.fromHtml(useAttr));
        } else {
            // Items whose form is the add-on value show a local drawable instead of a face image
            // from the network.
            if (!TextUtils.isEmpty(item.getMedicineForm()) && item.getMedicineForm().equals("附加")) {//附加加载自定义原生图片
                ImageHelper.loadImage("", (ImageView) helper.getView(R.id.item_img), R.mipmap.drug_customize_bgc);
            } else {
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
            }
            //标题
            String medicineTitle = String.format("%s<font color='#999999'>%s</font>", item.getName(), !TextUtils.isEmpty(item.getProductName()) ? "[" + item.getProductName() + "]" : "");
            helper.setText(R.id.item_tv_title, Html.fromHtml(medicineTitle));
            //数量信息
            StringBuilder explain = new StringBuilder();
            // The quantity is always listed; the specification is appended after a full-width
            // comma only when it is non-empty.
            explain.append("数量：").append(item.getQuantity());
            if (!TextUtils.isEmpty(item.getNorms())) {
                explain.append("，规格：").append(item.getNorms());
            }
            helper.setText(R.id.item_tv_explain, explain.toString());

            String useAttr = getMedicineDataArray(item);
            useAttr = String.format("<font color='#000000'>用法用量：</font>%s", useAttr);
            helper.setText(R.id.item_tv_attr, Html.fromHtml(useAttr));
        }
    }

    /**
     * 设置开药底部按钮样式
     *
     * @param rvButton
     * @param tvMenu
     * @param view
     * @param listener
     */
    public static void setPrescribeBottomButtons(RoundTextView rvButton, TextView tvMenu, View view, NoDoubleClickListener listener) {
        // Without an explicit flag, prescription mode is on when MedicineDataHelper holds a
        // positive user number.
        setPrescribeBottomButtons(rvButton, tvMenu, view, listener, MedicineDataHelper.getInstance().mUserNumber > 0);
    }

    /**
     * 设置开药底部按钮样式
     *
     * @param rvButton
     * @param tvMenu
     * @param view
     * @param listener
     * @param isInquiryRes
     */
    public static void setPrescribeBottomButtons(RoundTextView rvButton, TextView tvMenu, View view, NoDoubleClickListener listener, boolean isInquiryRes) {
        // Without a patient there are two actions, send to patient and make a prescription code,
        // sharing one listener, so the listener must tell them apart by the clicked view. With a
        // patient only the "send prescription" action remains.
        if (!isInquiryRes) {
            rvButton.setVisibility(View.VISIBLE);
            rvButton.setText("发送给患者");
            view.setVisibility(View.VISIBLE);
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setText("生成药方码");
            if (listener != null) {
                rvButton.setOnClickListener(listener);
                tvMenu.setOnClickListener(listener);
            }
        } else {
            rvButton.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setText("发送处方");
            if (listener != null) {
                tvMenu.setOnClickListener(listener);
            }
        }
    }


    /**
     * 初始化
     */
    public static void initPrescriptRecordViewNew(Context context, BaseRecyclerViewActivity.YssViewHolder holder, UserHealthy itemData, boolean isUserView) {
        // A late friend lookup writes the name only while the row still shows its record.
        holder.itemView.setTag(R.id.item_tv_department, itemData);
        //时间
        holder.setText(R.id.item_tv_date, itemData.getCreateDate());
        //设置状态
        holder.setText(R.id.item_tv_state, itemData.getOrderState());
        // The state colours follow the same rules as setInquiryRecordView, and a submitted order
        // again needs pay data for its payment-state text.
        if (!TextUtils.isEmpty(itemData.getOrderState())) {
            if (itemData.getOrderState().equals("未提交")) {
                holder.setTextColor(R.id.item_tv_state, context.getResources().getColor(R.color.color_mall_price_red));
            } else if (itemData.getOrderState().equals("已提交")) {
                holder.setText(R.id.item_tv_state, itemData.getPayData().getPayState());
                holder.setTextColor(R.id.item_tv_state, context.getResources().getColor(R.color.color_font_dark_gray));
            } else if (itemData.getOrderState().equals("已完成")) {
                holder.setTextColor(R.id.item_tv_state, context.getResources().getColor(R.color.color_yss_green));
            } else if (itemData.getOrderState().equals("审方中")) {
                holder.setTextColor(R.id.item_tv_state, context.getResources().getColor(R.color.color_font_dark_gray));
            } else if (itemData.getOrderState().equals("已作废")) {
                holder.setTextColor(R.id.item_tv_state, context.getResources().getColor(R.color.color_font_dark_gray));
            }
        }
        //未关联用户
        if (itemData.getUserNumber() == 0) {
            // A record with no linked user clears the state text, shows the default head and
            // writes either the inquiry name or the "to be verified" text in red.
            holder.setText(R.id.item_tv_state, "");
            ImageHelper.setHeadImage("", R.mipmap.me_defult, R.mipmap.me_defult, (ImageView) holder.getView(R.id.item_img));
            if (itemData.getInquiry() != null && !TextUtils.isEmpty(itemData.getInquiry().getName())) {
                holder.setText(R.id.item_tv_department, itemData.getInquiry().getName());
            } else {
                holder.setText(R.id.item_tv_department, "待验证");
            }
            holder.setTextColor(R.id.item_tv_department, context.getResources().getColor(R.color.color_red));

        } else {
            holder.setTextColor(R.id.item_tv_department, context.getResources().getColor(R.color.color_font_light_black));

            // In the user view the patient's name and head come from an asynchronous friend
            // lookup, and the inquiry name is still preferred when present. In the doctor view the
            // doctor's fields are read directly, so the record must carry a doctor.
            if (isUserView) {
                //获取用户信息
                long userNumber = itemData.getUserNumber();
                NewFriendHelper.getInstance().getFriendByLocalOrServer(userNumber, friendInfo -> {
                    if (holder.itemView.getTag(R.id.item_tv_department) != itemData) return;
                    if (itemData.getInquiry() != null && !TextUtils.isEmpty(itemData.getInquiry().getName())) {
                        holder.setText(R.id.item_tv_department, itemData.getInquiry().getName());
                    } else {
                        String strMsg = friendInfo == null ? itemData.getUserNickName() : AppHelper.getShowName(friendInfo);
                        holder.setText(R.id.item_tv_department, strMsg);
                    }
                    ImageHelper.setHeadImage(friendInfo == null ? itemData.getUserHead() : friendInfo.getHeadPortrait(), (ImageView) holder.getView(R.id.item_img));
                });

            } else {
                ImageHelper.setHeadImage(itemData.getDoctor().getHeadPortrait(), (ImageView) holder.getView(R.id.item_img));
                holder.setText(R.id.item_tv_department, Html.fromHtml(String.format("%s <small><font color='#999999'>%s | %s</font>", itemData.getDoctor().getTrueName(),
                        StringUtils.SafeString(itemData.getDoctor().getProfessionalTitles()), StringUtils.SafeString(itemData.getDoctor().getLicensedScope()))));
            }
        }
        //疾病
        String explain = "临床诊断：未填写";
        // The diagnosis line uses the last diagnosis entry with a non-empty word, because later
        // matches overwrite earlier ones; with none found it keeps the "not filled in" text.
        if (itemData.getResult() != null && itemData.getResult().size() > 0) {
            for (ClinicsOrderResult quillInfo : itemData.getResult()) {
                if (quillInfo.getContentType().equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {
                    if (!TextUtils.isEmpty(quillInfo.getContent().getWord())) {
                        explain = "临床诊断：" + quillInfo.getContent().getWord();
                    }
                }
            }
        }
        holder.setText(R.id.item_tv_disease_remark, explain);
        //药品
        holder.setGone(R.id.item_patent_medicine, true);
        holder.setGone(R.id.item_herbal_medicine, true);
        holder.setGone(R.id.item_grain_medicine, true);
        holder.setGone(R.id.item_tv_tooltip, true);
        // While a prescription is under review, only the "pending review" tooltip shows and no
        // medicine names are listed.
        if (itemData.getOrderState().equals("审方中")) {
            holder.setText(R.id.item_tv_tooltip, "药品待审核");
            holder.setGone(R.id.item_tv_tooltip, false);
        } else {
            List<PrescriptionMedicineInfo> pmList = itemData.getPrescriptionMedicine();
            if (pmList != null && pmList.size() != 0) {
                List<String> patentName = new ArrayList<>();
                List<Long> patentArray = new ArrayList<>();
                List<String> herbal = new ArrayList<>();
                List<Long> herbalArray = new ArrayList<>();
                List<String> grain = new ArrayList<>();
                List<Long> grainArray = new ArrayList<>();
                boolean isHide = false;
                // Hidden names replace the real ones only in the doctor view of a record flagged
                // to hide them.
                if (!isUserView && itemData.isMedicineHide()) {//显示隐名名称
                    isHide = true;
                }
                //药品处理
                for (PrescriptionMedicineInfo item : pmList) {
                    // Names are de-duplicated by medicine ID within each type, so a medicine
                    // appearing twice in the same type is listed once, while the same ID under two
                    // types appears in both lists and both counts.
                    if (item.getPrescriptionType().equals("成药") && item.getFinishMedicines() != null && item.getFinishMedicines().size() > 0) {
                        for (MedicineInfo medicine : item.getFinishMedicines()) {
                            String medicineName = isHide ? medicine.getHideName() : medicine.getName();
                            if (!patentArray.contains(medicine.getMedicineID())) {
                                patentName.add(medicineName);
                                patentArray.add(medicine.getMedicineID());
                            }
                        }
                    } else if (item.getPrescriptionType().equals("饮片") && item.getHerbalMedicines() != null && item.getHerbalMedicines().getHerbalMedicineInfo() != null && item.getHerbalMedicines().getHerbalMedicineInfo().size() > 0) {
                        for (HerbalMedicineInfo medicine : item.getHerbalMedicines().getHerbalMedicineInfo()) {
                            String medicineName = isHide ? medicine.getHideName() : medicine.getName();
                            if (!herbalArray.contains(medicine.getMedicineID())) {
                                herbal.add(medicineName);
                                herbalArray.add(medicine.getMedicineID());
                            }
                        }
                    } else if (item.getPrescriptionType().equals("颗粒") && item.getGrainMedicines() != null && item.getGrainMedicines().getHerbalMedicineInfo() != null && item.getGrainMedicines().getHerbalMedicineInfo().size() > 0) {
                        for (HerbalMedicineInfo medicine : item.getGrainMedicines().getHerbalMedicineInfo()) {
                            String medicineName = isHide ? medicine.getHideName() : medicine.getName();
                            if (!grainArray.contains(medicine.getMedicineID())) {
                                grain.add(medicineName);
                                grainArray.add(medicine.getMedicineID());
                            }
                        }
                    }
                }
                //判断是否只显示药品种类数量
                if (!isUserView && itemData.getPayData() != null && itemData.getPayData().getPayFee() > 0 && itemData.getPayData().getPayState().equals("待付款") && itemData.isOrderDetailsShow()) {
                    int count = (patentArray.size() + herbalArray.size() + grainArray.size());
                    holder.setText(R.id.item_tv_tooltip, String.format(Locale.CHINA, "共%d种产品", count));
                    holder.setGone(R.id.item_tv_tooltip, false);
                } else {
                    // The condition reduces to the user view or details enabled; otherwise every
                    // medicine section stays hidden.
                    if (isUserView || (!isUserView && itemData.isOrderDetailsShow())) {
                        if (patentName.size() > 0) {
                            holder.setGone(R.id.item_patent_medicine, false);
                            holder.setText(R.id.item_tv_patent_title, "成药");
                            holder.setText(R.id.item_tv_patent_value, StringUtils.listToString(patentName, "、"));
                        }
                        if (herbal.size() > 0) {
                            holder.setGone(R.id.item_herbal_medicine, false);
                            holder.setText(R.id.item_tv_herbal_title, "饮片");
                            holder.setText(R.id.item_tv_herbal_value, StringUtils.listToString(herbal, "、"));
                        }
                        if (grain.size() > 0) {
                            holder.setGone(R.id.item_grain_medicine, false);
                            holder.setText(R.id.item_tv_grain_title, "颗粒");
                            holder.setText(R.id.item_tv_grain_value, StringUtils.listToString(grain, "、"));
                        }

                    }
                }
            }
        }
    }

    /**
     * 显示开药属性内容（查看更多、点击事件）
     *
     * @param tvContent
     * @param tvPlus
     * @param strValue
     * @param maxLine
     */
    public static void setExpandTextByMedicineUsage(TextView tvContent, TextView tvPlus, String strValue, int maxLine, boolean isPackUp) {
        // The line count is known only after layout, so a pre-draw listener reads it once and
        // removes itself first to avoid running on every frame; the text is set after the listener
        // is added.
        ViewTreeObserver viewTreeObserver = tvContent.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                //获取TextView的行数
                int lineCount = tvContent.getLineCount();
                // isPackUp true means the text is shown expanded with a collapse button, and false
                // collapses it to maxLine lines with a full-text button. Text that fits in maxLine
                // lines hides the button.
                if (lineCount > maxLine) {//文字行数超过最大行数
                    if (isPackUp) {//展开
                        tvContent.setMaxLines(Integer.MAX_VALUE);//显示全部
                        tvPlus.setText("收起");
                    } else {//折叠
                        tvContent.setMaxLines(maxLine);//最多显示maxLine行
                        tvPlus.setText("全文");
                    }
                    tvPlus.setVisibility(View.VISIBLE);
                } else {
                    tvPlus.setVisibility(View.GONE);
                }
                // Returning true lets the pending frame draw with the new line limit.
                return true;
            }
        });
        tvContent.setText(strValue);
    }

    /**
     * 禁止NestedScrollView自动滚动到获取焦点的子控件
     *
     * @param lvMain
     */
    public static void disableAutoScrollToBottom(NestedScrollView lvMain) {
        // Taking focus before its children lets the scroll view hold focus itself, so a focused
        // child no longer pulls the scroll position to it.
        lvMain.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        lvMain.setFocusable(true);
        lvMain.setFocusableInTouchMode(true);
        lvMain.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch moves focus onto the scroll view, and returning false leaves the event
                // for normal scrolling.
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    /**
     * 设置头部滚动方式
     *
     * @param appBarLayout
     * @param isScroll
     */
    public static void setAppBarScroll(AppBarLayout appBarLayout, boolean isScroll) {
        // Only the first child of the AppBarLayout is changed, and its layout params must be
        // AppBarLayout.LayoutParams.
        View mAppBarChildAt = appBarLayout.getChildAt(0);

        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();

        if (isScroll) {
            // Scroll mode lets the bar scroll away and come back in at its collapsed height on any
            // downward scroll; the other mode keeps plain scroll only. Writing the params back is
            // what applies the new flags.
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);

            mAppBarChildAt.setLayoutParams(mParams);
        } else {
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            mAppBarChildAt.setLayoutParams(mParams);
        }
    }

    //设置缩进效果
    public static SpannableString getSpannableString(int width, String str) {
        // Indents only the first line by width pixels; the following lines get a zero margin.
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new LeadingMarginSpan.Standard(width, 0), 0, str.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /*
     * 渐变色文字
     * @param str
     * @param stColor
     * @param enColor
     * @param isVertical
     * @return
     */
    public static SpannableStringBuilder getGradientSpan(String str, int stColor, int enColor, boolean isVertical) {
        // One LinearGradientFontSpan covers the whole text, running from stColor to enColor in the
        // direction given by isVertical.
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ssb.setSpan(new LinearGradientFontSpan(stColor, enColor, isVertical), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /*
     * 设置textView 的颜色渐变
     * @param textView
     * @param stColor
     * @param enColor
     */
    public static void setTextViewGradient(TextView textView, int stColor, int enColor) {
        // The gradient runs from the origin to the current text's measured width and the text
        // size, so the text must be set before this call; later text changes are not measured
        // again.
        textView.setTextColor(stColor); //先设置为起始颜色

        LinearGradient mLinearGradient = new LinearGradient(0, 0, textView.getPaint().measureText(textView.getText().toString()),
                textView.getTextSize(), new int[]{stColor, enColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        TextPaint mTextPaint = textView.getPaint();


        mTextPaint.setShader(mLinearGradient);
    }

    public static SpannableString changPriceSize(String price) {
        SpannableString span = new SpannableString(price);
        // Only the half-width "¥" is matched; a full-width "￥" is not found and nothing is shrunk.
        // For "¥12.50" the sign is set to 0.8 size and all six characters are bold; without a
        // sign, index -1 is clamped to 0 so the whole string is bold.
        int sym = price.indexOf("¥");
        if (price.contains("¥"))
            span.setSpan(new RelativeSizeSpan(0.8f), sym, sym + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), Math.max(sym, 0), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    public static SpannableString changPriceSize2(String price) {
        // Shrinks the sign and the decimals to 0.6 size and keeps the whole-number part at normal
        // size.
        return changPriceSize(price, 0.6f, 1.0f);
    }

    /**
     * For "¥12.50" with 0.6 and 1.0, the sign at 0 gets 0.6, "12" at 1 to 3 gets 1.0, ".50" from 3
     * to the end gets 0.6, and everything from the sign onward is bold. Without a sign the
     * signIndex of -1 makes the whole-number span start at 0; without a dot the whole-number span
     * runs to the end.
     */
    public static SpannableString changPriceSize(String price, float last, float next) {
        SpannableString span = new SpannableString(price);
        if (TextUtils.isEmpty(price)) return span;
        int signIndex = price.indexOf("¥");//货币符号位置
        int dotIndex = price.indexOf(".");//小数点位置
        if (price.contains("¥"))
            span.setSpan(new RelativeSizeSpan(last), signIndex, signIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (dotIndex == -1) dotIndex = price.length();
        span.setSpan(new RelativeSizeSpan(next), signIndex + 1, dotIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), Math.max(signIndex, 0), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (price.contains("."))
            span.setSpan(new RelativeSizeSpan(last), dotIndex, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * 价钱符号小几号
     *
     * @param price
     * @return
     */
    public static Spanned getPriceSmallHtml(double price) {
        // Formats to two decimals with Locale.CHINA, so 5 becomes "5.00", then uses the string
        // form.
        return getPriceSmallHtml(String.format(Locale.CHINA, "%.2f", price));
    }

    /**
     * 价钱符号小几号
     *
     * @param price
     * @return
     */
    public static Spanned getPriceSmallHtml(String price) {
        // Puts a small yen sign before the given price text, which is inserted unchanged.
        String pHtml = String.format(Locale.CHINA, "<small>¥</small>%s", price);
        return Html.fromHtml(pHtml);
    }

    /**
     * 设置价钱大小展示
     *
     * @param tag
     * @param color
     * @param price
     * @return
     */
    public static Spanned getPriceHtml(String tag, String color, double price) {
        // The tag, then in bold and the given colour a small yen sign, a space and the price to
        // two decimals in large type; the colour string is placed inside the font attribute as
        // given.
        String pHtml = String.format(Locale.CHINA, "%s <strong><font color='%s'><small>¥</small> <big>%.2f</big></font></strong>", tag, color, price);
        return Html.fromHtml(pHtml);
    }

    /**
     * 设置价钱大小展示
     *
     * @param tag
     * @param color
     * @param price
     * @return
     */
    public static Spanned getPriceHtml2(String tag, String color, double price) {
        // The tag on one line and the bold, large, coloured price on the next, without a currency
        // sign.
        String pHtml = String.format(Locale.CHINA, "%s<br/><strong><big><font color='%s'>%.2f</font></big></strong>", tag, color, price);
        return Html.fromHtml(pHtml);
    }

    /**
     * 设置价钱大小展示
     *
     * @param tag
     * @param color
     * @param price
     * @return
     */
    public static Spanned getPriceHtml2(String tag, String color, String price) {
        // Same layout as the double version, but the price text is inserted unchanged instead of
        // formatted to two decimals.
        String pHtml = String.format(Locale.CHINA, "%s<br/><strong><big><font color='%s'>%s</font></big></strong>", tag, color, price);
        return Html.fromHtml(pHtml);
    }

    /**
     * 设置价钱大小展示
     *
     * @param tag
     * @param color
     * @param price
     * @return
     */
    public static Spanned getPriceHtml3(String tag, String color, double price) {
        // Like getPriceHtml2, but the tag is drawn in the same colour as the price.
        String pHtml = String.format(Locale.CHINA, "<font color='%s'>%s</font><br/><strong><big><font color='%s'>%.2f</font></big></strong>", color, tag, color, price);
        return Html.fromHtml(pHtml);
    }

    /**
     * 设置数量大小展示
     *
     * @param tag
     * @param color
     * @param count
     * @return
     */
    public static Spanned getCountHtml(String tag, String color, int count) {
        // The tag followed on the same line by the count in bold, large type and the given colour.
        String cHtml = String.format(Locale.CHINA, "%s <strong><big><font color='%s'>%d</font></big></strong>", tag, color, count);
        return Html.fromHtml(cHtml);
    }

    /**
     * 设置数量大小展示
     *
     * @param tag
     * @param color
     * @param count
     * @return
     */
    public static Spanned getCountHtml2(String tag, String color, int count) {
        // The same styling with the count on a second line below the tag.
        String cHtml = String.format(Locale.CHINA, "%s<br/><strong><big><font color='%s'>%d</font></big></strong>", tag, color, count);
        return Html.fromHtml(cHtml);
    }


    /**
     * 设置mall将药品加入购物车动画
     *
     * @param mContext
     * @param ivStart
     * @param url
     * @param mEndView
     */
    public static void addMallMedicine2CartAnimator(Activity mContext, ImageView ivStart, String url, View mEndView) {
        // Flies a 40 by 40 copy of the medicine image, loaded through ImageHelper.getImage100,
        // from the start view to the end view in 500 ms along one path point; the begin and end
        // callbacks do nothing.
        new AnimManager.Builder()
                .with(mContext) //Activity
                .startView(ivStart) // 起始的View
                .endView(mEndView) // 终点的View
                .imageUrl(ImageHelper.getImage100(url)) // 动画View上的图片
                .animWidth(40f) // 动画View的宽
                .animHeight(40f) // 动画View的高
                .time(500) // 动画时间
                .animPointCount(1) // 预设的path的个数
                .listener(new AnimManager.AnimListener() { // 动画开始和结束的监听

                    @Override
                    public void setAnimBegin(AnimManager animManager) {
                    }

                    @Override
                    public void setAnimEnd(AnimManager animManager) {
                    }
                }).build().startAnim();
    }

    /**
     * 防止连续点击
     *
     * @param v
     */
    public static void setViewContinueClick(View v) {
        // The view is disabled at once and enabled again 1000 ms later through a callback posted
        // on the view, so repeated taps in that second are ignored.
        v.setEnabled(false);
        v.postDelayed(() -> {
            v.setEnabled(true);
        }, 1000);
    }


    /**
     * 设置诊疗记录View
     *
     * @param holder
     * @param itemEntity
     */
    public static void setInquiryRecordNewView(BaseRecyclerViewActivity.YssViewHolder holder, UserHealthy itemEntity, boolean isHead) {
        // A late friend lookup writes the name only while the row still shows its record.
        holder.itemView.setTag(R.id.item_tv_name_info, itemEntity);
        //类型（问诊、续方）
        RoundTextView roundTextView = (RoundTextView) holder.getView(R.id.item_tv_state);
        // Like setInquiryRecordView, but the badge colours come from the green and blue colour
        // resources instead of BaseApplication fields.
        roundTextView.setText(itemEntity.getHealthyType());
        if (itemEntity.getHealthyType().equalsIgnoreCase("问诊")) {
            roundTextView.getDelegate().setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_yss_green));
        } else if (itemEntity.getHealthyType().equalsIgnoreCase("续方")) {
            roundTextView.getDelegate().setBackgroundColor(BaseApplication.getInstance().getResources().getColor(R.color.color_yss_blue));
        }

        //未提交、已提交、审方中、已完成、已作废
        ((TextView) holder.getView(R.id.item_tv_type)).setText(itemEntity.getOrderState());
        if (!TextUtils.isEmpty(itemEntity.getOrderState())) {
            if (itemEntity.getOrderState().equals("未提交")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_mall_price_red));
            } else if (itemEntity.getOrderState().equals("已提交")) {
                holder.setText(R.id.item_tv_type, itemEntity.getPayData().getPayState());
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            } else if (itemEntity.getOrderState().equals("已完成")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_yss_green));
            } else if (itemEntity.getOrderState().equals("审方中")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            } else if (itemEntity.getOrderState().equals("已作废")) {
                holder.setTextColor(R.id.item_tv_type, BaseApplication.getInstance().getResources().getColor(R.color.color_font_dark_gray));
            }
        }


        InquiryRes inquiry = itemEntity.getInquiry();
        //时间
        String strTime = String.format("%s", DateUtil.formatDateString(itemEntity.getCreateDate(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.item_tv_date, strTime);
        // Sex (male when missing), age in parentheses and marriage status are gathered into one
        // list; the name is put in front and the list is joined with two spaces. With sex "男", age
        // "30" and a name, the line is the name, then "男", then "(30)".
        List<String> infoList = new ArrayList<>();
        String sex = TextUtils.isEmpty(inquiry == null ? null : inquiry.getSex()) ? "男" : inquiry.getSex();
        infoList.add(sex);

        if (inquiry != null && !TextUtils.isEmpty(inquiry.getAge())) {
            String age = String.format("(%s)", inquiry.getAge());
            infoList.add(age);
        }
        if (inquiry != null && !TextUtils.isEmpty(inquiry.getMarried())) {
            infoList.add(inquiry.getMarried());
        }

        if (inquiry != null && !TextUtils.isEmpty(inquiry.getName())) {
            infoList.add(0, inquiry.getName());
            holder.setText(R.id.item_tv_name_info, StringUtils.listToString(infoList, "  "));
        } else {
            // Without an inquiry name, the line is written only after the friend lookup supplies a
            // name or the record's nickname.
            long userNumber = itemEntity.getUserNumber();
            //患者姓名
            NewFriendHelper.getInstance().getFriendByLocalOrServer(userNumber, friendInfo -> {
                if (holder.itemView.getTag(R.id.item_tv_name_info) != itemEntity) return;
                String strName = friendInfo == null ? itemEntity.getUserNickName() : AppHelper.getShowName(friendInfo);
                infoList.add(0, strName);
                holder.setText(R.id.item_tv_name_info, StringUtils.listToString(infoList, "  "));
            });
        }

        //过敏药物
        String strAllergic = "未填写";
        if (inquiry != null && inquiry.getMedicineAllergic() != null && inquiry.getMedicineAllergic().size() != 0) {
            strAllergic = StringUtils.listToString(inquiry.getMedicineAllergic(), "、");
        }
        // Unlike setInquiryRecordView, the allergy text is set as plain text without the grey HTML
        // colour.
        holder.setText(R.id.item_tv_allergic, strAllergic);
    }

    /**
     * 设置诊疗记录背后是是图片信息
     *
     * @param holder
     * @param itemEntity
     */
    public static void setInquiryRecordImageNewView(BaseRecyclerViewActivity.YssViewHolder holder, UserHealthy itemEntity) {
        // RecyclerView twin of setInquiryRecordImageViews, using setGone instead of setVisible and
        // a different thumbnail layout, with the same complaint, image and click rules.
        holder.setGone(R.id.item_mainsuit, true);
        if (itemEntity.getHealthyType().equalsIgnoreCase("问诊") || itemEntity.getHealthyType().equalsIgnoreCase("续方")) {
            InquiryRes inquiry = itemEntity.getInquiry();
            HorizontalListView listView;
            holder.setGone(R.id.item_mainsuit, false);
            //主诉
            holder.setText(R.id.item_tv_msg, inquiry != null && !TextUtils.isEmpty(inquiry.getMainSuit()) ? inquiry.getMainSuit() : "未填写");
            //图库
            listView = (HorizontalListView) holder.getView(R.id.item_listView);
            if (inquiry == null || inquiry.getImages() == null || inquiry.getImages().size() == 0) {
                holder.setGone(R.id.item_listView, true);
                holder.setGone(R.id.item_tv_image_tip, false);
            } else {
                holder.setGone(R.id.item_tv_image_tip, true);
                holder.setGone(R.id.item_images, false);
                listView.setVisibility(View.VISIBLE);
                listView.setDividerWidth(8);

                // The adapter is built from the list view's own context, which is also cast to
                // Activity when a thumbnail is tapped, so the list must live in an Activity.
                QuickAdapter<ImageRemarkReq> adapter = new QuickAdapter<ImageRemarkReq>(listView.getContext(), R.layout.item_inquiry_image_2023) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, ImageRemarkReq item) {
                        ImageHelper.loadImage(ImageHelper.getImage100(item.getUrl()), (ImageView) helper.getView(R.id.item_img));
                        helper.setVisible(R.id.item_tv_state, !TextUtils.isEmpty(item.getRemark()));
                        helper.setText(R.id.item_tv_state, TextUtils.isEmpty(item.getRemark()) ? "未填写" : item.getRemark());
                    }
                };

                adapter.setiAutoView(getIAutoView());
                adapter.clear();
                listView.setAdapter(adapter);

                adapter.addAll(inquiry.getImages());
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    ImageRemarkParams remarkParams = new ImageRemarkParams();
                    remarkParams.setCanEdit(false);
                    remarkParams.setData(inquiry.getImages());
                    remarkParams.setCurrentPosition(position);
                    ImageRemarkActivity.showActivity((Activity) listView.getContext(), 3, remarkParams);
                });
            }
        }
    }
}
