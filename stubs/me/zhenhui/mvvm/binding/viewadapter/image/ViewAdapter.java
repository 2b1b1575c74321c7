// Stands in for the unpublished me.zhenhui.mvvm library (MVVM base classes); written from this app's callers.
package me.zhenhui.mvvm.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters for ImageView.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Loads the image at {@code url} with Glide, showing {@code placeholderRes} (0 for none) while
     * it loads. An empty url leaves the view as it is.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions().placeholder(placeholderRes))
                    .into(imageView);
        }
    }
}
