package common;

/** The binding of an included layout; its views are not used yet. */
public final class IncludedBinding {
}
