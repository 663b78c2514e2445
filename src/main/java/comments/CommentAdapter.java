package comments;

/** The comment box include's binding; so far only its type is used (SheetBinding, ListItemBinding). */
public final class CommentAdapter {
}
