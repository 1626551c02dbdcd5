/*
 * Lists the user's recorded units in a swipe list, lets the user pick one as the selected unit,
 * unbinds units in edit mode, and saves the pick when leaving. initData loads the list from
 * getRecordedUnits into the adapter and closes the page when the list is empty. The pick lives in
 * mCheckInfo, and hasUpdate marks that the user changed it. The signature screen's result reloads
 * the list. On back, toggleRecordedUnit is sent only if the pick is the first row or has an
 * electronic signature; otherwise the user is offered the signature screen.
 */
package com.tw.evmeza.ui.usercenter.recordconfig;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.common.http.model.CommonJson;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.usercenter.GrassrootsClinicInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

@Deprecated
public class RecordConfigListActivity extends BaseActivity {
    private SwipeMenuListView mLayoutListView;
    private TextView mLayoutTvTooltip;

    /**
     * Binds each unit row. Row 0 gets special handling: it has no signature label, cannot be
     * deleted and cannot be opened for signing.
     */
    private QuickAdapter<GrassrootsClinicInfo> mAdapter;


    /**
     * True while edit mode is on. It decides whether rows show a checkbox or a delete icon.
     */
    private boolean mEdit = false;

    /**
     * The currently picked unit, matched to rows by ID rather than by reference. It is null until
     * a selected unit is found or the user picks one.
     */
    private GrassrootsClinicInfo mCheckInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_config_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // Leaves closing the page to onBackListener, which decides whether to save first.
        setBackFinish(false);
        mAdapter = new QuickAdapter<GrassrootsClinicInfo>(mContext, R.layout.item_record_config_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, GrassrootsClinicInfo item) {
                CheckBox vChk = helper.getView(R.id.item_chk);
                // A row's box is checked only when its ID equals the pick. The checked box is
                // disabled, so a pick is changed by choosing another row, never by unchecking.
                vChk.setChecked(mCheckInfo != null && mCheckInfo.getID() == item.getID());
                vChk.setEnabled(!vChk.isChecked());
                vChk.setOnClickListener(v -> {
                    setItemChecked(item);
                });
                ImageView vImgDel = helper.getView(R.id.item_img_del);
                // Adds a red suffix after the name that reflects whether getElectronicSign is
                // empty. For position 0 the suffix is an empty string.
                helper.setText(R.id.item_tv_title, Html.fromHtml(String.format("%s<font color='#dd403b'>%s</font> ", item.getName(), helper.getPosition() == 0 ? "" : TextUtils.isEmpty(item.getElectronicSign()) ? "（未上传电子签名）" : "（已上传电子签名）")));
                if (mEdit) {
                    vChk.setVisibility(View.INVISIBLE);
                    vImgDel.setVisibility(View.VISIBLE);
                    vImgDel.setImageResource(helper.getPosition() == 0 ? R.drawable.list_checkbox_off : R.mipmap.list_group_delete_on);
                } else {
                    vChk.setVisibility(View.VISIBLE);
                    vImgDel.setVisibility(View.GONE);
                }
                // A title tap opens the signature screen for that unit, but only in edit mode and
                // never for row 0.
                helper.setOnClickListener(R.id.item_tv_title, v -> {
                    if (!mEdit) return;
                    if (helper.getPosition() == 0) return;
                    ElectronicSignatureActivity.showActivity(mContext, 1, item);
                });
                vImgDel.setOnClickListener((View.OnClickListener) v -> {
                    if (helper.getPosition() == 0) return;
                    mLayoutListView.smoothOpenMenu(helper.getPosition() + 1);
                });
            }
        }.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, mLayoutListView);
        // Swipe-menu delete is ignored for position 0; any other row goes through the unbind
        // confirmation.
        mLayoutListView.setOnMenuItemClickListener((position, menu, index) -> {
            if (position == 0) return false;
            deleteItem(mAdapter.getItem(position));
            return false;
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The texts are chosen from mEdit before it flips, so they describe the mode being
        // entered. notifyDataSetChanged then rebinds every row to swap the checkbox and the delete
        // icon.
        mNormalTitleView.setRightText("编辑", view -> {
            mNormalTitleView.setRightText(!mEdit ? "完成" : "编辑");
            mLayoutTvTooltip.setText(!mEdit ? "点击删除可进行解绑。" : "选中备案单位之后，发出的电子处方抬头以该单位为默认抬头。");
            mEdit = !mEdit;
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }

    private void initData() {
        ServiceFactory.getInstance().getRxUserHttp().getRecordedUnits(new ProgressSubscriber<>(data -> {
            // A null or empty list closes the page.
            if (data == null || data.size() == 0) {
                finishActivity();
                return;
            }
            // Only the first unit flagged as selected is taken, unless the user has an unsaved
            // pick, which is kept and refreshed from the reloaded list. If none matches, mCheckInfo
            // keeps its earlier value, which is null on first load.
            for (GrassrootsClinicInfo item : data) {
                if (hasUpdate && mCheckInfo != null ? mCheckInfo.getID() == item.getID() : item.isSelected()) {
                    mCheckInfo = item;
                    break;
                }
            }
            // Replaces the adapter contents rather than appending, so a reload after signing does
            // not duplicate rows.
            mAdapter.clear();
            mAdapter.addAll(data);
        }, mContext));
    }

    private void setItemChecked(GrassrootsClinicInfo item) {
        // Picking the already-picked ID returns early, so hasUpdate stays as it was and no redraw
        // happens.
        if (mCheckInfo != null && mCheckInfo.getID() == item.getID()) return;
        mCheckInfo = item;
        hasUpdate = true;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Requires a non-null mCheckInfo and a non-empty adapter. It is only called after
     * onBackListener's null check.
     */
    private boolean getFirstChecked() {
        return mAdapter.getItem(0).getID() == mCheckInfo.getID();
    }

    private void deleteItem(GrassrootsClinicInfo item) {
        DialogHelper.getInstance().showConfirmDialog(mContext, "解绑之后，将无法使用该单位进行开具电子处方。确认是否现在解绑？",
                "", "是", "否", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        IDReq req = new IDReq();
                        req.setID(item.getID());
                        ServiceFactory.getInstance().getRxUserHttp().untieRecordedUnit(req, new ProgressSubscriber<CommonJson>(data -> {
                            // After the server confirms the unbind, the row is removed locally and
                            // row 0 becomes the pick. For example, unbinding the picked row moves
                            // the pick to row 0 and sets hasUpdate, so leaving the page will save
                            // it.
                            mAdapter.remove(item);
                            setItemChecked(mAdapter.getItem(0));
                        }, mContext));
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 118 triggers a reload. The user's unsaved pick survives because
        // initData matches it by ID while hasUpdate is set.
        if (resultCode == 118) {
            initData();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With nothing picked or nothing changed, the page closes without a request.
        if (mCheckInfo == null || !hasUpdate) {
            finishActivity();
            return;
        }
        // Row 0 never needs a signature. Any other pick needs a non-empty electronic signature
        // before it is sent.
        if (getFirstChecked() || !TextUtils.isEmpty(mCheckInfo.getElectronicSign())) {
            // 设置 开具处方单位
            IDReq req = new IDReq();
            req.setID(mCheckInfo.getID());
            ServiceFactory.getInstance().getRxUserHttp().toggleRecordedUnit(req, new ProgressSubscriber<>(data -> {
                updateSuccessAndFinish();
            }, mContext));
        } else {
            DialogHelper.getInstance().showConfirmDialog(mContext, "您需要上传电子签名才可以在选中单位开具处方，是否现在上传？",
                    "", "是", "否", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onOKClick() {
                            // Opens the signature screen without closing this page, so its result
                            // can reload the list and the user can press back again.
                            ElectronicSignatureActivity.showActivity(mContext, 1, mCheckInfo);
                        }

                        @Override
                        public void onCancelClick() {
                            // Declining closes the page without saving the pick.
                            finishActivity();
                        }
                    });
        }

    }

    /**
     * Must run before the adapter is attached, because initPageView uses mLayoutListView right
     * after calling it.
     */
    private void initView() {

        mLayoutTvTooltip = (TextView) findViewById(R.id.layout_tv_tooltip);
        mLayoutListView = (SwipeMenuListView) findViewById(R.id.layout_listView);

    }
}
