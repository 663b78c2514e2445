package androidx.navigation;

/** An included layout's binding (an app class under a shrunk name, not the navigation library's); only its type is used so far. */
public final class i_2 {
}
