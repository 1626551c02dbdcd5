/*
 * Calls the LIMS HTTP service from ServiceFactory directly. Each test logs in with a different
 * number and chains requests, feeding IDs from one reply into the next. Every request goes through
 * call or error. These hand a ProgressSubscriber to the service method and wait with waitUntil
 * until its success or error callback has fired. Records that no shown call creates, such as a
 * pre-order, are put on the backend with seed first.
 */
package com.brabelor.library.rxjava.http;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ag.common.http.model.CommonJson;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPagerReq;
import com.brabelor.library.model.common.IDReq;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.limss.ExaminerInfo;
import com.brabelor.library.model.limss.LIMOfficialPreOrderRes;
import com.brabelor.library.model.limss.LIMOrderData;
import com.brabelor.library.model.limss.LIMOrderDetailForModifyRes;
import com.brabelor.library.model.limss.LIMOrderIDReq;
import com.brabelor.library.model.limss.LIMOrderReq;
import com.brabelor.library.model.limss.LIMOrderSubmitPatientReq;
import com.brabelor.library.model.limss.LIMOrderSubmitPatientRes;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.LIMOrderSubmitRes;
import com.brabelor.library.model.limss.LIMSsPreOrderData;
import com.brabelor.library.utils.helper.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Consumer;

/**
 * The LIMS calls no screen of the repo makes (examiners, patient orders, official orders from
 * pre-orders, salesman views), called as the screens call the others, through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RxLIMHttpTest {

    @Test
    public void examinerIsSavedListedFetchedAndDeleted() {
        loginWithCode("13965000001");
        ExaminerInfo examiner = new ExaminerInfo();
        examiner.setName("钱送检");
        examiner.setMobileNumber("13965000091");
        // Without an ID, editExaminer creates the examiner. The returned ID is set on the same
        // object, so the second call edits that record, and its reply carries the same ID.
        IDReq saved = call(s -> lim().editExaminer(examiner, s));
        examiner.setID(String.valueOf(saved.getID()));
        examiner.setName("钱送检人");
        assertEquals(saved.getID(), this.<IDReq>call(s -> lim().editExaminer(examiner, s)).getID());

        DataPagerReq byName = new DataPagerReq();
        // The filter is the old name, which the new name begins with. The list still returns
        // exactly one record, so the edit did not add a second examiner.
        byName.setName("钱送检");
        CommonPager<ExaminerInfo> list = call(s -> lim().getExaminerList(byName, s));
        assertEquals(1, list.getData().size());
        assertEquals("钱送检人", this.<ExaminerInfo>call(s -> lim().getSingleExaminer(saved, s)).getName());

        IDsReq ids = new IDsReq();
        // deleteExaminer takes a list of IDs; here it holds the one saved examiner.
        ids.setIDs(List.of(saved.getID()));
        this.<CommonJson>call(s -> lim().deleteExaminer(ids, s));
        assertEquals(0, this.<CommonPager<ExaminerInfo>>call(s -> lim().getExaminerList(byName, s)).getData().size());
        // Once deleted, the single fetch must fail, and error hands back the server's message for
        // comparison.
        assertEquals("记录不存在", this.<ExaminerInfo>error(s -> lim().getSingleExaminer(saved, s)));
    }

    @Test
    public void patientOrderIsListedThenCancelled() {
        loginWithCode("13965000002");
        // An empty request is enough to submit. The reply's pre-order ID must equal the ID of the
        // first listed order, so this account's list must start with this order.
        LIMOrderSubmitPatientRes submitted = call(s -> lim().submitPatientOrder(new LIMOrderSubmitPatientReq(), s));
        LIMOrderData order = this.<CommonPager<LIMOrderData>>call(s -> lim().getOrderPatientList(new LIMOrderReq(), s)).getData().get(0);
        assertEquals(submitted.getPreOrderID(), order.getOrderID());

        LIMOrderIDReq id = new LIMOrderIDReq();
        id.setOrderID(order.getOrderID());
        this.<CommonJson>call(s -> lim().cancelTest(id, s));
        // The list is fetched again because the order object from the earlier reply does not
        // change after cancelTest.
        order = this.<CommonPager<LIMOrderData>>call(s -> lim().getOrderPatientList(new LIMOrderReq(), s)).getData().get(0);
        assertEquals("已取消", order.getOrderState());
    }

    @Test
    public void confirmedPreOrderBecomesOfficialOrderAndIsDeleted() {
        loginWithCode("13965000003");
        // Read after login so the seeded pre-order's DoctorUserNumber is this account's number.
        long me = DataHelper.getInstance().getUserNumber();
        backend().seed("limPreOrder", "{\"OrderID\":965001,\"DoctorUserNumber\":\"" + me + "\",\"OrderState\":\"待确认\","
                + "\"Remarks\":\"空腹\",\"Patient\":{\"TrueName\":\"郑检验\",\"Sex\":\"男\",\"Age\":52},"
                + "\"Items\":[{\"ID\":965101,\"Name\":\"血常规\"}]}");
        LIMOrderIDReq preOrder = new LIMOrderIDReq();
        preOrder.setOrderID("965001");
        this.<CommonJson>call(s -> lim().confirmPreOrder(preOrder, s));
        // Confirming moves the seeded state from "待确认" to "已确认", seen only by fetching the
        // pre-order again.
        assertEquals("已确认", this.<LIMSsPreOrderData>call(s -> lim().getPreOrder(preOrder, s)).getOrderState());

        LIMOfficialPreOrderRes detail = call(s -> lim().getDetailForOfficialOrder(preOrder, s));
        LIMOrderSubmitReq submit = new LIMOrderSubmitReq();
        // The official order is tied to pre-order 965001 and copies its patient, items and remarks
        // from getDetailForOfficialOrder.
        submit.setPreOrderID("965001");
        submit.setPatient(detail.getPatient());
        submit.setItems(detail.getItems());
        submit.setRemarks(detail.getRemarks());
        this.<LIMOrderSubmitRes>call(s -> lim().submitOrder(submit, s));

        // The salesman's view finds the official order; its detail for modifying holds the pre-order's data.
        LIMOrderReq byPatient = new LIMOrderReq();
        byPatient.setName("郑检验");
        // The salesman's list is filtered by the seeded patient name; its first hit is the order
        // just submitted.
        LIMOrderData order = this.<CommonPager<LIMOrderData>>call(s -> lim().getAllOrderForBusiness(byPatient, s)).getData().get(0);
        LIMOrderIDReq orderID = new LIMOrderIDReq();
        orderID.setOrderID(order.getOrderID());
        LIMOrderDetailForModifyRes modify = call(s -> lim().getOrderDetailForModify(orderID, s));
        assertEquals("郑检验", modify.getPatient().getTrueName());
        assertEquals("血常规", modify.getItems().get(0).getName());
        assertEquals("空腹", modify.getRemarks());

        this.<CommonJson>call(s -> lim().deletePreOrder(preOrder, s));
        // After deletePreOrder, getPreOrder still answers without error (call asserts that), but
        // with no patient.
        assertNull(this.<LIMSsPreOrderData>call(s -> lim().getPreOrder(preOrder, s)).getPatient());
    }

    /**
     * Looked up again on every request from the ServiceFactory singleton.
     */
    private static RxLIMHttp lim() {
        return ServiceFactory.getInstance().getLIMHttp();
    }

    /**
     * Makes one call with a ProgressSubscriber as the screens do and waits for its reply.
     */
    private <T> T call(Consumer<ProgressSubscriber<T>> request) {
        // Slot 0 takes the success data and slot 1 the error message. An array is used because
        // lambdas may only capture effectively final locals. The wait ends only once one slot is
        // non-null, so the service must answer with non-null data or a message.
        Object[] reply = new Object[2];
        request.accept(new ProgressSubscriber<T>(data -> reply[0] = data, msg -> reply[1] = msg,
                RuntimeEnvironment.getApplication()));
        waitUntil(() -> reply[0] != null || reply[1] != null);
        // Fails with "error reply" when the error callback fired instead of success.
        assertNull("error reply", reply[1]);
        // The cast is unchecked. Where T can't be inferred, callers fix it with a type witness
        // such as this.<IDReq>call.
        @SuppressWarnings("unchecked") T data = (T) reply[0];
        return data;
    }

    /**
     * Makes one call that must fail and answers the message the subscriber got.
     */
    private <T> String error(Consumer<ProgressSubscriber<T>> request) {
        // Success writes an empty string so the wait also ends when a call meant to fail succeeds.
        // The caller then gets "", which will not equal an expected message.
        String[] message = new String[1];
        request.accept(new ProgressSubscriber<T>(data -> message[0] = "", msg -> message[0] = msg,
                RuntimeEnvironment.getApplication()));
        waitUntil(() -> message[0] != null);
        return message[0];
    }
}
