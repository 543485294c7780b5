package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class LibraryPartsTest {

    @Test
    public void textDirection() {
        assertFalse(DirectionHeuristics.LTR.isRtl("\u05d0", 0, 1));
        assertTrue(DirectionHeuristics.RTL.isRtl("ab", 0, 2));
        assertTrue(DirectionHeuristics.FIRST_STRONG_LTR.isRtl("12 \u05d0b", 0, 5));
        assertFalse(DirectionHeuristics.FIRST_STRONG_RTL.isRtl("12 ab", 0, 5));
        assertFalse(DirectionHeuristics.FIRST_STRONG_LTR.isRtl("12 ", 0, 3));
        assertTrue(DirectionHeuristics.FIRST_STRONG_RTL.isRtl("12 ", 0, 3));
        assertThrows(IllegalArgumentException.class,
                () -> DirectionHeuristics.LTR.isRtl("abcde", 3, 3));
    }

    @Test
    public void minAndMaxPath() {
        ScheduleNode c = new ScheduleNode(2, 1, 0);
        ScheduleNode a = new ScheduleNode(4, 1, 2);
        ScheduleNode b = new ScheduleNode(6, 3, 5);
        a.nodeEdgeIn.dependents.add(c.nodeEdgeOut);
        a.nodeEdgeOut.dependents.add(b.nodeEdgeIn);
        PathTimeCalculator calculator = new PathTimeCalculator(a, 0);
        // back across A (16 - 4) and C (12 - 2), then C's in-offset: 10 - 1
        assertEquals(9, calculator.minPath(a.nodeEdgeOut, 16));
        // forward across A (4), B's in-offset (+3) and B (+6)
        assertEquals(13, calculator.maxPath(a.nodeEdgeIn, 0));
    }

    @Test
    public void pointFollowsItsAnimations() {
        PointAnimation point = new PointAnimation(line(0f, 10f), line(100f, 200f));
        assertEquals(100f, point.getValue().y, 0f);
        List<String> seen = new ArrayList<>();
        point.listeners.add(() -> seen.add(point.getValue().x + "," + point.getValue().y));
        point.setProgress(0.5f);
        assertEquals(Collections.singletonList("5.0,150.0"), seen);
    }

    @Test
    public void topicRunnableSetsBothHolders() {
        boolean[] enabled = new boolean[2];
        TopicStateHolder holder = new TopicStateHolder(on -> enabled[0] = on, on -> enabled[1] = on);
        new MessagingRunnable(new TopicTask(holder, true)).run();
        assertTrue(enabled[0] && enabled[1]);
    }

    private static KeyframeAnimation<Float, Float> line(float from, float to) {
        return new KeyframeAnimation<Float, Float>(
                Collections.singletonList(new KeyframeState<>(from, to, 0f, 1f))) {
            @Override
            public Float getValueAt(KeyframeState<Float> keyframe, float keyframeProgress) {
                return keyframe.startValue + (keyframe.endValue - keyframe.startValue) * keyframeProgress;
            }
        };
    }
}
