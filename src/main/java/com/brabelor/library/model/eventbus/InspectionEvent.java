/*
 * Groups messages for laboratory inspection orders. They cover submitting selected projects,
 * editing the project list and grid, fee totals, payment, refunds, cancellation, patient and
 * examiner changes, badge counts and pre-order flows. Each nested class is either an empty signal
 * or stores its constructor arguments in public fields, with lists kept by reference. Senders and
 * receivers must agree on constructor argument order, which in several classes differs from the
 * field order.
 */
package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.limss.ExaminerInfo;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.PatientData;
import com.brabelor.library.model.limss.ProjectData;

import java.util.List;

/**
 * 检查事件
 */

public class InspectionEvent {

    // 提交检查单子
    public static class InspectionProjectsSubmitEvent{
        public LIMOrderSubmitReq mSubmitReq;
        public String mUserRole;

        /**
         * Parameters come as role, then request, the reverse of the field order; the two types
         * differ, so passing them in field order does not compile.
         */
        public InspectionProjectsSubmitEvent(String role, LIMOrderSubmitReq req) {
            mSubmitReq = req;
            mUserRole = role;
        }
    }

    //项目列表
    public static class InspectionProjectListEvent {
        public List<ProjectData> mDataList;

        public InspectionProjectListEvent(List<ProjectData> dataList) {
            mDataList = dataList;
        }
    }


    //项目修改
    public static class InspectionProjectUpdateEvent {
        public long mProjectID;
        public String mUserRole;

        /**
         * The role comes before the project ID here as well.
         */
        public InspectionProjectUpdateEvent(String userRole, long projectID) {
            mUserRole = userRole;
            mProjectID = projectID;
        }
    }

    //收费项目改变
    public static class InspectionProjectAddEvent {
        public ProjectData mProjectData;// 项目实体
        public boolean mAddSuccess; // true:勾选, false:取消勾选"

        /**
         * The isSelected argument is stored in mAddSuccess, so that field holds the checkbox
         * state, not whether an add call succeeded.
         */
        public InspectionProjectAddEvent(boolean isSelected, ProjectData data) {
            mAddSuccess = isSelected;
            mProjectData = data;
        }
    }

    // grid列表实时更新
    public static class InspectionProjectGridSubmitEvent {
        public List<ProjectData> mCheckProjects;

        public InspectionProjectGridSubmitEvent(List<ProjectData> checkProjects) {
            mCheckProjects = checkProjects;
        }
    }

    // 总费用更新
    public static class InspectionProjectTotalCountEvent {
        /**
         * Holds an int, so the sender must round or scale any fractional amount.
         */
        public int mTotalCount;

        public InspectionProjectTotalCountEvent(int totalCount) {
            mTotalCount = totalCount;
        }
    }


    // 点击查看报告, 更新订单
    public static class InspectionReportLookEvent {

    }

    // 延迟提醒
    public static class InspectionOrderNoticeEvent {
    }

    // 退单
    public static class InspectionUnPayBackEvent {
        /**
         * Order events in this file identify orders by a String ID, while examiner and project
         * events use long IDs.
         */
        public String mOrderID;

        public InspectionUnPayBackEvent(String orderID) {
            mOrderID = orderID;
        }
    }

    // 支付成功
    public static class InspectionPaySuccessEvent {
        public String mOrderID;

        public InspectionPaySuccessEvent(String orderID) {
            mOrderID = orderID;
        }
    }

    // 支付成功,首页数量刷新
    public static class InspectionPayCallbackEvent {

    }


    public static class InspectionOrderCancelTestEvent {
        public String mOrderID;

        public InspectionOrderCancelTestEvent(String orderID) {
            mOrderID = orderID;
        }
    }

    public static class InspectionUpdatePatientEvent {
        public String mOrderID;
        public PatientData mPatientData;

        /**
         * Carries the order ID together with the new patient data, so a receiver can match the
         * order before applying the data.
         */
        public InspectionUpdatePatientEvent(String orderID, PatientData patientData) {
            mOrderID = orderID;
            mPatientData = patientData;
        }
    }

    public static class InspectionSubscribeDeleteEvent {
        public String mOrderID;

        public InspectionSubscribeDeleteEvent(String orderID) {
            mOrderID = orderID;
        }
    }

    public static class InspectionSubscribeCountEvent {
        public String mOrderState;
        public int mCount;

        /**
         * Ties the count to an order-state string, so one event type can update the badge for any
         * state.
         */
        public InspectionSubscribeCountEvent(String state, int count) {
            mOrderState = state;
            mCount = count;
        }
    }

    public static class InspectionUnReceiveCountEvent {
        public int mCount;

        public InspectionUnReceiveCountEvent(int count) {
            mCount = count;
        }
    }
    public static class InspectionUnPayCountEvent {
        public int mCount;

        public InspectionUnPayCountEvent(int count) {
            mCount = count;
        }
    }

    public static class InspectionExaminerUpdateEvent {
        public ExaminerInfo mExaminerInfo;
        public boolean mAddOrEdit;

        /**
         * The add-or-edit flag comes before the examiner info in the constructor.
         */
        public InspectionExaminerUpdateEvent(boolean addOrEdit, ExaminerInfo info) {
            mAddOrEdit = addOrEdit;
            mExaminerInfo = info;
        }
    }

    public static class InspectionExaminerDeleteEvent {
        public long mExaminerID;

        public InspectionExaminerDeleteEvent(long id) {
            mExaminerID = id;
        }
    }

    public static class InspectionExaminerRefreshEvent {

    }

    public static class InspectionCheckOrderEvent {
        public boolean mCheckPersonOrderData;// true:刷新信息, false:刷新订单
        public boolean mUpdateViewData;

        /**
         * Sets mUpdateViewData to true; only the two-argument form can make it false.
         */
        public InspectionCheckOrderEvent(boolean checkPersonOrderData) {
            mCheckPersonOrderData = checkPersonOrderData;
            mUpdateViewData = true;
        }
        public InspectionCheckOrderEvent(boolean checkPersonOrderData, boolean updateViewData) {
            mCheckPersonOrderData = checkPersonOrderData;
            mUpdateViewData = updateViewData;
        }
    }

    public static class InspectionProjectOfflineEvent {

    }

    public static class UpdateInspectionOrderEvent {
        public String mOrderID;

        public UpdateInspectionOrderEvent(String orderID) {
            mOrderID = orderID;
        }
    }

    // 预下单列表处理
    public static class FinishInspectionPreOrderEvent {

    }

    // 用户下单列表处理
    public static class FinishInspectionUserOrderEvent {

    }

    // 预下单列表 点击进入下单页面
    public static class ConfirmInspectionPreOrderEvent {
        public String mOrderID;

        public ConfirmInspectionPreOrderEvent(String orderID) {
            mOrderID = orderID;
        }
    }

    // 完成预下单开方
    public static class FinishInspectionOrderEvent {

    }

    // 预下单列表新增下单
    public static class ContinueAddInspectionOrderEvent {

    }
}
