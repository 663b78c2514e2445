package com.paytm.pgsdk;

import android.os.Bundle;

/** Stand-in (the Paytm SDK is not served): gets a wallet payment's answer (STATUS, TXNID, RESPMSG). */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);
}
