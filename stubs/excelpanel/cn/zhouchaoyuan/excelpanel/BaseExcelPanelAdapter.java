// Stand-in for ExcelPanel's BaseExcelPanelAdapter: holds the table data (top row items T, left
// column items L, cells M) and makes/binds the views an ExcelPanel shows for them.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExcelPanelAdapter<T, L, M> {
    protected final Context context;
    private List<L> leftData = new ArrayList<>();
    private List<T> topData = new ArrayList<>();
    private List<List<M>> majorData = new ArrayList<>();
    private Runnable onChanged;

    public BaseExcelPanelAdapter(Context context) {
        this.context = context;
    }

    /** The left column's titles, the top row's titles and the cells row by row; redraws the panel. */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData != null ? new ArrayList<>(leftData) : new ArrayList<>();
        this.topData = topData != null ? new ArrayList<>(topData) : new ArrayList<>();
        this.majorData = new ArrayList<>();
        if (majorData != null) {
            for (List<M> row : majorData) this.majorData.add(row != null ? new ArrayList<>(row) : new ArrayList<>());
        }
        if (onChanged != null) onChanged.run();
    }

    /** Item of column position in the top row, or null. */
    public T getTopItem(int position) {
        return position >= 0 && position < topData.size() ? topData.get(position) : null;
    }

    /** Item of row position in the left column, or null. */
    public L getLeftItem(int position) {
        return position >= 0 && position < leftData.size() ? leftData.get(position) : null;
    }

    /** Cell at (row, column), or null. */
    public M getMajorItem(int row, int column) {
        if (row < 0 || row >= majorData.size()) return null;
        List<M> cells = majorData.get(row);
        return column >= 0 && column < cells.size() ? cells.get(column) : null;
    }

    int rowCount() {
        return leftData.size();
    }

    int columnCount() {
        return topData.size();
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    /** The corner view above the left column. */
    public abstract View onCreateTopLeftView();
}
