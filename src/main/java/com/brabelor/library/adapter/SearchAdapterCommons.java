/*
 * Builds the QuickAdapter for user rows that the search sections share.
 */
package com.brabelor.library.adapter;

import android.content.Context;

import com.ag.common.pattern.KeywordUtil;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.UserMember;
import com.brabelor.library.utils.helper.ImageHelper;

/**
 * 搜索结果各段共用的行适配器
 */
public class SearchAdapterCommons {

    /**
     * 用户行：头像和名字，名字里的关键字按 colorId 高亮
     */
    public static QuickAdapter<UserMember> getAdapterViewByUser(Context context, QuickAdapter.IAutoView iAutoView,
                                                                int colorId, String keyword) {
        // keyword and colorId are captured when the adapter is made, so a later
        // SearchAdapter.setKeyWord does not change this adapter's highlighting.
        QuickAdapter<UserMember> adapter = new QuickAdapter<UserMember>(context, R.layout.item_search_user) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserMember item) {
                ImageHelper.setHeadImage(item.getHeadPortrait(), helper.getView(R.id.item_img));
                String name = StringUtils.SafeString(item.getName());
                // A null keyword shows the plain name; otherwise the name is passed through
                // KeywordUtil.matcherSearchTitle with colorId.
                helper.setText(R.id.item_tv_nickname, keyword == null ? name
                        : KeywordUtil.matcherSearchTitle(colorId, name, keyword));
                // The message line of the item layout stays hidden in every user row.
                helper.setVisible(R.id.item_tv_msg, false);
            }
        };
        adapter.setiAutoView(iAutoView);
        return adapter;
    }
}
