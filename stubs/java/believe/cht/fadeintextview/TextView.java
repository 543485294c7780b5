// Stand-in for the fadeintextview library (believe.cht.fadeintextview.TextView), which no registry
// serves.
package believe.cht.fadeintextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

/**
 * A text view that shows the text set on it letter by letter, one more letter every letter
 * duration, until the whole text shows.
 */
public class TextView extends android.widget.TextView {
    /**
     * Null while the base constructor sets the layout's text, which therefore shows at once.
     */
    private Handler handler;
    private int letterDuration = 50;
    private CharSequence fullText;
    private BufferType bufferType;
    private int shown;
    private final Runnable nextLetter = new Runnable() {
        @Override
        public void run() {
            shown++;
            showLetters();
        }
    };

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sets the time in ms between two letters.
     */
    public void setLetterDuration(int letterDuration) {
        this.letterDuration = letterDuration;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (handler == null) {
            super.setText(text, type);
            return;
        }
        handler.removeCallbacks(nextLetter);
        fullText = text == null ? "" : text;
        bufferType = type;
        shown = 0;
        showLetters();
    }

    private void showLetters() {
        if (shown < fullText.length()) {
            super.setText(fullText.subSequence(0, shown), bufferType);
            handler.postDelayed(nextLetter, letterDuration);
        } else {
            super.setText(fullText, bufferType);
        }
    }
}
