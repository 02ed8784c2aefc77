/*
 * Fills a spreadsheet-style panel from the excelpanel library as a ranking table: keywords with
 * rank numbers down the left, dates across the top and numbers in the cells. Each onCreate method
 * inflates a layout and wraps it in its holder. Each onBind method fetches that row's or column's
 * bean from the base class's getters and writes text and colours. Binding is skipped when the
 * holder has the wrong type or the bean is null, which leaves the recycled view showing its old
 * content.
 */
package seo.newtradeexpress.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import resources.AppResources;
import seo.newtradeexpress.bean.ExcelDateBean;
import seo.newtradeexpress.bean.ExcelTitleBean;
import seo.newtradeexpress.bean.ExcelValueBean;

public class ExcelPanelAdapter extends cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter<ExcelDateBean, ExcelTitleBean, ExcelValueBean> {
    /**
     * Kept for the top-left header, which, unlike the other views, is inflated without a parent to
     * take a context from.
     */
    private Context context;

    public ExcelPanelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    // 标题栏
    @Override
    public View onCreateTopLeftView() {
        // Inflated with a null parent, so the layout params on the XML root are not applied to
        // this header.
        View titleLayout = LayoutInflater.from(context).inflate(AppResources.Layout2.item_excel_title, null);
        TextView excelName = titleLayout.findViewById(AppResources.Id.tv_title);
        TextView excelRank = titleLayout.findViewById(AppResources.Id.tv_rank);
        titleLayout.findViewById(AppResources.Id.header_indicator).setVisibility(View.VISIBLE);

        // Fixed header labels for the rank column and the keyword column, with the keyword label
        // forced to 16sp.
        excelRank.setText("序号");
        excelName.setText("关键词");
        excelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return titleLayout;
    }


    // 数据的 ViewHolder 持有者
    static class ValueHolder extends RecyclerView.ViewHolder {
        public final TextView valueView;
        /**
         * Captured from the layout when the holder is created, so a recycled cell can return to
         * its original colour after it has been tinted red.
         */
        private final ColorStateList defaultTextColors;

        public ValueHolder(View itemView) {
            super(itemView);
            valueView = itemView.findViewById(AppResources.Id.tv_value);
            defaultTextColors = valueView.getTextColors();
        }
    }

    // 日期的 ViewHolder 持有者
    static class DateHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;

        public DateHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(AppResources.Id.tv_value);
        }
    }

    // 名称的 ViewHolder 持有者
    static class TitleHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView indexView;
        public final ImageView rankIcon;

        public TitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.Id.tv_title);
            indexView = itemView.findViewById(AppResources.Id.tv_rank);
            rankIcon = itemView.findViewById(AppResources.Id.iv_rank);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        // 标题栏
        View titleLayout = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.item_excel_title, parent, false);
        return new TitleHolder(titleLayout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        // 日期栏目
        View dateLayout = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.item_excel_date, parent, false);
        return new DateHolder(dateLayout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        // 数据栏目
        View valueLayout = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layout2.item_excel_value, parent, false);
        return new ValueHolder(valueLayout);
    }

    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int rowPosition, int colPosition) {
        ExcelValueBean entity = getMajorItem(rowPosition, colPosition);
        if (holder != null && holder instanceof ValueHolder && entity != null) {
            ValueHolder valueHolder = (ValueHolder) holder;
            // A value of exactly 9999 shows as "/" in the layout's default colour, and any other
            // value shows as digits in red. For example, 12 shows "12" in red. Both branches set a
            // colour, so a recycled cell never keeps the previous cell's colour.
            valueHolder.valueView.setText(entity.getValue() != 9999 ? String.valueOf(entity.getValue()) : "/");
            if (entity.getValue() != 9999) {
                valueHolder.valueView.setTextColor(Color.parseColor("#F4463F"));
            } else {
                valueHolder.valueView.setTextColor(valueHolder.defaultTextColors);
            }
        }
    }

    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int colPosition) {
        ExcelDateBean entity = getTopItem(colPosition);
        if (holder != null && holder instanceof DateHolder && entity != null) {
            DateHolder dateHolder = (DateHolder) holder;
            // Only the text before the first space is shown, so a value with a time part after a
            // space shows just its first part, and a value without spaces shows whole.
            String s = entity.getDate().split(" ")[0];
            dateHolder.dateView.setText(s);
        }
    }

    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int rowPosition) {
        ExcelTitleBean entity = getLeftItem(rowPosition);
        if (holder != null && holder instanceof TitleHolder && entity != null) {
            TitleHolder titleHolder = (TitleHolder) holder;
            // The position is zero-based. Positions 0, 1 and 2 get a coloured index and a rank
            // icon tinted to match, each in its own colour. All others get a grey index and a
            // hidden icon.
            int p = entity.getPosition();
            if (p == 0) {
                titleHolder.indexView.setTextColor(Color.parseColor("#F84824"));
                titleHolder.rankIcon.setVisibility(View.VISIBLE);
                // mutate keeps the tint from reaching other views that share the same drawable
                // resource state.
                Drawable d = titleHolder.rankIcon.getDrawable().mutate();
                d.setTint(Color.parseColor("#F84824"));
                titleHolder.rankIcon.setImageDrawable(d);
            } else if (p == 1) {
                titleHolder.indexView.setTextColor(Color.parseColor("#FF8532"));
                titleHolder.rankIcon.setVisibility(View.VISIBLE);
                Drawable d = titleHolder.rankIcon.getDrawable().mutate();
                d.setTint(Color.parseColor("#FF8532"));
                titleHolder.rankIcon.setImageDrawable(d);
            } else if (p == 2) {
                titleHolder.indexView.setTextColor(Color.parseColor("#FFB11F"));
                titleHolder.rankIcon.setVisibility(View.VISIBLE);
                Drawable d = titleHolder.rankIcon.getDrawable().mutate();
                d.setTint(Color.parseColor("#FFB11F"));
                titleHolder.rankIcon.setImageDrawable(d);
            } else {
                titleHolder.indexView.setTextColor(Color.parseColor("#828285"));
                // Hides an icon a recycled holder may still show from a top-three row. INVISIBLE
                // keeps its space, so the row layout does not shift.
                titleHolder.rankIcon.setVisibility(View.INVISIBLE);
            }
            // The shown rank is one-based and padded to at least two digits: position 0 becomes
            // "01", 8 becomes "09", 9 becomes "10" and 99 becomes "100".
            p++;
            String num = String.valueOf(p);
            if(num.length() == 1)num = "0"+num;
            titleHolder.indexView.setText(num);
            titleHolder.titleView.setText(entity.getTitle());
        }
    }
}
