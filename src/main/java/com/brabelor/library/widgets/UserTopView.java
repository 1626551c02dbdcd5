/*
 * Fills a profile header from one of three record types: a doctor, a plain user or a clinic. For
 * doctors and users it loads the avatar and shows the friend remark stored locally for their IM
 * account. If there is no remark, it falls back to the display name and puts a second line built
 * by joinNotEmpty under it. Clinics show the contact and address, with no avatar. setProfess hides
 * the second line when it is empty, and setUserNickName can later redraw the name from the local
 * friend record.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.dao.database.RealmHelper;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.usercenter.GrassrootsClinicDetailInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 资料页顶部：头像、名字和一行说明（医生为职称和医院，患者为性别和年龄，诊所为联系人和地址）
 */
public class UserTopView extends RelativeLayout {

    private ImageView mLayoutImgHead;
    private TextView mLayoutTvNickname;
    private TextView mLayoutTvProfess;

    public UserTopView(Context context) {
        this(context, null);
    }

    public UserTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.layout_top_userinfo, this, true);
        mLayoutImgHead = findViewById(R.id.layout_img_head);
        mLayoutTvNickname = findViewById(R.id.layout_tv_nickname);
        mLayoutTvProfess = findViewById(R.id.layout_tv_profess);
        // Online state, QR code and the account row have no data here.
        findViewById(R.id.layout_online_state).setVisibility(GONE);
        findViewById(R.id.layout_img_code).setVisibility(GONE);
        findViewById(R.id.layout_account).setVisibility(GONE);
    }

    public void initDoctorInfo(DoctorInfo doctor) {
        // A null record leaves the header as it was, without clearing earlier values.
        if (doctor == null) {
            return;
        }
        ImageHelper.setHeadImage(doctor.getHeadPortrait(), mLayoutImgHead);
        // Looks up a locally stored friend by IM account; a missing friend or an empty remark
        // falls back to the computed display name.
        FriendMember friend = RealmHelper.getInstance().getFriendByIM(doctor.getIMAccess());
        String remarks = friend == null ? null : friend.getRemarks();
        mLayoutTvNickname.setText(TextUtils.isEmpty(remarks) ? AppHelper.getShowName(doctor) : remarks);
        // For example, title "Chief" and place "City Hospital" give "Chief  City Hospital" with
        // two spaces; if either is empty, only the other is shown.
        setProfess(joinNotEmpty(doctor.getProfessionalTitles(), doctor.getLicensedPlace()));
    }

    public void initUserBaseInfo(UserBaseInfo user) {
        if (user == null) {
            return;
        }
        ImageHelper.setHeadImage(user.getHeadPortrait(), mLayoutImgHead);
        FriendMember friend = RealmHelper.getInstance().getFriendByIM(user.getIMAccess());
        String remarks = friend == null ? null : friend.getRemarks();
        mLayoutTvNickname.setText(TextUtils.isEmpty(remarks) ? AppHelper.getShowName(user) : remarks);
        // Age counts only when above zero: sex "男" and age 35 give "男  35岁", while age 0 leaves
        // just "男".
        setProfess(joinNotEmpty(user.getSex(), user.getAge() > 0 ? user.getAge() + "岁" : null));
    }

    public void initClinicDetail(GrassrootsClinicDetailInfo clinic) {
        if (clinic == null) {
            return;
        }
        // The avatar is not set for clinics, so any image shown earlier stays.
        mLayoutTvNickname.setText(StringUtils.SafeString(clinic.getContact()));
        setProfess(clinic.getAddress());
    }

    /**
     * 按 IM 账号重新显示好友的名字（有备注时显示备注）
     */
    public void setUserNickName(String imAccess) {
        FriendMember friend = RealmHelper.getInstance().getFriendByIM(imAccess);
        if (friend != null) {
            // Unlike the init methods, this uses getShowName on the friend record instead of
            // checking the remark first; nothing changes when no friend is stored.
            mLayoutTvNickname.setText(AppHelper.getShowName(friend));
        }
    }

    private void setProfess(String profess) {
        // Null or empty text hides the line, so no blank gap is left under the name.
        mLayoutTvProfess.setVisibility(TextUtils.isEmpty(profess) ? GONE : VISIBLE);
        mLayoutTvProfess.setText(profess);
    }

    /**
     * Joins two parts with two spaces and skips an empty one. When both are empty, the second is
     * returned, which may be null, and setProfess then hides the line.
     */
    private static String joinNotEmpty(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second;
        }
        if (TextUtils.isEmpty(second)) {
            return first;
        }
        return first + "  " + second;
    }
}
