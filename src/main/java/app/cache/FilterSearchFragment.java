package app.cache;

/** The search pane of the search screen's second half: the same search, with its own field and query. */
public class FilterSearchFragment extends SearchFragment {
    @Override
    int searchKind() {
        return 4;
    }
}
