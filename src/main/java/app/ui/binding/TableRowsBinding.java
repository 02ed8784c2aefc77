/*
 * Binds the table_rows layout: a TableLayout root and five TableRow children looked up by the ids
 * first_row through fifth_row. bind checks the rows in order and stops at the first missing one
 * with a NullPointerException carrying that id's resource name, then casts the root to
 * TableLayout. Instances come only from bind or the two inflate methods, which inflate the layout
 * and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.AppResources;
import app.view.RootProvider;
import app.view.ViewFinder;

public final class TableRowsBinding implements RootProvider {
    @NonNull
    private final TableLayout root;

    @NonNull
    public final TableRow firstRow;

    @NonNull
    public final TableRow secondRow;

    @NonNull
    public final TableRow thirdRow;

    @NonNull
    public final TableRow fourthRow;

    @NonNull
    public final TableRow fifthRow;

    /**
     * All five row parameters share the TableRow type, so their position alone ties each argument
     * to its field. Swapping two in the call in bind would compile and silently exchange rows.
     */
    private TableRowsBinding(
            @NonNull TableLayout root,
            @NonNull TableRow firstRow,
            @NonNull TableRow secondRow,
            @NonNull TableRow thirdRow,
            @NonNull TableRow fourthRow,
            @NonNull TableRow fifthRow
    ) {
        this.root = root;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
    }

    @Override
    @NonNull
    public TableLayout getRoot() {
        return root;
    }

    /**
     * Each row is fetched and cast in turn. An id found on a view that is not a TableRow throws
     * ClassCastException, while an absent id throws the NullPointerException below. For example,
     * with third_row missing, the first two lookups succeed and the third throws. Its message is
     * "Missing required view with ID: " followed by the package:id/entry name that
     * Resources.getResourceName returns, and the fourth and fifth rows are never looked up.
     */
    @NonNull
    public static TableRowsBinding bind(@NonNull View view) {
        // 1. 绑定第一行（first_row），未找到抛异常
        int id = AppResources.Id.first_row;
        TableRow firstRow = (TableRow) ViewFinder.findChildView(view, id);
        if (firstRow == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 2. 绑定第二行（second_row），未找到抛异常
        id = AppResources.Id.second_row;
        TableRow secondRow = (TableRow) ViewFinder.findChildView(view, id);
        if (secondRow == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 3. 绑定第三行（third_row），未找到抛异常
        id = AppResources.Id.third_row;
        TableRow thirdRow = (TableRow) ViewFinder.findChildView(view, id);
        if (thirdRow == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 4. 绑定第四行（fourth_row），未找到抛异常
        id = AppResources.Id.fourth_row;
        TableRow fourthRow = (TableRow) ViewFinder.findChildView(view, id);
        if (fourthRow == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // 5. 绑定第五行（fifth_row），未找到抛异常
        id = AppResources.Id.fifth_row;
        TableRow fifthRow = (TableRow) ViewFinder.findChildView(view, id);
        if (fifthRow == null) {
            String resName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        // The root cast happens last, so a root that is not a TableLayout is reported only after
        // all five rows were found.
        return new TableRowsBinding(
                (TableLayout) view,
                firstRow,
                secondRow,
                thirdRow,
                fourthRow,
                fifthRow
        );
    }

    @NonNull
    public static TableRowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached and the caller decides
        // where it goes.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TableRowsBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
        // group, if given, only supplies layout params during inflation; the addView below
        // performs the attach and requires group non-null whenever attachToRoot is true.
        View root = inflater.inflate(AppResources.Layout2.table_rows, group, false);
        if (attachToRoot) {
            group.addView(root);
        }
        return bind(root);
    }

}
