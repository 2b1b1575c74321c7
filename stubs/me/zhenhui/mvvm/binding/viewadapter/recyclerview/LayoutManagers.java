// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout managers a layout can name for a RecyclerView (see {@link ViewAdapter#setLayoutManager}).
 */
public class LayoutManagers {

    protected LayoutManagers() {
    }

    /**
     * A vertical list.
     */
    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * A vertical grid of {@code spanCount} columns.
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
