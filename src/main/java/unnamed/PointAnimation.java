/*
 * Animates a point by giving two float keyframe animations the same progress and copying their
 * current values into one reused PointF. The superclass gets no keyframes of its own, so getValue
 * and getValueAt both return that point. Each setProgress notifies the listeners after the point
 * is updated.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public class PointAnimation extends KeyframeAnimation<PointF, PointF> {

	public final KeyframeAnimation<Float, Float> xAnimation;
	public final KeyframeAnimation<Float, Float> yAnimation;
	/**
	 * The same instance goes to every caller, so a held reference changes on the next setProgress.
	 */
	public final PointF point = new PointF();

	public PointAnimation(KeyframeAnimation<Float, Float> xAnimation,
			KeyframeAnimation<Float, Float> yAnimation) {
		super(Collections.emptyList());
		this.xAnimation = xAnimation;
		this.yAnimation = yAnimation;
		setProgress(progress);
	}

	@Override
	public PointF getValue() {
		return point;
	}

	@Override
	public PointF getValueAt(KeyframeState keyframeState, float v) {
		return point;
	}

	@Override
	public void setProgress(float progress) {
		this.xAnimation.setProgress(progress);
		this.yAnimation.setProgress(progress);
		point.set(xAnimation.getValue(), yAnimation.getValue());
		for(int i=0;i<listeners.size();++i) {
			listeners.get(i).onValueChanged();
		}
	}
}
