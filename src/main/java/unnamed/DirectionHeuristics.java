/*
 * Decides whether a span of text should be treated as right-to-left. FirstStrongAlgorithm.detect
 * scans the span for its first character with a strong, embedding or override direction and
 * returns a code. BaseDirectionalityHeuristic.isRtl validates the range, runs the algorithm, turns
 * code 0 into true and code 1 into false, and uses defaultIsRtl for anything else.
 * FixedDirectionHeuristic supplies that fallback flag. LTR and RTL have no algorithm, so they
 * answer only with their flag. The two first-strong constants share the single
 * FirstStrongAlgorithm instance and differ only in their fallback.
 */
package unnamed;

public final class DirectionHeuristics {
    /**
     * Assigned in the static block at the end of the class, which runs after the LTR and RTL
     * initializers. Its fallback is false when the scan finds no strong character.
     */
    public static final DirectionHeuristic FIRST_STRONG_LTR;
    public static final DirectionHeuristic FIRST_STRONG_RTL;
    /**
     * A null algorithm makes isRtl skip the scan and return this flag for any valid range.
     */
    public static final DirectionHeuristic LTR = new FixedDirectionHeuristic(null, false);
    public static final DirectionHeuristic RTL = new FixedDirectionHeuristic(null, true);

    public static class FirstStrongAlgorithm implements DirectionalityAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

        // returns 0 for RTL, 1 for LTR, 2 when no strong character was found
        @Override
        public int detect(CharSequence charSequence, int start, int count) {
            // This is the exclusive end of the scan. When detect is reached through isRtl, the
            // range has already been checked against the sequence length.
            int end = count + start;
            int state = 2;
            // The loop exits as soon as state leaves 2, so only the first decisive character
            // counts. A count of 0 runs no iteration and returns 2.
            for (; start < end && state == 2; start++) {
                int directionality = Character.getDirectionality(charSequence.charAt(start));
                // Anything but the strong, embedding and override codes is weak and the scan continues.
                if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        state = 0;
                        continue;
                    }
                    switch (directionality) {
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                            break;
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                            state = 0;
                            continue;
                        default:
                            state = 2;
                            continue;
                    }
                }
                // Reached for left-to-right, its embedding and its override. Example: "12 ab" skips the digits and the space and
                // returns 1 at 'a'.
                state = 1;
            }
            return state;
        }
    }

    public static class FixedDirectionHeuristic extends BaseDirectionalityHeuristic {
        public final boolean rtl;

        public FixedDirectionHeuristic(DirectionalityAlgorithm directionalityAlgorithm, boolean rtl) {
            super(directionalityAlgorithm);
            this.rtl = rtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return this.rtl;
        }
    }

    public interface DirectionalityAlgorithm {
        int detect(CharSequence charSequence, int start, int count);
    }

    public static abstract class BaseDirectionalityHeuristic implements DirectionHeuristic {
        public final DirectionalityAlgorithm algorithm;

        public BaseDirectionalityHeuristic(DirectionalityAlgorithm directionalityAlgorithm) {
            this.algorithm = directionalityAlgorithm;
        }

        public abstract boolean defaultIsRtl();

        public boolean isRtl(CharSequence charSequence, int start, int count) {
            // Comparing length - count with start cannot overflow, while start + count could.
            // Example: length 5, start 3, count 3 gives 2 < 3, which throws.
            if (start < 0 || count < 0 || charSequence.length() - count < start) {
                throw new IllegalArgumentException();
            }
            if (this.algorithm == null) {
                return defaultIsRtl();
            }
            int detect = this.algorithm.detect(charSequence, start, count);
            // Example: FIRST_STRONG_RTL on "123" sees only weak digits. detect returns 2, so the
            // fallback true comes back.
            if (detect != 0) {
                return detect != 1 ? defaultIsRtl() : false;
            }
            return true;
        }
    }

    static {
        FirstStrongAlgorithm firstStrongAlgorithm = FirstStrongAlgorithm.INSTANCE;
        FIRST_STRONG_LTR = new FixedDirectionHeuristic(firstStrongAlgorithm, false);
        FIRST_STRONG_RTL = new FixedDirectionHeuristic(firstStrongAlgorithm, true);
    }
}
