package app.callback;

/** The course page's side of the upsell sheet (the toggles arrive through UpSellAdapter's listener). */
public interface UpSellCallback {
}
