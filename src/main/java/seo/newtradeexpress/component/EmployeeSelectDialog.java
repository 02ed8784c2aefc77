/*
 * Shows a bottom-anchored, full-width list of employees where the user picks one entry, which is
 * then marked as the only selected one and passed to the caller's listener. Only the Activity
 * constructor inflates the layout and wires the list, so dialogs built through the other
 * constructors have no content. A row click dismisses the dialog and rewrites the selected flag on
 * every bean in the shared list. It then refreshes the adapter and forwards the view and bean.
 */
package seo.newtradeexpress.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.ArrayList;

import app.click.ItemClickListener;
import seo.newtradeexpress.adapter.StaffSelectAdapter;
import seo.newtradeexpress.bean.EmployBean;

import res.R;

public class EmployeeSelectDialog extends RxDialog {
    private RecyclerView recyclerView;
    private StaffSelectAdapter adapter;
    private ImageView closeIcon;

    public EmployeeSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public EmployeeSelectDialog(Context context, float xScale, int themeResId) {
        super(context, xScale, themeResId);
    }

    public EmployeeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds the content right after the base constructor so the dialog is ready to show; the same
     * datas list is given to the adapter and reused by the click handler.
     */
    public EmployeeSelectDialog(Activity context, final ArrayList<EmployBean> datas, final ItemClickListener<EmployBean> itemClickListener) {
        super(context);
        setupContent(context, datas, itemClickListener);
    }

    private void setupContent(Context context, final ArrayList<EmployBean> datas, final ItemClickListener<EmployBean> itemClickListener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_staff_select, null);
        closeIcon = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.rv_staff_selector);
        setContentView(view);

        // Window setup follows setContentView; bottom gravity plus MATCH_PARENT width turns the
        // dialog into a full-width sheet at the bottom of the screen.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        adapter = new StaffSelectAdapter(context, datas, new ItemClickListener<EmployBean>() {

            @Override
            public void onItemClick(@NonNull View view, EmployBean data) {
                dismiss();
                // Clearing every flag before setting the clicked one keeps at most one employee
                // selected: with three beans and the second clicked, only the second ends up true.
                for (EmployBean e: datas) {
                    e.setSelected(false);
                }

                data.setSelected(true);
                adapter.notifyDataSetChanged();
                itemClickListener.onItemClick(view, data);
            }

            @Override
            public void onItemLongClick(@NonNull View view, EmployBean data, int position) {

            }

            @Override
            public void onItemLongClick(@NonNull XPopup.Builder holder, @NonNull View view, EmployBean data) {

            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

}
