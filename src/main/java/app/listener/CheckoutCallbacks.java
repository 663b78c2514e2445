package app.listener;

/** What the checkout's listeners have in common: the coupon result and pay-later listeners both are one. */
public interface CheckoutCallbacks {
}
