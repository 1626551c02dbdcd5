/*
 * Lists a user's chat file images in a paged, pull-to-refresh grid loaded from the clinics
 * service, and lets them be picked and deleted. The title-bar control button switches selection
 * mode on and off. canDelete and mChoiseImgs are shared by the item click handler, the adapter's
 * convert and deleteImages. Outside selection mode, a tap opens ChatFileEditActivity for that
 * image; inside it, a tap ticks or unticks the image. The delete bar sends the picked IDs to the
 * server and removes them from the grid on success. A result code of 118 reloads the list from the
 * first page.
 */
package com.brabelor.library.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.rxjava.model.ClinicsOrderChat;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

@Deprecated
public class ChatFilesActivity extends BaseListRefreshActivity<ClinicsOrderChat,GridView> {
    /**
     * True while the grid is in selection mode; convert reads it to show the tick boxes, and the
     * item click reads it to choose between opening and selecting.
     */
    private boolean canDelete = false;
    private PullToRefreshGridView layoutGridview;
    private NormalNullDataView layoutNullDataView;
    /**
     * Chat IDs picked for deletion; cleared when selection mode is left, and emptied item by item
     * when a deletion succeeds.
     */
    private ArrayList<Long> mChoiseImgs = new ArrayList<>();
    private RelativeLayout layoutDelete;
    private ImageView layoutImgDel;

