/*
 * Groups message classes passed between parts of the clinic mall feature, and a receiver tells
 * them apart by their class. Classes with no fields signal an action by their type alone. The
 * other classes carry one value, set through the constructor and exposed as a public field.
 */
package com.brabelor.library.model.clinic_mall;

import android.widget.ImageView;

import java.util.List;

/**
 * Summary:处方商城eventbus消息
 */
public class ClinicMallEvent {

    /**
     * Summary: 设置已选处方商城
     */
    public static class ChangeClinicMallEvent{
        /**
         * The mall supplied by the sender, stored exactly as given, including null.
         */
        public MallData mMallData;

        public ChangeClinicMallEvent(MallData mallData) {
            this.mMallData = mallData;
        }
    }

    /**
     * Summary: 切换处方商城成功
     */
    public static class ChangeClinicMallSuccessEvent{
    }

    /**
     * Summary: 刷新处方商城
     */
    public static class RefreshClinicMallEvent {
        /**
         * The field is declared after the constructor but is still assigned here, because
         * declaration order does not matter for instance fields.
         */
        public RefreshClinicMallEvent(long mMallID) {
            this.mMallID = mMallID;
        }

        public long mMallID;
    }

    /**
     * Summary: 刷新自动切换处方商城
     */
    public static class RefreshClinicMallByAutoAddEvent {
        /**
         * An explicit empty constructor; the event carries no data.
         */
        public RefreshClinicMallByAutoAddEvent() {

        }
    }

    /**
     * Summary: 回商城首页
     */
    public static class ToMallHomeEvent{

    }

    /**
     * Summary: 去购物车
     */
    public static class ToMallCartEvent{

    }

    /**
     * Summary: 商品购物车状态变化
     */
    public static class MallCarUpdateEvent {
        /**
         * The medicine whose cart state changed, as passed to the constructor.
         */
        public long mMedicineID;

        public MallCarUpdateEvent(long mMedicineID) {
            this.mMedicineID = mMedicineID;
        }
    }

    /**
     * Summary: 清除购物车
     */
    public static class MallCartClearEvent {
        /**
         * Stores the caller's list reference rather than a copy, so later changes made by the
         * sender are visible to receivers.
         */
        public List<Long> ids;

        public MallCartClearEvent(List<Long> ids){
            this.ids = ids;
        }
    }

    /**
     * Summary: 更新购物车ui显示
     */
    public static class MallCartUIRefreshEvent {
    }

    /**
     * Summary: 更新购物车
     */
    public static class MallCartDataRefreshEvent {
    }

    /**
     * Summary: 清除被选中已下单的购物车数据
     */
    public static class MallCartClearCheckedEvent {

    }

    /**
     * Summary: 操作购物车添加动画
     */
    public static class MallCartAddAnimatorEvent{
        /**
         * The view that the add-to-cart animation starts from; receivers get the same view
         * instance.
         */
        public ImageView mStartView;

        public MallCartAddAnimatorEvent(ImageView startView) {
            this.mStartView = startView;
        }
    }

    /**
     * Summary: 购物车操作返回
     */
    public static class MallCartResponseEvent{
        /**
         * The result object exactly as handed to the constructor.
         */
        public OrderSubmitAfterRes mOrderSubmitAfterRes;

        public MallCartResponseEvent(OrderSubmitAfterRes orderSubmitAfterRes) {
            this.mOrderSubmitAfterRes = orderSubmitAfterRes;
        }
    }

    /**
     * Summary: 商城商品有变化
     */
    public static class UpdateMallMedicineEvent{
        public MallMedicineData mMallMedicineData;

        public UpdateMallMedicineEvent(MallMedicineData mallMedicineData) {
            this.mMallMedicineData = mallMedicineData;
        }
    }

    public static class MallShopApplyStatusChangeEvent {
        /**
         * st is passed through unchanged from the constructor.
         */
        public String st;

        public MallShopApplyStatusChangeEvent(String st) {
            this.st = st;
        }
    }
}
