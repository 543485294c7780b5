package unnamed;

/**
 * Tells whether a range of text reads right to left.
 */
public interface DirectionHeuristic {

    boolean isRtl(CharSequence charSequence, int start, int count);
}