    /**
     * Owner number read from "Key_1"; it defaults to 0 and is sent with the list, remark and
     * delete requests.
     */
    private long mUserNumber;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_condition_image_remark;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_chat_files));
        mNormalTitleView.setRightText(getString(R.string.str_control));
        mNormalTitleView.setRightTextClick(view -> {
            // Entering selection mode only swaps the label. Leaving it also drops the selection
            // and hides the delete bar. Both paths redraw the grid so convert can show or hide the
            // tick boxes.
            if (canDelete == false) {
                mNormalTitleView.setRightText(getString(R.string.str_cancel));
                canDelete = true;
                mAdapter.notifyDataSetChanged();
            } else {
                mChoiseImgs.clear();
                layoutDelete.setVisibility(View.GONE);
                mNormalTitleView.setRightText(getString(R.string.str_control));
                canDelete = false;
                mAdapter.notifyDataSetChanged();
            }
        });
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle("暂无聊天文件");
        setPullRefreshView(layoutGridview,layoutNullDataView);
        initGridView(8,30);
        setGridViewPadding(ScreenUtils.dip2px(this, 12));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layoutDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                deleteImages();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initCondition();
    }

    /**
     * 打包参数
     */
    public static Bundle setBundle(long userNumber,String title) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_1", userNumber);
        bundle.putString("Key_2", title);
        return bundle;
    }

    public static void showActivity(Activity activity, long userNumber,String title) {
        // Started for a result with request code 1; setBundle's keys "Key_1" and "Key_2" are the
        // ones initCondition reads.
        AGActivity.showActivityForResult(activity, ChatFilesActivity.class, 1,
                "Key_Bundle", setBundle(userNumber,title));
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /** ========== 私有方法 ========== **/

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClinicsOrderChat chat = mAdapter.getItem(position);
            if(canDelete == false){
                // Outside selection mode, a tap opens the single-image screen with this item and
                // the owner number.
                launchActivity(ChatFileEditActivity.class, ChatFileEditActivity.setBundle(chat,mUserNumber));
                return;
            }
            // The tapped cell's views are changed directly so the tick shows without a redraw;
            // convert applies the same state from mChoiseImgs whenever cells are rebound.
            ImageView imageView = (ImageView)view.findViewById(R.id.id_item_image);
            ImageView imageViewSelect = (ImageView)view.findViewById(R.id.id_item_select);
            /** 判断图片是否加入删除集合 */
            if(mChoiseImgs.contains(chat.getChatID())){
                mChoiseImgs.remove(chat.getChatID());
                imageViewSelect.setImageResource(R.mipmap.list_photo_tickbox_off);
                imageView.setColorFilter(null);
                // The delete bar hides once the last picked image is unticked and reappears with
                // the first new pick.
                if(mChoiseImgs.size()==0){
                    layoutDelete.setVisibility(View.GONE);
                }
            }else{
                if(!layoutDelete.isShown()){
                    layoutDelete.setVisibility(View.VISIBLE);
                }
                mChoiseImgs.add(chat.getChatID());
                imageViewSelect.setImageResource(R.mipmap.list_photo_tickbox_on);
                imageView.setColorFilter(Color.parseColor("#77000000"));
            }
        }
    };

    private void initCondition() {
        mUserNumber = BundleHelper.getBundleLong(getIntent(),"Key_1",0);
        String title = BundleHelper.getBundleString(getIntent(),"Key_2");
        if(!TextUtils.isEmpty(title)){
            mNormalTitleView.setTitleName(title);
            layoutNullDataView.setNullDataTitle("暂无"+title);
        }
        // The cell height is computed once from the screen and applied to every cell in
        // onAutoView, so all cells share one height.
        int itemWH = ScreenUtils.getItemHeight(getApplicationContext(),ScreenUtils.dip2px(getApplicationContext(), 40),3,1,1);//图片大小
        mAdapter = new QuickAdapter<ClinicsOrderChat>(this, R.layout.item_album_img) {
            @Override
            protected void convert(BaseAdapterHelper helper, ClinicsOrderChat item) {
                // An item with no URL shows the camera placeholder instead of an image and tick
                // box.
                if (TextUtils.isEmpty(item.getUrl())) {
                    helper.setVisible(R.id.id_item_select, false);
                    helper.setVisible(R.id.id_item_image, false);
                    helper.setVisible(R.id.layout_img_camera,true);
                }else{
                    helper.setVisible(R.id.layout_img_camera,false);
                    helper.setVisible(R.id.id_item_image, true);
                    helper.setImageUrl(R.id.id_item_image, ImageHelper.getImage100(item.getUrl()));
                    helper.setVisible(R.id.id_item_select, canDelete);
                    // Outside selection mode the tick and tint are left as they are. Inside it,
                    // each cell's tick and tint follow whether its ID is in mChoiseImgs, because a
                    // recycled cell may have shown another item before.
                    if(canDelete==false) return;
                    if(!mChoiseImgs.contains(item.getChatID())){
                        helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_off);
                        helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.transparent));
                    }else{
                        helper.setImageResource(R.id.id_item_select, R.mipmap.list_photo_tickbox_on);
                        helper.setImageColorFilter(R.id.id_item_image, getResources().getColor(R.color.half_transparent));
                    }
                }
            }
        };
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
                RelativeLayout layoutImg = (RelativeLayout) view.findViewById(R.id.item_layout);
                layoutImg.getLayoutParams().height = itemWH;
            }
        });
        setListViewAdapter(mAdapter, itemClickListener);
    }

    /**
     * 删除图片
     */
    void deleteImages(){
        // With nothing picked, the user is asked to choose images and no request is made.
        if(mChoiseImgs==null||mChoiseImgs.size()==0) {
            toast("请选择要删除的图片");
            return;
        }
        ServiceFactory.getInstance().getRxCLinicsHttp().deleteClinicsOrderChat(mChoiseImgs,mUserNumber,new ProgressSubscriber<>(param -> {
            layoutDelete.setVisibility(View.GONE);
            // Walks backwards so that removing an item does not shift the indices still to be
            // visited; e.g. with items 0..4 and item 3 removed, index 2 comes next unchanged.
            // Selection mode stays on afterwards.
            for(int index=mAdapter.getData().size() - 1;index>=0;index--){
                ClinicsOrderChat orderChat = mAdapter.getData().get(index);
                if(mChoiseImgs.contains(orderChat.getChatID())){
                    mAdapter.remove(orderChat);
                    mChoiseImgs.remove(orderChat.getChatID());
                }
            }
        },this));
    }

    @Override
    public void requestListData() {
        ServiceFactory.getInstance().getRxCLinicsHttp().getClinicsOrderChat(getDataPager(), mUserNumber, new ProgressSubscriber<>(pager -> {
            // A null pager is passed on as null data. The control button shows only when the grid
            // has items, so an empty list offers no selection mode.
            loadDataList(pager == null ? null : pager.getData());
            mNormalTitleView.setRightTextVisible(mAdapter.getCount() > 0);
        },getErrorListener(),this));
    }

    @Override
    public long getLastItemID(ClinicsOrderChat entity) {
        // The chat ID serves as each item's ID for the base list class.
        return entity.getChatID();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 118 is the code ChatFileEditActivity sets after a remark is saved; it reloads the list
        // from the first page.
        if(resultCode == 118){
            loadFirstData();
        }
    }

    /** ========== 私有方法 ========== **/

    private void initView() {
        layoutGridview = (PullToRefreshGridView)findViewById(R.id.layout_gridview);
        layoutNullDataView = (NormalNullDataView)findViewById(R.id.layout_null_data_view);
        layoutDelete = (RelativeLayout)findViewById(R.id.layout_delete);
        layoutImgDel = (ImageView)findViewById(R.id.layout_img_del);
    }
}
