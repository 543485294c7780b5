// Stand-in for androidx.recyclerview:recyclerview (RecyclerView), which is served only as an AAR.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list that creates and binds one holder per adapter item and lays the items out in lines as
 * its layout manager says: along its orientation, spanCount items a line. It neither recycles nor
 * scrolls; without a layout manager nothing is laid out.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private LayoutManager layout;
    @SuppressWarnings("rawtypes")
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing to do: every item is laid out, whatever its size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        bindAll();
    }

    /**
     * Replaces the item views with new holders bound to the adapter's current items.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    void bindAll() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        final Adapter owner = adapter;
        for (int position = 0; position < owner.getItemCount(); position++) {
            final ViewHolder holder = owner.onCreateViewHolder(this, owner.getItemViewType(position));
            owner.onBindViewHolder(holder, position);
            // Detachment is ignored in this stub, while the library's RecyclerView passes it on to
            // the adapter's onViewDetachedFromWindow.
            holder.itemView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    owner.onViewAttachedToWindow(holder);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        boolean vertical = layout.orientation == VERTICAL;
        int span = layout.spanCount;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - padding(vertical)) / span;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.getMode(crossSpec));
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int count = getChildCount();
        int main = 0;
        int lineMain = 0;
        int cross = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int horizontalMargins = lp.leftMargin + lp.rightMargin;
            int verticalMargins = lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(vertical ? cellSpec : free, horizontalMargins, lp.width),
                    getChildMeasureSpec(vertical ? free : cellSpec, verticalMargins, lp.height));
            int width = child.getMeasuredWidth() + horizontalMargins;
            int height = child.getMeasuredHeight() + verticalMargins;
            lineMain = Math.max(lineMain, vertical ? height : width);
            cross = Math.max(cross, vertical ? width : height);
            if (i % span == span - 1 || i == count - 1) {
                main += lineMain;
                lineMain = 0;
            }
        }
        cross = cross * span + padding(vertical);
        main += padding(!vertical);
        setMeasuredDimension(resolveSize(vertical ? cross : main, widthSpec),
                resolveSize(vertical ? main : cross, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        boolean vertical = layout.orientation == VERTICAL;
        int span = layout.spanCount;
        int cell = ((vertical ? getWidth() : getHeight()) - padding(vertical)) / span;
        int mainSize = (vertical ? getHeight() : getWidth()) - padding(!vertical);
        int count = getChildCount();
        int lineStart = 0;
        for (int first = 0; first < count; first += span) {
            int lineMain = 0;
            for (int i = first; i < Math.min(first + span, count); i++) {
                View child = getChildAt(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int main = lineStart + (vertical ? lp.topMargin : lp.leftMargin);
                if (layout.reverseLayout) {
                    main = mainSize - main - (vertical ? height : width);
                }
                int crossStart = (i - first) * cell + (vertical ? lp.leftMargin : lp.topMargin);
                int left = getPaddingLeft() + (vertical ? crossStart : main);
                int top = getPaddingTop() + (vertical ? main : crossStart);
                child.layout(left, top, left + width, top + height);
                lineMain = Math.max(lineMain, vertical ? height + lp.topMargin + lp.bottomMargin
                        : width + lp.leftMargin + lp.rightMargin);
            }
            lineStart += lineMain;
        }
    }

    private int padding(boolean leftAndRight) {
        return leftAndRight ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get plain MarginLayoutParams in this stub, where RecyclerView gives its own
        // RecyclerView.LayoutParams, a subclass of MarginLayoutParams.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    /**
     * Makes and binds the holders of a list's items.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        /**
         * Binds the list showing this adapter again to the current items.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // This stub throws away every holder and builds new ones at once, inside this
                // call. The library's RecyclerView instead requests a layout and later rebinds the
                // holders it reuses.
                recyclerView.bindAll();
            }
        }
    }

    /**
     * The view of one item.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * How the items are placed: in lines along the orientation, spanCount items a line, from the
     * end when reversed.
     */
    public abstract static class LayoutManager {
        int orientation = VERTICAL;
        boolean reverseLayout;
        int spanCount = 1;
    }
}
