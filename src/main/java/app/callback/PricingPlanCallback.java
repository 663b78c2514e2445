package app.callback;

/** The course page's side of the pricing-plans sheet (the plan choice arrives through PricingPlansAdapter's listener). */
public interface PricingPlanCallback {
}
