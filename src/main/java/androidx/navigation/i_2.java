package androidx.navigation;

/** An included item binding (HomeBinding, ChartScreenBinding), not a Navigation class; its views are not used yet. */
public final class i_2 {
}
