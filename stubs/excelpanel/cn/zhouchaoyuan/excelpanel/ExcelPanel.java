// Stand-in for ExcelPanel: a scrollable table built from a BaseExcelPanelAdapter. The corner view
// and the top row stay put vertically, the left column stays put horizontally, and the cells
// scroll both ways; columns and rows are sized to their widest/tallest view.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ExcelPanel extends FrameLayout {
    private final FrameLayout corner;
    private final HorizontalScrollView topScroll;
    private final LinearLayout topRow;
    private final LinearLayout leftColumn;
    private final HorizontalScrollView cellScroll;
    private final LinearLayout cellRows;
    private BaseExcelPanelAdapter<?, ?, ?> adapter;
    private int syncedX;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcelPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(header, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        corner = new FrameLayout(context);
        header.addView(corner, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topScroll = new HorizontalScrollView(context);
        topScroll.setHorizontalScrollBarEnabled(false);
        topRow = new LinearLayout(context);
        topRow.setOrientation(LinearLayout.HORIZONTAL);
        topScroll.addView(topRow);
        header.addView(topScroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        ScrollView bodyScroll = new ScrollView(context);
        root.addView(bodyScroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.HORIZONTAL);
        bodyScroll.addView(body, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        leftColumn = new LinearLayout(context);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        body.addView(leftColumn, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cellScroll = new HorizontalScrollView(context);
        cellRows = new LinearLayout(context);
        cellRows.setOrientation(LinearLayout.VERTICAL);
        cellScroll.addView(cellRows);
        body.addView(cellScroll, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Keep the top row and the cells at the same horizontal offset, whichever one was dragged.
        getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (cellScroll.getScrollX() != syncedX) {
                syncedX = cellScroll.getScrollX();
                topScroll.scrollTo(syncedX, 0);
            } else if (topScroll.getScrollX() != syncedX) {
                syncedX = topScroll.getScrollX();
                cellScroll.scrollTo(syncedX, 0);
            }
        });
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        if (this.adapter != null) this.adapter.setOnChanged(null);
        this.adapter = adapter;
        if (adapter != null) adapter.setOnChanged(this::rebuild);
        rebuild();
    }

    /** Makes every view from the adapter again and sizes them into a grid. */
    private void rebuild() {
        corner.removeAllViews();
        topRow.removeAllViews();
        leftColumn.removeAllViews();
        cellRows.removeAllViews();
        if (adapter == null) return;
        int rows = adapter.rowCount();
        int columns = adapter.columnCount();

        View cornerView = adapter.onCreateTopLeftView();
        View[] top = new View[columns];
        for (int c = 0; c < columns; c++) {
            // In this stub every top, left and cell holder is created with view type 0 and bound
            // once, and all of their views stay in plain LinearLayouts, so nothing is recycled and
            // the whole grid is measured on each rebuild. The real ExcelPanel shows the top row,
            // left column and cells through RecyclerViews, which bind items as they scroll into
            // view.
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(topRow, 0);
            adapter.onBindTopViewHolder(holder, c);
            top[c] = holder.itemView;
        }
        View[] left = new View[rows];
        View[][] cells = new View[rows][columns];
        LinearLayout[] rowViews = new LinearLayout[rows];
        for (int r = 0; r < rows; r++) {
            RecyclerView.ViewHolder holder = adapter.onCreateLeftViewHolder(leftColumn, 0);
            adapter.onBindLeftViewHolder(holder, r);
            left[r] = holder.itemView;
            rowViews[r] = new LinearLayout(getContext());
            rowViews[r].setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < columns; c++) {
                RecyclerView.ViewHolder cell = adapter.onCreateCellViewHolder(rowViews[r], 0);
                adapter.onBindCellViewHolder(cell, r, c);
                cells[r][c] = cell.itemView;
            }
        }

        int leftWidth = cornerView != null ? width(cornerView) : 0;
        int headerHeight = cornerView != null ? height(cornerView) : 0;
        int[] columnWidths = new int[columns];
        for (int c = 0; c < columns; c++) {
            columnWidths[c] = width(top[c]);
            headerHeight = Math.max(headerHeight, height(top[c]));
        }
        int[] rowHeights = new int[rows];
        for (int r = 0; r < rows; r++) {
            leftWidth = Math.max(leftWidth, width(left[r]));
            rowHeights[r] = height(left[r]);
            for (int c = 0; c < columns; c++) {
                columnWidths[c] = Math.max(columnWidths[c], width(cells[r][c]));
                rowHeights[r] = Math.max(rowHeights[r], height(cells[r][c]));
            }
        }

        if (cornerView != null) place(corner, cornerView, leftWidth, headerHeight);
        for (int c = 0; c < columns; c++) place(topRow, top[c], columnWidths[c], headerHeight);
        for (int r = 0; r < rows; r++) {
            place(leftColumn, left[r], leftWidth, rowHeights[r]);
            for (int c = 0; c < columns; c++) place(rowViews[r], cells[r][c], columnWidths[c], rowHeights[r]);
            cellRows.addView(rowViews[r]);
        }
    }

    /** Adds view to parent with the given outer size (margins included). */
    private static void place(ViewGroup parent, View view, int outerWidth, int outerHeight) {
        ViewGroup.LayoutParams old = view.getLayoutParams();
        int[] m = margins(old);
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(outerWidth - m[0] - m[2], outerHeight - m[1] - m[3]);
            lp.setMargins(m[0], m[1], m[2], m[3]);
            parent.addView(view, lp);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(outerWidth - m[0] - m[2], outerHeight - m[1] - m[3]);
            lp.setMargins(m[0], m[1], m[2], m[3]);
            parent.addView(view, lp);
        }
    }

    private static int[] margins(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            return new int[]{mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin};
        }
        return new int[4];
    }

    /** Measures view on its own: fixed sizes from its layout params are kept, others wrap content. */
    private static void measure(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
    }

    private static int width(View view) {
        measure(view);
        int[] m = margins(view.getLayoutParams());
        return view.getMeasuredWidth() + m[0] + m[2];
    }

    private static int height(View view) {
        measure(view);
        int[] m = margins(view.getLayoutParams());
        return view.getMeasuredHeight() + m[1] + m[3];
    }
}
