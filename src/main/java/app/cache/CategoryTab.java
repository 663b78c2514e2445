package app.cache;

/** A tab of CourseCategoriesFragment: the category whose courses it pages through. */
public final class CategoryTab {
    public final String category;

    public CategoryTab(String category) {
        this.category = category;
    }
}
