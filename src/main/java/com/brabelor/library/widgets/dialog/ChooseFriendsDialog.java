/*
 * Shows a full-width dialog that lists friend members already chosen, each row with a name, head
 * image and delete button, and tells the caller about each removal. Callers construct it, feed
 * members with addData, then call build, optionally the cancel setters, and finally show. build
 * copies chooseList into the adapter once, so members added after build are not listed. A delete
 * click removes the member from both the adapter and chooseList, passes it to
 * IChooseFriendsResult.onResult, and refreshes the title count and the empty-state view.
 */
package com.brabelor.library.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseFriendsDialog {
    private Dialog dialog;
    private NormalTitleView layout_title_view;
    private ListView layout_listview;
    private RelativeLayout layout_null_data_view;

    private Context context;
    private QuickAdapter<FriendMember> adapter;
    /**
     * Filled by addData before build and kept in step with the adapter by the delete listener.
     */
    private List<FriendMember> chooseList = new ArrayList<>();

    private IChooseFriendsResult iChooseFriendsResult;

    public interface IChooseFriendsResult {
        void onResult(FriendMember friendMember);
    }

    private View.OnClickListener delListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the R.id.OBJ tag that convert set on the delete button when
            // the row was bound; a tag that yields -1 or less is ignored.
            int i = StringUtils.SafeInt(v.getTag(R.id.OBJ), -1);
            if (i <= -1) {
                return;
            }

            FriendMember friendMember = adapter.getItem(i);
            adapter.remove(friendMember);
            chooseList.remove(friendMember);
            if (iChooseFriendsResult != null) {
                iChooseFriendsResult.onResult(friendMember);
            }
            // Rebuilds the title from the remaining row count; for example, with 3 rows left it
            // reads the str_choose_has label followed by "(3)".
            layout_title_view.setTitleName(String.format(Locale.CHINA, "%s(%d)", context.getString(R.string.str_choose_has), adapter.getCount()));
            // The empty view is shown once the last row is removed; this listener never hides it
            // again.
            if (adapter.getCount() == 0) {
                layout_null_data_view.setVisibility(View.VISIBLE);
            }
        }
    };

    public ChooseFriendsDialog(Context context) {
        this.context = context;
    }

    public ChooseFriendsDialog build() {
        // The view is inflated with no parent, so the explicit MATCH_PARENT params are what size
        // its root.
        View layout_dialog = LayoutInflater.from(context).inflate(R.layout.dialog_choose_friends, null);
        layout_dialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout_title_view = layout_dialog.findViewById(R.id.layout_title_view);
        // The title's left image and the layout_left view both just dismiss; neither one calls the
        // result callback.
        layout_title_view.setLeftImageClick(v -> dialog.dismiss());
        layout_dialog.findViewById(R.id.layout_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The count shown at build time is the number of members added so far through addData.
        layout_title_view.setTitleName(String.format(Locale.CHINA, "%s(%d)", context.getString(R.string.str_choose_has), chooseList != null ? chooseList.size() : 0));
        layout_listview = layout_dialog.findViewById(R.id.layout_listview);
        layout_null_data_view = layout_dialog.findViewById(R.id.layout_null_data_view);
        dialog = new Dialog(context, R.style.DialogNormalStyle);
        dialog.setContentView(layout_dialog);
        // The window is sized after setContentView: it spans the full width and wraps its content
        // in height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // initData uses layout_listview and layout_null_data_view, which are looked up above, so
        // it has to run after them.
        initData();

        return this;
    }

    public ChooseFriendsDialog setIChooseFriendsResult(IChooseFriendsResult iChooseFriendsResult) {
        this.iChooseFriendsResult = iChooseFriendsResult;
        return this;
    }

    /**
     * Requires build first, because the Dialog is only created there; the same holds for
     * setCanceledOnTouchOutside and show.
     */
    public ChooseFriendsDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ChooseFriendsDialog setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * list must not be null; an empty list adds nothing. Only members added before build appear in
     * the list.
     */
    public ChooseFriendsDialog addData(List<FriendMember> list) {
        if (!list.isEmpty()) {
            chooseList.addAll(list);
        }
        return this;
    }

    private void initData() {
        adapter = new QuickAdapter<FriendMember>(context, R.layout.item_choose_friend) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                ImageView head = (ImageView) helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(), head);
                // Stores the bound row position on the delete button so that delListener can map a
                // click back to an adapter item.
                helper.setTag(R.id.layout_img_del, R.id.OBJ, helper.getPosition());
                helper.setOnClickListener(R.id.layout_img_del, delListener);
            }
        };
        // Each row view the adapter creates is passed to AutoUtils.auto so the auto-layout library
        // scales it.
        adapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
            }
        });
        layout_listview.setAdapter(adapter);
        // The empty view is hidden first and then shown only when no members were added.
        layout_null_data_view.setVisibility(View.GONE);
        if (chooseList == null || chooseList.isEmpty()) {
            layout_null_data_view.setVisibility(View.VISIBLE);
        } else {
            adapter.addAll(chooseList);
        }
    }
}
