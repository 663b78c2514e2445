package u2;

/** The binding of the home screen's included content panel (HomeBinding); its views are not used yet. */
public final class ContentPanel {
}
