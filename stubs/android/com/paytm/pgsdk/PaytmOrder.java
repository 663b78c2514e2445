package com.paytm.pgsdk;

import java.util.Map;

/** Stand-in (the Paytm SDK is not served): the fields of one wallet payment (MID, ORDER_ID, TXN_AMOUNT, CHECKSUMHASH...). */
public class PaytmOrder {
    public final Map<String, String> params;

    public PaytmOrder(Map<String, String> params) {
        this.params = params;
    }
}
