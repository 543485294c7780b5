package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation over keyframes: it holds the current progress, tells its listeners when the
 * progress changes, and gives the value at that progress from the keyframe that covers it.
 */
public abstract class KeyframeAnimation<K, A> {

    /**
     * Told each time the animation's value changes.
     */
    public interface Listener {
        void onValueChanged();
    }

    public final List<? extends KeyframeState<K>> keyframes;
    public final List<Listener> listeners = new ArrayList<>();
    public float progress = 0f;

    public KeyframeAnimation(List<? extends KeyframeState<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        for (int i = 0; i < listeners.size(); ++i) {
            listeners.get(i).onValueChanged();
        }
    }

    public A getValue() {
        // The last keyframe that starts at or before the progress; the first one before it starts.
        KeyframeState<K> keyframe = keyframes.get(0);
        for (KeyframeState<K> candidate : keyframes) {
            if (candidate.startProgress <= progress) {
                keyframe = candidate;
            }
        }
        float span = keyframe.endProgress - keyframe.startProgress;
        return getValueAt(keyframe, span == 0f ? 0f : (progress - keyframe.startProgress) / span);
    }

    public abstract A getValueAt(KeyframeState<K> keyframe, float keyframeProgress);
}
