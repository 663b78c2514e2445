package app.ui.binding;

/** An included item binding (HomeBinding, ChartScreenBinding, ChatBinding); its views are not used yet. */
public final class IncludedItemBinding {
}
