package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Paytm's payment SDK (not served here). A billing service: it takes no payment and answers every
 * transaction STATUS=TXN_FAILURE, unless a test has called answerPaid for the next one (then TXN_SUCCESS).
 */
public class PaytmPGService {
    private static String paidTxnId;
    private PaytmOrder order;

    /** For tests only: the next transaction answers paid, with this transaction id. */
    public static void answerPaid(String txnId) {
        paidTxnId = txnId;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        String paid = paidTxnId;
        paidTxnId = null;
        Bundle response = new Bundle();
        response.putString("ORDERID", order.params.get("ORDER_ID"));
        response.putString("STATUS", paid != null ? "TXN_SUCCESS" : "TXN_FAILURE");
        response.putString("TXNID", paid);
        response.putString("RESPMSG", paid != null ? "Txn Success" : "Payment not completed");
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
