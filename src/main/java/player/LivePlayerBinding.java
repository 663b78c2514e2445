package player;

/** The live player include's binding; so far only its type is used (SheetBinding). */
public final class LivePlayerBinding {
}
